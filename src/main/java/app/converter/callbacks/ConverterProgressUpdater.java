/*
 * Pushes one conversion progress value onto the service's views as a Runnable, so a caller can
 * post it to the thread that owns those views. Each run writes the percent text, moves the
 * progress bar and sets the speed label.
 */
package app.converter.callbacks;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.download.sheet.Checks;

import com.project.videomusicplayer.VideotoAudio.Mp4ToMp3ConverterService;

import java.util.Arrays;

public final class ConverterProgressUpdater implements Runnable {
    public final int progress;
    public final Mp4ToMp3ConverterService service;
    /**
     * Fixed at 1.0f by the constructor, so every run shows the same speed.
     */
    public final float speed;

    public ConverterProgressUpdater(Mp4ToMp3ConverterService mp4ToMp3ConverterService, int i) {
        this.service = mp4ToMp3ConverterService;
        this.progress = i;
        this.speed = 1.0f;
    }

    @Override
    public final void run() {
        Activity activity = Mp4ToMp3ConverterService.hostActivity;
        Mp4ToMp3ConverterService service = this.service;
        Checks.checkParameter(service, "this$0");
        TextView textView = service.percentageTextView;
        Checks.checkValue(textView);
        int i = this.progress;
        // The same int drives both the text and the bar; for example, 42 gives "42%" and bar
        // position 42, and no range check is made here.
        textView.setText(i + "%");
        ProgressBar progressBar = service.progressBar;
        Checks.checkValue(progressBar);
        progressBar.setProgress(i);
        TextView speedView = service.speedTextView;
        Checks.checkValue(speedView);
        // %.2f renders 1.0f as "1.00x"; String.format uses the default locale, so some locales
        // show "1,00x" instead.
        String format = String.format("%.2fx", Arrays.copyOf(new Object[]{Float.valueOf(this.speed)}, 1));
        Checks.checkExpression(format, "format(...)");
        speedView.setText(format);
    }
}
