/*
 * Zero-argument callback run when an ad finishes loading on an onboarding slide. In mode 0 it
 * applies com.bumptech.glide.f_2.M0 to the captured binding's ads container and to the full native
 * container of the fragment's current binding. In any other mode it applies the same call to the
 * banner container, tells the parent onboarding screen the ad loaded, and writes a log line.
 */
package app.onboarding;

import kotlin.Unit;

import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.project.videomusicplayer.ui.onboarding3.OnboardingFragment;

import app.binding3.OnboardingSlideBinding;

import app.download.sheet.Checks;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NativeAdLoadCallback extends Lambda implements Function0 {
    public final OnboardingAdFragment fragment;
    public final OnboardingSlideBinding binding;
    public final int mode;

    public NativeAdLoadCallback(OnboardingSlideBinding onboardingSlideBinding, OnboardingAdFragment onboardingAdFragment, int mode) {
        super(0);
        this.binding = onboardingSlideBinding;
        this.fragment = onboardingAdFragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        invokeImpl();
        return unit;
    }
    public final void invokeImpl() {
        OnboardingAdFragment fragment = this.fragment;
        if (mode == 0) {
            ConstraintLayout constraintLayout = binding.adsContainer;
            Checks.checkNotNullExpressionValue(constraintLayout, "adsContainer");
            com.bumptech.glide.f_2.M0(constraintLayout);
            // This container comes from fragment.binding as read at call time, not from the
            // binding captured in the constructor; checkNotNull throws if the fragment's binding
            // is null by then.
            OnboardingSlideBinding onboardingSlideBinding = fragment.binding;
            Checks.checkNotNull(onboardingSlideBinding);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) onboardingSlideBinding.fullNativeContainer;
            Checks.checkNotNullExpressionValue(constraintLayout2, "binding.fullNativeContainer");
            com.bumptech.glide.f_2.M0(constraintLayout2);
        } else {
            ConstraintLayout constraintLayout3 = (ConstraintLayout) binding.bannerContainer;
            Checks.checkNotNullExpressionValue(constraintLayout3, "bannerContainer");
            com.bumptech.glide.f_2.M0(constraintLayout3);
            OnboardingFragment onboardingFragment = fragment.onboardingFragment;
            // A missing parent link skips onAdLoaded, but the log line is still written.
            if (onboardingFragment != null) {
                onboardingFragment.onAdLoaded();
            }
            Log.d("AppLogger", "Fallback native ad loaded successfully.");
        }
    }
}
