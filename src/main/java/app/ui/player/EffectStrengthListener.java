/*
 * Seek bar listener that turns progress into an audio effect strength on every change, whether
 * made by the user or set from code.
 */
package app.ui.player;

import android.widget.SeekBar;

import app.base.fragment.CoroutineLauncher;
import fm.MediaHelper;

/**
 * Mode 0 drives the bass boost (MediaHelper) and any other mode the virtualizer (CoroutineLauncher).
 * Both receive progress times 50.
 */
public final class EffectStrengthListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;

    public EffectStrengthListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                // Progress 20 gives 1000; 655 * 50 = 32750 is the largest product that fits the
                // short cast, and higher progress wraps.
                MediaHelper.setBassStrength((short) (progress * 50));
                return;
            default:
                CoroutineLauncher.setVirtualizerStrength((short) (progress * 50));
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
