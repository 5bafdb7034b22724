/*
 * Each mode multiplies the bar's progress by 50 and narrows the result to a short before passing
 * it on. The touch start and stop callbacks only check that the seek bar is non-null.
 */
package app.coroutines;

import android.widget.SeekBar;

import app.base.fragment.CoroutineLauncher;
import fm.MediaHelper;
import app.download.sheet.Checks;

/**
 * Feeds the equalizer's seek bars to their effects. Mode 0 (the bass bar) sets MediaHelper's bass
 * boost strength, and any other mode (the virtualizer bar) sets CoroutineLauncher's virtualizer.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;

    public SeekBarListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                Checks.checkNotNullParameter(seekBar, "seekBar");
                // For example progress 20 gives strength 1000, while progress 656 gives 32800,
                // which wraps to -32736 when cast to short.
                MediaHelper.setBassStrength((short) (progress * 50));
                return;
            default:
                Checks.checkNotNullParameter(seekBar, "seekBar");
                // The same scaling and short narrowing as the bass branch apply here.
                CoroutineLauncher.setVirtualizerStrength((short) (progress * 50));
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                Checks.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Checks.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                Checks.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Checks.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }
}
