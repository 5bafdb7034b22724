/*
 * Resets the speed dialog to one fixed playback speed, picked by the mode given at construction: 0
 * gives 1.0x, 1 gives 4.0x and any other value gives 0.25x. invoke only forwards to applyPreset.
 * applyPreset writes the label text first and then moves the slider, and both views come from the
 * same binding.
 */
package app.media2;

import android.widget.TextView;

import com.google.android.material.slider.Slider;

import java.util.Arrays;

import q4.SpeedDialogBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PlaybackSpeedPreset extends Lambda implements Function0 {
    public final int mode;
    public final SpeedDialogBinding slider;

    public PlaybackSpeedPreset(SpeedDialogBinding slider, int mode) {
        super(0);
        this.mode = mode;
        this.slider = slider;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // All three branches make the same call; the mode is read again inside applyPreset, where
        // the speed is chosen.
        switch (this.mode) {
            case 0:
                applyPreset();
                return unit;
            case 1:
                applyPreset();
                return unit;
            default:
                applyPreset();
                return unit;
        }
    }

    public final void applyPreset() {
        int i = this.mode;
        SpeedDialogBinding speedDialogBinding = this.slider;
        switch (i) {
            case 0:
                TextView textView = (TextView) speedDialogBinding.speedLabel;
                // The array is a one-element varargs list for the format call. The format uses the
                // default locale, so the decimal separator can be a comma, as in "1,0".
                String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(1.0f)}, 1));
                textView.setText("Playback Speed " + format + "x");
                ((Slider) speedDialogBinding.speedSlider).setValue(1.0f);
                return;
            case 1:
                // Mode 1 gives the 4.0x preset. The label reads "Playback Speed 4.0x" and the
                // slider is set to the same value.
                TextView textView2 = (TextView) speedDialogBinding.speedLabel;
                String format2 = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(4.0f)}, 1));
                textView2.setText("Playback Speed " + format2 + "x");
                ((Slider) speedDialogBinding.speedSlider).setValue(4.0f);
                return;
            default:
                TextView textView3 = (TextView) speedDialogBinding.speedLabel;
                // With one decimal place, Formatter rounds 0.25 half-up to "0.3", so the label
                // reads "Playback Speed 0.3x" while the slider holds 0.25.
                String format3 = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(0.25f)}, 1));
                textView3.setText("Playback Speed " + format3 + "x");
                ((Slider) speedDialogBinding.speedSlider).setValue(0.25f);
                return;
        }
    }
}
