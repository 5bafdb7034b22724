package listeners;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationBarView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.BaseHomeFragmentBinding;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;

import ads.AdGate;
import app.media2.MediaHelper;

/**
 * The home screen's bottom navigation (kind 20): each tab sets the toolbar (title, cast and search
 * icons, the crown while not subscribed), opens its tab in BaseHome and records the tab event.
 * Playlist and Private need video read permission and More needs storage permission; without it a
 * snackbar asks for it and the tab is not opened. Returns true for the five known tabs.
 */
public final class SwipeRefreshCallback implements NavigationBarView.OnItemSelectedListener {
    public final BaseHome c;
    public final int kind;

    public SwipeRefreshCallback(BaseHome baseHome, int kind) {
        this.c = baseHome;
        this.kind = kind;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        BaseHome baseHome = this.c;
        switch (menuItem.getItemId()) {
            case R.id.menu_video:
                // The slider event is tracked only when the flag was false; the flag always ends
                // false.
                if (!baseHome.isAdLoaded()) {
                    baseHome.getVideoPlayerFunction();
                    MediaHelper.trackShareEvent(baseHome.getActivity(), "main_home_sldr");
                }
                baseHome.setAdLoaded(!baseHome.isAdLoaded());
                showToolbar(baseHome, View.VISIBLE, R.string.videos);
                baseHome.navigateToTab(0);
                baseHome.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(baseHome.getActivity(), "main_bottom_video");
                return true;
            case R.id.menu_music:
                showToolbar(baseHome, View.VISIBLE, R.string.music);
                baseHome.navigateToTab(1);
                baseHome.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(baseHome.getActivity(), "main_bottom_music");
                return true;
            case R.id.menu_playlist:
                showToolbar(baseHome, View.GONE, R.string.playlist);
                openIfAllowed(baseHome, 2, "main_bottom_playlist");
                return true;
            case R.id.menu_private:
                showToolbar(baseHome, View.GONE, R.string.private_videos);
                openIfAllowed(baseHome, 3, "main_bottom_private");
                return true;
            case R.id.menu_more:
                showToolbar(baseHome, View.GONE, R.string.more);
                baseHome.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(baseHome.getActivity(), "main_bottom_more");
                openIfAllowed(baseHome, 4, null);
                return true;
            default:
                return false;
        }
    }

    /**
     * Shows or hides the cast and search icons, hides the crown for subscribers (shows it
     * otherwise), clears the ad-loaded flag and sets the title.
     */
    private static void showToolbar(BaseHome baseHome, int iconVisibility, int titleRes) {
        BaseHomeFragmentBinding binding = baseHome.binding;
        binding.btntoto.setVisibility(iconVisibility);
        binding.searchTxt.setVisibility(iconVisibility);
        ImageView subVersion = binding.subVersion;
        if (AdGate.isSubscribed()) {
            com.bumptech.glide.f_2.M0(subVersion);
        } else {
            com.bumptech.glide.f_2.w1(subVersion);
        }
        if (baseHome.isAdLoaded()) {
            baseHome.setAdLoaded(false);
        }
        baseHome.getVideoPlayerFunction();
        binding.headingTxt.setText(MediaHelper.getSafeString(baseHome.getActivity(), titleRes));
    }

    /**
     * Opens tab [tab] when the permission it needs is held (storage for More, video read for the
     * others), else asks for it with a snackbar. Nothing happens outside MainActivity.
     */
    private static void openIfAllowed(BaseHome baseHome, int tab, String event) {
        FragmentActivity activity = baseHome.getActivity();
        if (!(activity instanceof MainActivity)) {
            return;
        }
        MainActivity mainActivity = (MainActivity) activity;
        boolean allowed = tab == 4 ? mainActivity.hasStoragePermission() : mainActivity.hasVideoReadPermission();
        if (allowed) {
            baseHome.navigateToTab(tab);
            baseHome.getVideoPlayerFunction();
            if (event != null) {
                MediaHelper.trackShareEvent(baseHome.getActivity(), event);
            }
        } else {
            mainActivity.showSnackbar("Please Allow Permission");
        }
    }
}
