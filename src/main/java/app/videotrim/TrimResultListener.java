package app.videotrim;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.project.videomusicplayer.Videotrimer.functional.TrimSuccessFragment;

import app.callbacks.ClickDispatchListener;

/**
 * The buttons of the trim success screen: kind 0 the play icon (plays the trimmed video, as a tap
 * on the preview does), 1 cancel and 2 the check icon (both leave the screen), 3 share.
 */
public final class TrimResultListener implements View.OnClickListener {
    public final TrimSuccessFragment fragment;
    public final int kind;

    public TrimResultListener(TrimSuccessFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TrimSuccessFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                if (fragment.videoUri != null) {
                    new ClickDispatchListener(3, fragment.videoUri, fragment).onClick(view);
                }
                return;
            case 3:
                fragment.shareVideo();
                return;
            default:
                NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
