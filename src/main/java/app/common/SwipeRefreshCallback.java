package app.common;

import android.os.Handler;
import android.os.Looper;

import app.converter.callbacks.ConverterProgressUpdater;

import com.project.videomusicplayer.VideotoAudio.Mp4ToMp3ConverterService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The audio extraction's progress callback (kind 16): each new percentage is posted to the main
 * thread, where ConverterProgressUpdater shows it on the converter service's progress sheet.
 */
public final class SwipeRefreshCallback implements Function1<Integer, Unit> {
    public final Object target;
    public final int kind;

    public SwipeRefreshCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer percent) {
        new Handler(Looper.getMainLooper()).post(new ConverterProgressUpdater((Mp4ToMp3ConverterService) target, percent));
        return Unit.INSTANCE;
    }
}
