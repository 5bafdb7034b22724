/*
 * Runnable that moves the onboarding flow to the next slide only if the user has not already
 * navigated away from the current one.
 */
package app.onboarding;

import com.project.videomusicplayer.ui.onboarding2.OnboardingSlideData;
import com.project.videomusicplayer.ui.onboarding3.OnboardingFragment;

public final class SlideAdvanceRunnable implements Runnable {
    public final int mode;
    public final OnboardingAdFragment fragment;

    public SlideAdvanceRunnable(OnboardingAdFragment onboardingAdFragment, int mode) {
        this.mode = mode;
        fragment = onboardingAdFragment;
    }

    @Override
    public final void run() {
        OnboardingAdFragment onboardingAdFragment = fragment;
        // Four conditions must all hold: the slide fragment is visible, its parent link is set,
        // the parent reports a current slide, and that slide's hasNavigated flag is false. If any
        // of them fails, run does nothing.
        if (onboardingAdFragment.isVisible()) {
            OnboardingFragment onboardingFragment = onboardingAdFragment.onboardingFragment;
            if (onboardingFragment != null) {
                OnboardingSlideData currentSlide = onboardingFragment.getCurrentSlide();
                if (currentSlide != null && !currentSlide.getHasNavigated()) {
                    OnboardingFragment onboardingFragment2 = onboardingAdFragment.onboardingFragment;
                    if (onboardingFragment2 != null) {
                        onboardingFragment2.onNextClicked();
                    }
                }
            }
        }
    }
}
