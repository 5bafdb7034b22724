package listeners;

import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.service.MusicService;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.music_fragments.player_fragment.PlayerFragment;

/**
 * The player screen's progress bar listener: a move made by the user seeks the music service to
 * that position (milliseconds). Moves made by code are ignored.
 */
public final class AutoAdvanceRunnable implements SeekBar.OnSeekBarChangeListener {
    public final PlayerFragment fragment;
    public final int kind;

    public AutoAdvanceRunnable(PlayerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MainActivity) {
            MusicService musicService = ((MainActivity) activity).musicService;
            if (musicService != null) {
                musicService.seekTo(progress);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
