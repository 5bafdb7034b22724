/*
 * ViewPager2 adapter that makes a new OnboardingAdFragment for each slide position and passes the
 * slide and its index to it as fragment arguments.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.onboarding2.OnboardingSlideData;

import java.util.List;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    public final List<OnboardingSlideData> slides;

    public OnboardingPagerAdapter(Fragment host, List<OnboardingSlideData> list) {
        super(host);
        Checks.checkNotNullParameter(list, "slides");
        // The list is kept by reference, not copied, so getItemCount reports the list's current
        // size.
        slides = list;
    }

    @Override
    public final int getItemCount() {
        return slides.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        OnboardingSlideData slide = slides.get(i);
        Checks.checkNotNullParameter(slide, "obj");
        Fragment onboardingAdFragment = new OnboardingAdFragment();
        Bundle bundle = new Bundle();
        // The keys "onboarding_slide_data" and "position" hold this slide and index i, which
        // equals the adapter position being created.
        bundle.putParcelable("onboarding_slide_data", slide);
        bundle.putInt("position", i);
        onboardingAdFragment.setArguments(bundle);
        return onboardingAdFragment;
    }
}
