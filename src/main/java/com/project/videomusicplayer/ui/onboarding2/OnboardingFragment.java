/*
 * Runs a first-run onboarding pager: onViewCreated builds three content slides, inserts a blank
 * page after the first and second when the app is not ad-free, and gives the list to the pager
 * adapter. onNextClicked moves the pager one page forward until the last page. On the last page it
 * writes false to firstTime_vplay in the prefs_vplay preferences and navigates to the pro screen
 * through MainActivity. The view binding exists only from onCreateView until onDestroyView, and
 * every handler reads it through checkNotNull, so they expect the view to be alive.
 */
package com.project.videomusicplayer.ui.onboarding2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import ads.AdGate;
import app.handlers.BaseFragment;
import app.media2.MediaHelper;

import viewbinding.AdContainerBinding;

import kotlin.collections.EmptyList;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.ActionOnlyNavDirections;
import ui.OnboardingPagerAdapter;
import app.download.sheet.Checks;

public final class OnboardingFragment extends BaseFragment {

    /**
     * Must be assigned before onCreateView runs, because onCreateView throws when this is still
     * null.
     */
    public MediaHelper videoPlayerFunction;
    public AdContainerBinding binding;
    /**
     * Starts empty, so a Next press before onViewCreated sees size 0 and takes the finish branch,
     * because 0 < -1 is false.
     */
    public List<OnboardingSlideData> slides = EmptyList.INSTANCE;

    public OnboardingFragment() {
        super(6);
    }

    /**
     * With ads on, the list has five pages (0 to 4): Next on page 3 shows page 4, and Next on page
     * 4 finishes because 4 < 4 is false. When ad-free there are three pages, so page 2 is the
     * last.
     */
    public final void onNextClicked() {
        AdContainerBinding binding = this.binding;
        Checks.checkNotNull(binding);
        int currentItem = ((ViewPager2)binding.viewPager).getCurrentItem();
        if (currentItem < this.slides.size() - 1) {
            AdContainerBinding binding2 = this.binding;
            Checks.checkNotNull(binding2);
            ((ViewPager2)binding2.viewPager).setCurrentItem(currentItem + 1);
        }
        else {
            // Mode 0 is MODE_PRIVATE; apply() writes in the background, so the navigation below
            // does not wait for the disk.
            SharedPreferences sharedPreferences = this.requireActivity().getSharedPreferences("prefs_vplay", 0);
            Checks.checkNotNullExpressionValue(sharedPreferences, "requireActivity().getSha\u2026efs_vplay\", MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("firstTime_vplay", false);
            editor.apply();
            // The action carries only its destination id; fromFragment is put into its argument
            // bundle before it is used.
            ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_onboarding2_to_proscreen);
            action.getArguments().putString("fromFragment", "profragment");
            FragmentActivity activity = this.getActivity();
            // Navigation happens only when the host is MainActivity; with any other host the
            // preference is still written but the screen stays.
            if (activity != null && activity instanceof MainActivity) {
                ((MainActivity)activity).navigateWithTransition(action, R.id.onboarding2);
            }
        }
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // The binding is assigned first because onViewCreated and the Next handler read it later.
        this.binding = AdContainerBinding.inflate(inflater, container);
        if (this.videoPlayerFunction == null) {
            Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
            throw null;
        }
        // Reported with the screen name each time the view is created, so recreating the view
        // reports again.
        MediaHelper.trackShareEvent(this.getActivity(), "OnboardingFragment");
        AdContainerBinding binding = this.binding;
        Checks.checkNotNull(binding);
        ConstraintLayout layout = binding.getRoot();
        Checks.checkNotNullExpressionValue(layout, "binding.root");
        return layout;
    }

    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding means the fragment holds no views after they are destroyed;
        // handlers called after this point fail the checkNotNull.
        this.binding = null;
    }

    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Pages are added in display order; the sixth constructor argument runs 0 to 4 along the
        // order used when ads are on.
        List list = (List)new ArrayList();
        OnboardingSlideData onboardingItemUtils = new OnboardingSlideData(this.getString(R.string.just_turn_on_and_connect), this.getString(R.string.connection_to_any_modern_smart_tv_in_seconds), this.getString(R.string.next), R.raw.animation_of_video_player, R.drawable.ic_onboarding_slide_1_indicator, 0, false, false);
        list.add(onboardingItemUtils);
        if (!AdGate.isAdFree()) {
            list.add(new OnboardingSlideData("", "", "", 0, 0, 1, false, false));
        }
        onboardingItemUtils = new OnboardingSlideData(this.getString(R.string.easily_control_your_tv_with_mobile), this.getString(R.string.your_phone_will_replace_your_remote_and_give_you_many_new_features), this.getString(R.string.next), R.raw.animation_video_player_2, R.drawable.ic_onboarding_slide_2_indicator, 2, false, false);
        list.add(onboardingItemUtils);
        if (!AdGate.isAdFree()) {
            list.add(new OnboardingSlideData("", "", "", 0, 0, 3, false, false));
        }

        onboardingItemUtils = new OnboardingSlideData(this.getString(R.string.stream_media_directly_to_your_tv), this.getString(R.string.watch_your_favorite_videos_and_family_album_on_big_screen), this.getString(R.string.let_s_go), R.raw.animation_of_video_player_3, R.drawable.ic_onboarding_slide_3_indicator, 4, false, false);
        list.add(onboardingItemUtils);
        // Replaces the list that onNextClicked uses to find the last page.
        this.slides = (List<OnboardingSlideData>)list;
        Object binding = this.binding;
        Checks.checkNotNull(binding);
        // The adapter is attached only when the app is not ad-free; in ad-free mode this class
        // sets no adapter.
        if (!AdGate.isAdFree()) {
            AdContainerBinding pagerAdapter = this.binding;
            Checks.checkNotNull(pagerAdapter);
            ViewPager2 viewPager = (ViewPager2)pagerAdapter.viewPager;
            // The child fragment manager and this fragment's lifecycle scope the pager's pages to
            // this fragment and not to the activity.
            final FragmentManager childFragmentManager = this.getChildFragmentManager();
            Checks.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            final Lifecycle lifecycle = this.getLifecycle();
            Checks.checkNotNullExpressionValue(lifecycle, "lifecycle");
            OnboardingPagerAdapter pagerAdapter2 = new OnboardingPagerAdapter(this, childFragmentManager, lifecycle, this.slides);
            viewPager.setAdapter(pagerAdapter2);
        }
    }
}
