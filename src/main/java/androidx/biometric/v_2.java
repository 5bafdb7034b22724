package androidx.biometric;

import androidx.annotation.NonNull;

import com.project.videomusicplayer.ui.vault.VaultPinFragment;

/**
 * The vault's biometric callback (R8-merged; kind 1 is the PIN screen): a recognised fingerprint
 * opens the vault as a correct PIN does. Errors and rejected fingers leave the PIN pad as it is;
 * the system prompt shows them itself.
 */
public final class v_2 extends BiometricPrompt.AuthenticationCallback {
    public final VaultPinFragment fragment;
    public final int kind;

    public v_2(VaultPinFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        this.fragment.navigateToVaultVideos();
    }
}
