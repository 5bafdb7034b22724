package ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.project.videomusicplayer.ui.onboarding2.OnboardingFragment;
import com.project.videomusicplayer.ui.onboarding2.OnboardingSlideData;

import java.util.List;

/**
 * The onboarding pager's pages: one OnboardingSlideFragment per slide, as a child of the
 * onboarding fragment, with its slide under "onboarding_slide_data".
 */
public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    public final OnboardingFragment fragment;
    public final List<OnboardingSlideData> slides;

    public OnboardingPagerAdapter(OnboardingFragment fragment, FragmentManager fragmentManager, Lifecycle lifecycle, List<OnboardingSlideData> slides) {
        super(fragmentManager, lifecycle);
        this.fragment = fragment;
        this.slides = slides;
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    @Override
    public Fragment createFragment(int position) {
        OnboardingSlideFragment page = new OnboardingSlideFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("onboarding_slide_data", slides.get(position));
        bundle.putInt("position", position);
        page.setArguments(bundle);
        return page;
    }
}
