package ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * The onboarding's route to the Pro offer. The caller fills the arguments through bundle() before
 * navigating (fromFragment "profragment").
 */
public final class ProFragment2 implements NavDirections {
    public final Bundle arguments = new Bundle();

    /** The arguments this route passes; changes made to it go with the navigation. */
    public final Bundle bundle() {
        return arguments;
    }

    @Override
    public final int getActionId() {
        return R.id.action_onboarding2_to_proscreen;
    }

    @Override
    public final Bundle getArguments() {
        return arguments;
    }
}
