/*
 * One-argument click handler that takes the clicked View and asks the parent onboarding screen for
 * the next slide, returning Unit.
 */
package app.onboarding;

import kotlin.Unit;

import android.view.View;

import com.project.videomusicplayer.ui.onboarding3.OnboardingFragment;

import app.download.sheet.Checks;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ViewClickHandler extends Lambda implements Function1 {
    public final OnboardingAdFragment fragment;
    public final int mode;

    public ViewClickHandler(OnboardingAdFragment onboardingAdFragment, int mode) {
        super(1);
        this.mode = mode;
        fragment = onboardingAdFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (mode == 0) {
            // The View is only null-checked and then not used. Unlike the other advance callbacks
            // here, this one makes no isVisible check; its only guard is a non-null
            // onboardingFragment. Both mode branches behave the same.
            Checks.checkNotNullParameter((View) obj, "it");
            OnboardingFragment onboardingFragment = fragment.onboardingFragment;
            if (onboardingFragment != null) {
                onboardingFragment.onNextClicked();
            }
        } else {
            Checks.checkNotNullParameter((View) obj, "it");
            OnboardingFragment onboardingFragment = fragment.onboardingFragment;
            if (onboardingFragment != null) {
                onboardingFragment.onNextClicked();
            }
        }
        return Unit.INSTANCE;
    }
}
