package actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * Navigation from the onboarding screen to the Pro screen. The arguments bundle is kept, so what a
 * caller puts into getArguments() travels with the navigation.
 */
public final class OnboardingAction implements NavDirections {
    private final Bundle arguments = new Bundle();

    @Override
    public int getActionId() {
        return R.id.action_onboarding_to_proFragment;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
