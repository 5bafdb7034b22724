/*
 * Supplies the three pages of the status saver pager, building a new fragment each time the pager
 * asks for a position.
 */
package app.statussaver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.project.videomusicplayer.status_saver.fragments.ImagesStatusFragment;
import com.project.videomusicplayer.status_saver.fragments.SavedStatusFragment;
import com.project.videomusicplayer.status_saver.fragments.VideoStatusFragment;

public final class StatusPagerAdapter extends FragmentStateAdapter {

    @Override
    public final int getItemCount() {
        // This count must agree with the positions that createFragment handles.
        return 3;
    }

    @Override
    public final Fragment createFragment(int i) {
        // Position 0 gives images, 1 gives video, and 2 or any other position gives saved
        // statuses.
        if (i == 0) {
            return new ImagesStatusFragment();
        }
        if (i != 1) {
            return new SavedStatusFragment();
        }
        return new VideoStatusFragment();
    }

    public StatusPagerAdapter(FragmentActivity activity) {
        super(activity);
    }
}
