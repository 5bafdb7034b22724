/*
 * Keeps the tab look and the shown child fragment of MusicHomeFragment in step with the TabLayout.
 * Each colour change finds the cv_musicTab text view inside the tab's custom view and is skipped
 * when either of them is missing. After restyling, the selected position picks the navigation:
 * position 0 always navigates, positions 1 to 3 navigate only when the host MainActivity reports
 * permission and show a snackbar otherwise, and other positions do nothing. The fragment and the
 * binding given to the constructor are shared with MusicHomeFragment, and navigate receives that
 * same binding.
 */
package app.ui.music;

import android.content.res.ColorStateList;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.media2.MediaHelper;
import binding.AdContainerBinding;


/**
 * MusicHomeFragment builds this tab listener. onTabUnselected restores the unselected colors on a
 * tab, and onTabSelected applies the selected colors and switches the child fragment.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    /**
     * getVideoPlayerFunction, getActivity and navigate are all reached through this fragment.
     */
    public final MusicHomeFragment homeFragment;
    /**
     * Source of the selected position and the binding passed to navigate.
     */
    public final AdContainerBinding tabBinding;

    public TabSelectionListener(MusicHomeFragment homeFragment, AdContainerBinding tabBinding) {
        this.homeFragment = homeFragment;
        this.tabBinding = tabBinding;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextView textView;
        View view = tab.getCustomView();
        if (view != null && (textView = (TextView) view.findViewById(R.id.cv_musicTab)) != null) {
            MusicHomeFragment musicHomeFragment = this.homeFragment;
            // The discarded result only checks that the helper is set; the colour comes from the
            // static getSafeColor.
            musicHomeFragment.getVideoPlayerFunction();
            textView.setTextColor(ColorStateList.valueOf(MediaHelper.getSafeColor(musicHomeFragment.getActivity(), R.color.text_color)));
        }
        View view2 = tab.getCustomView();
        TextView textView2 = view2 != null ? (TextView) view2.findViewById(R.id.cv_musicTab) : null;
        // A tab without a custom view or text view keeps its background tint.
        if (textView2 == null) {
            return;
        }
        MusicHomeFragment musicHomeFragment2 = this.homeFragment;
        musicHomeFragment2.getVideoPlayerFunction();
        textView2.setBackgroundTintList(ColorStateList.valueOf(MediaHelper.getSafeColor(musicHomeFragment2.getActivity(), R.color.tab_bg)));
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Rejects a null tab before any restyling.
        Intrinsics.checkNotNullParameter(tab, "tab");
        View view = tab.getCustomView();
        TextView textView = view != null ? (TextView) view.findViewById(R.id.cv_musicTab) : null;
        if (textView != null) {
            MusicHomeFragment musicHomeFragment = this.homeFragment;
            musicHomeFragment.getVideoPlayerFunction();
            textView.setTextColor(ColorStateList.valueOf(MediaHelper.getSafeColor(musicHomeFragment.getActivity(), R.color.white)));
        }
        View view2 = tab.getCustomView();
        TextView textView2 = view2 != null ? (TextView) view2.findViewById(R.id.cv_musicTab) : null;
        if (textView2 != null) {
            MusicHomeFragment musicHomeFragment2 = this.homeFragment;
            musicHomeFragment2.getVideoPlayerFunction();
            textView2.setBackgroundTintList(ColorStateList.valueOf(MediaHelper.getSafeColor(musicHomeFragment2.getActivity(), R.color.selected)));
        }
        ((TabLayout) this.tabBinding.tabLayout).getSelectedTabPosition();
        this.homeFragment.getClass();
        // The position is read from the TabLayout rather than from the tab argument; the call
        // above reads it once and discards the value.
        int selectedTabPosition = ((TabLayout) this.tabBinding.tabLayout).getSelectedTabPosition();
        if (selectedTabPosition != 0) {
            if (selectedTabPosition != 1) {
                if (selectedTabPosition != 2) {
                    // Positions above 3 restyle the tab but change nothing else.
                    if (selectedTabPosition == 3) {
                        FragmentActivity activity = this.homeFragment.getActivity();
                        if (activity != null) {
                            MusicHomeFragment musicHomeFragment3 = this.homeFragment;
                            if (activity instanceof MainActivity) {
                                // Without permission only a snackbar appears; the tab stays
                                // selected in its new colours while the old child fragment remains
                                // shown.
                                if (((MainActivity) activity).isPermissionGranted()) {
                                    musicHomeFragment3.navigate(this.tabBinding, 3);
                                    return;
                                } else {
                                    ((MainActivity) activity).showSnackbar("Please Allow Permission");
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                FragmentActivity activity2 = this.homeFragment.getActivity();
                if (activity2 != null) {
                    MusicHomeFragment musicHomeFragment4 = this.homeFragment;
                    if (activity2 instanceof MainActivity) {
                        if (((MainActivity) activity2).isPermissionGranted()) {
                            // Position 2 with permission shows AlbumFragment under tag "2".
                            musicHomeFragment4.navigate(this.tabBinding, 2);
                            return;
                        } else {
                            ((MainActivity) activity2).showSnackbar("Please Allow Permission");
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            FragmentActivity activity3 = this.homeFragment.getActivity();
            if (activity3 != null) {
                MusicHomeFragment musicHomeFragment5 = this.homeFragment;
                // A host that is not a MainActivity leaves the child fragment unchanged.
                if (activity3 instanceof MainActivity) {
                    if (((MainActivity) activity3).isPermissionGranted()) {
                        musicHomeFragment5.navigate(this.tabBinding, 1);
                        return;
                    } else {
                        ((MainActivity) activity3).showSnackbar("Please Allow Permission");
                        return;
                    }
                }
                return;
            }
            return;
        }
        // Position 0 skips the permission check and always shows SongsFragment.
        this.homeFragment.navigate(this.tabBinding, 0);
    }
}
