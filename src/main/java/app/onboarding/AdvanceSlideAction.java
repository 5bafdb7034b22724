package app.onboarding;

import base.Unit;

import com.project.videomusicplayer.ui.onboarding3.OnboardingFragment;

import lambdas.LambdaBase;

import functions.ClickCallback;

/**
 * Callback that advances to the next slide. Both modes behave the same.
 */
public final class AdvanceSlideAction extends LambdaBase implements ClickCallback {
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
        if (mode == 0) {
            // The visibility check stops a late callback from moving the pager while this page is
            // not shown.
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
