/*
 * Turns a tap on one of the cleaner dashboard's buttons into navigation to the matching screen
 * through the fragment's NavController.
 */
package app.base.fragment;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.cleaner.Cleanermain;

/**
 * The cleaner dashboard's two buttons: kind 0 (viewButton) opens the large-videos screen, kind 1
 * (viewduplicateButton) the duplicate-videos screen.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Cleanermain fragment;
    public final int kind;

    public FragmentClickListener(Cleanermain fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the large-videos screen; every other kind opens the duplicate-videos one.
        if (this.kind == 0) {
            // findNavController throws IllegalStateException when the fragment is not inside a
            // NavHost.
            NavHostFragment.findNavController(this.fragment).navigate(R.id.Largevideocleaner);
        } else {
            NavHostFragment.findNavController(this.fragment).navigate(R.id.duplicateshowdata);
        }
    }
}
