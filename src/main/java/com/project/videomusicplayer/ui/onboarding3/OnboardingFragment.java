/*
 * Runs a second onboarding variant: buildSlides makes the same three-slide sequence, with blank
 * pages when the app is not ad-free and one animation for every slide. setupPager gives that list
 * to the adapter. onCreateView and onViewCreated each rebuild the list and reattach the adapter,
 * and the later call replaces both. onNextClicked sets a navigation flag on the slide being left,
 * and onAdLoaded sets an ad-loaded flag on the slide shown. On the last page, Next starts a
 * coroutine in the lifecycle scope and opens ProFragment2 through MainActivity.
 */
package com.project.videomusicplayer.ui.onboarding3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.base.fragment.CoroutineLauncher;
import app.download.sheet.Checks;
import app.handlers.BaseFragment;
import app.onboarding.AdLoadingContinuation;
import app.onboarding.OnboardingPagerAdapter;
import app.task.PreconditionChecker;

import viewbinding.AdContainerBinding;

import kotlin.collections.EmptyList;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.onboarding2.OnboardingSlideData;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import ads.AdGate;

import java.util.ArrayList;
import java.util.List;

import ui.ProFragment2;

public final class OnboardingFragment extends BaseFragment {

    public AdContainerBinding binding;

    /**
     * Stays empty until onCreateView calls buildSlides; onAdLoaded checks for that empty state.
     */
    public List<OnboardingSlideData> slides = EmptyList.INSTANCE;

    public OnboardingFragment() {
        super(7);
    }

    /**
     * Returns a new list with new slide objects on each call, so earlier flags are not carried
     * over: five pages when ads are on and three when ad-free.
     */
    public final ArrayList<OnboardingSlideData> buildSlides() {
        ArrayList list = new ArrayList();
        String s = this.getString(R.string.just_turn_on_and_connect);
        Checks.checkNotNullExpressionValue(s, "getString(R.string.just_turn_on_and_connect)");
        Object object = this.getString(R.string.connection_to_any_modern_smart_tv_in_seconds);
        Checks.checkNotNullExpressionValue(object, "getString(R.string.conne\u2026dern_smart_tv_in_seconds)");
        String next = this.getString(R.string.next);
        Checks.checkNotNullExpressionValue(next, "getString(R.string.next)");
        list.add(new OnboardingSlideData(s, (String)object, next, R.raw.music_player_headphone_equalizer, R.drawable.ic_onboarding_slide_1_indicator, 0, false, false));
        if (!AdGate.isAdFree()) {
            list.add(new OnboardingSlideData("", "", "", 0, 0, 1, false, false));
        }
        s = this.getString(R.string.easily_control_your_tv_with_mobile);
        Checks.checkNotNullExpressionValue(s, "getString(R.string.easil\u2026trol_your_tv_with_mobile)");
        object = this.getString(R.string.your_phone_will_replace_your_remote_and_give_you_many_new_features);
        Checks.checkNotNullExpressionValue(object, "getString(R.string.your_\u2026ve_you_many_new_features)");
        next = this.getString(R.string.next);
        Checks.checkNotNullExpressionValue(next, "getString(R.string.next)");
        list.add(new OnboardingSlideData(s, (String)object, next, R.raw.music_player_headphone_equalizer, R.drawable.ic_onboarding_slide_2_indicator, 2, false, false));
        if (!AdGate.isAdFree()) {
            list.add(new OnboardingSlideData("", "", "", 0, 0, 3, false, false));
        }
        s = this.getString(R.string.stream_media_directly_to_your_tv);
        Checks.checkNotNullExpressionValue(s, "getString(R.string.strea\u2026edia_directly_to_your_tv)");
        object = this.getString(R.string.watch_your_favorite_videos_and_family_album_on_big_screen);
        Checks.checkNotNullExpressionValue(object, "getString(R.string.watch\u2026mily_album_on_big_screen)");
        next = this.getString(R.string.let_s_go);
        Checks.checkNotNullExpressionValue(next, "getString(R.string.let_s_go)");
        list.add(new OnboardingSlideData(s, (String)object, next, R.raw.music_player_headphone_equalizer, R.drawable.ic_onboarding_slide_3_indicator, 4, false, false));
        return list;
    }
    /**
     * For example, with five pages and page 1 shown, slide 1 gets hasNavigated and the pager moves
     * to page 2; on page 4 the finish branch runs.
     */
    public final void onNextClicked() {
        AdContainerBinding binding = this.binding;
        Checks.checkNotNull(binding);
        int currentItem = ((ViewPager2)binding.viewPager).getCurrentItem();
        if (currentItem < this.slides.size() - 1) {
            // The slide being left is flagged, not the one moved to, because the pager is read
            // before setCurrentItem.
            this.slides.get(((ViewPager2)this.binding.viewPager).getCurrentItem()).setHasNavigated(true);
            ((ViewPager2)this.binding.viewPager).setCurrentItem(currentItem + 1);

        }
        else {
            // Started before the pro screen is built and shown.
            CoroutineLauncher.launch(PreconditionChecker.lifecycleScope(this), null, 0, new AdLoadingContinuation(2, null), 3);

            // The fromFragment argument goes into the bundle that proFragment.bundle() returns,
            // before the fragment is handed to navigation.
            ProFragment2 proFragment = new ProFragment2();
            Bundle arguments = proFragment.bundle();
            arguments.putString("fromFragment", "profragment");

            FragmentActivity activity = this.getActivity();
            // Only a MainActivity host navigates; any other host leaves the user on the last page.
            if (activity != null && activity instanceof MainActivity) {
                ((MainActivity)activity).navigateWithTransition(proFragment, R.id.onboarding2);
            }
        }
    }

    /**
     * Uses the pager's current item as an index into slides, so it needs the binding (between
     * onCreateView and onDestroyView) and a non-empty list.
     */
    public final OnboardingSlideData getCurrentSlide() {
        Object slide = this.slides.get(((ViewPager2)this.binding.viewPager).getCurrentItem());
        return (OnboardingSlideData)slide;
    }

    /**
     * Does nothing when the app is ad-free, so the pager then gets no adapter from this class.
     */
    public final void setupPager(AdContainerBinding binding) {

        if (!AdGate.isAdFree()) {
            ViewPager2 viewPager = (ViewPager2)binding.viewPager;
            // requireActivity throws IllegalStateException if the fragment is not attached.
            final FragmentActivity activity = this.requireActivity();
            Checks.checkNotNullExpressionValue(activity, "requireActivity()");
            final List<OnboardingSlideData> pagerAdapter = this.slides;
            // The adapter gets the list object held in slides at this moment; a later change to
            // the field reaches it only through another setupPager call.
            OnboardingPagerAdapter pagerAdapter2 = new OnboardingPagerAdapter(this, pagerAdapter);
            viewPager.setAdapter(pagerAdapter2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        this.binding = AdContainerBinding.inflate(inflater, container);
        // Built before setupPager because setupPager passes this field to the adapter.
        this.slides = this.buildSlides();

        AdContainerBinding binding = this.binding;
        Checks.checkNotNull(binding);
        this.setupPager(binding);

        AdContainerBinding binding2 = this.binding;
        Checks.checkNotNull(binding2);
        ConstraintLayout layout = binding2.getRoot();
        Checks.checkNotNullExpressionValue(layout, "binding.root");
        return layout;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // After this, getCurrentSlide, onNextClicked and onAdLoaded cannot reach the pager.
        this.binding = null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Creates new slides with cleared flags and a new adapter, replacing the ones made in
        // onCreateView.
        this.slides = this.buildSlides();
        AdContainerBinding binding = this.binding;
        Checks.checkNotNull(binding);
        this.setupPager(binding);
    }


    /**
     * The empty check covers calls before buildSlides; it still needs a live binding to read the
     * current page.
     */
    public final void onAdLoaded() {
        if (!this.slides.isEmpty()) {
            this.slides.get(((ViewPager2)this.binding.viewPager).getCurrentItem()).setAdLoaded(true);
        }
    }

}
