/*
 * A back-button handler that is enabled from the start (super(true)) and sends back presses to a
 * different screen for one of three vault fragments, chosen by kind. Kind 0 expects a
 * ForgotPasswordFragment and calls its navigateToForgotPassword. Kind 1 expects a
 * SecurityQuestionFragment and goes to base home. Any other kind expects a VaultVideosFragment and
 * also goes to base home. The fragment given must match its kind, or the cast throws
 * ClassCastException.
 */
package app.vault;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.vault.ForgotPasswordFragment;
import com.project.videomusicplayer.ui.vault.SecurityQuestionFragment;
import com.project.videomusicplayer.ui.vault.VaultVideosFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class BackPressCallback extends OnBackPressedCallback {
    public final Fragment fragment;
    public final int kind;

    public BackPressCallback(Fragment fragment, int i) {
        super(true);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                ((ForgotPasswordFragment) fragment).navigateToForgotPassword();
                return;
            case 1:
                // The handler navigates only when the fragment is attached to a MainActivity.
                // Otherwise the back press is still consumed and nothing happens.
                FragmentActivity activity = ((SecurityQuestionFragment) fragment).getActivity();
                if (activity != null && (activity instanceof MainActivity)) {
                    ActionSecurityQuestionToBaseHome actionSecurityQuestionToBaseHome = new ActionSecurityQuestionToBaseHome();
                    ((MainActivity) activity).navigateWithTransition(actionSecurityQuestionToBaseHome, R.id.securityQuestionFragment);
                    return;
                }
                return;
            default:
                // The default branch covers every kind except 0 and 1.
                FragmentActivity activity2 = ((VaultVideosFragment) fragment).getActivity();
                if (activity2 != null && (activity2 instanceof MainActivity)) {
                    ActionVaultVideosFragmentToBaseHome actionVaultVideosFragmentToBaseHome = new ActionVaultVideosFragmentToBaseHome();
                    ((MainActivity) activity2).navigateWithTransition(actionVaultVideosFragmentToBaseHome, R.id.vaultVideosFragment);
                    return;
                }
                return;
        }
    }
}
