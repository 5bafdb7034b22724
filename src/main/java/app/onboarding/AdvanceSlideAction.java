/*
 * Zero-argument callback that asks the parent onboarding screen to move to the next slide. It
 * holds the slide fragment and a mode, but both branches of invokeImpl make the same check, so
 * mode does not change the outcome.
 */
package app.onboarding;

import kotlin.Unit;

import com.project.videomusicplayer.ui.onboarding3.OnboardingFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AdvanceSlideAction extends Lambda implements Function0 {
    public final OnboardingAdFragment fragment;
    public final int mode;

    public AdvanceSlideAction(OnboardingAdFragment onboardingAdFragment, int mode) {
        super(0);
        this.mode = mode;
        fragment = onboardingAdFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        invokeImpl();
        return unit;
    }
    public final void invokeImpl() {
        // The slide advances only while the slide fragment is visible and its onboardingFragment
        // link is set; otherwise the call does nothing and still returns Unit.
        if (mode == 0) {
            if (fragment.isVisible()) {
                OnboardingFragment onboardingFragment = fragment.onboardingFragment;
                if (onboardingFragment != null) {
                    onboardingFragment.onNextClicked();
                }
            }
        } else {
            if (fragment.isVisible()) {
                OnboardingFragment onboardingFragment = fragment.onboardingFragment;
                if (onboardingFragment != null) {
                    onboardingFragment.onNextClicked();
                }
            }
        }
    }
}
