package app.media.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.download.sheet.Checks;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.VideotompsFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import androidx.navigation.ActionOnlyNavDirections;

public final class OpenSelectionListener implements View.OnLongClickListener {

    public final VideoAdapter owner;

    public OpenSelectionListener(VideoAdapter owner) {
        this.owner = owner;
    }

    // A long press opens the selection screen from the home destination.
    @Override
    public final boolean onLongClick(View it) {
        Checks.checkNotNullParameter(owner, "this$0");
        // The cast requires the adapter's listener to be a VideotompsFragment. Any other
        // VideoItemListener throws ClassCastException here.
        Fragment videoFragment = (VideotompsFragment) owner.listener;
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_baseHome_to_musicSelectionFragment);
        FragmentActivity activity = videoFragment.getActivity();
        // The app navigates only when the fragment is attached to a MainActivity. The press is
        // consumed either way.
        if (activity != null && activity instanceof MainActivity) {
            ((MainActivity) activity).navigate(action, R.id.baseHome);
        }
        return true;
    }

}
