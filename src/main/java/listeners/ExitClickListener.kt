package listeners

import app.binding3.OnboardingSlideBinding
import app.onboarding.OnboardingAdFragment

/**
 * Success callback of an onboarding slide's native ad, also run at once when ads are blocked: the
 * slide's follow-up action, if it has one, runs.
 */
class ExitClickListener(
    val kind: Int,
    val fragment: OnboardingAdFragment,
    val binding: OnboardingSlideBinding,
    val action: Function0<*>?
) : () -> Unit {

    override fun invoke() {
        action?.invoke()
    }
}
