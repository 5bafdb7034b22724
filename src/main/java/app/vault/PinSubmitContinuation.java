/*
 * Coroutine body for a two-step pin setup on the vault pin screen, steered by the fragment's
 * pinVerified flag. On the first submission it stores the pin in pinInput, sets pinVerified and
 * relabels the screen "Confirm Pin". A later submission is compared with pinInput. On a match it
 * stores pinConfirm, launches VerifyVaultPinCoroutine on the IO dispatcher and navigates onward.
 * On a mismatch it clears the field and shows "Pins do not match". As with the other
 * continuations, invoke creates a fresh copy and runs it with Unit.
 */
package app.vault;

import androidx.fragment.app.FragmentActivity;

import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.vault.VaultPinFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.ActionOnlyNavDirections;

public final class PinSubmitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultPinFragment fragment;
    public final String pin;

    public PinSubmitContinuation(VaultPinFragment vaultPinFragment, String str, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = vaultPinFragment;
        this.pin = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PinSubmitContinuation(this.fragment, this.pin, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PinSubmitContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        try {
            VaultPinFragment vaultPinFragment = this.fragment;
            // The flag is read once here, so the branch taken reflects the fragment's state when
            // this body started.
            boolean pinVerified = vaultPinFragment.pinVerified;
            String pin = this.pin;
            if (pinVerified) {
                // Second entry: must match the pin typed first
                if (Checks.areEqual(pin, vaultPinFragment.pinInput)) {
                    vaultPinFragment.pinConfirm = pin;
                    app.binding3.GeneralBinding generalBinding = vaultPinFragment.binding;
                    Checks.checkNotNull(generalBinding);
                    ((android.widget.EditText) generalBinding.editTextPassword).getText().clear();
                    com.project.videomusicplayer.ui.vault.VaultPinFragment.showToast(vaultPinFragment, "Pin Confirmed Successfully");
                    // The verification coroutine is launched into the fragment's lifecycle scope
                    // rather than awaited, so the navigation below goes ahead without waiting for
                    // it.
                    app.base.fragment.CoroutineLauncher.launch(app.task.PreconditionChecker.lifecycleScopeOf(vaultPinFragment), Dispatchers.getIO(), 0, new app.vault.VerifyVaultPinCoroutine(vaultPinFragment, null), 2);
                    try {
                        // If a security question is already stored, the user goes straight to the
                        // vault videos. Without one, the user is sent to the security question
                        // screen.
                        if (vaultPinFragment.getPrefUtil().hasQuestion()) {
                            vaultPinFragment.navigateToVaultVideos();
                        } else {
                            FragmentActivity activity = vaultPinFragment.getActivity();
                            // Navigation needs a MainActivity host. If the fragment is detached or
                            // hosted elsewhere, the pin is still confirmed but the screen does not
                            // move.
                            if (activity != null && (activity instanceof com.project.videomusicplayer.ui.activity.MainActivity)) {
                                com.project.videomusicplayer.ui.activity.MainActivity mainActivity = (com.project.videomusicplayer.ui.activity.MainActivity) activity;
                                ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(R.id.action_vaultPinFragment_to_securityQuestionFragment);
                                // Both actions are issued one after the other. Each is paired with
                                // a different current-destination id, so one call covers the case
                                // where the pin screen is its own destination.
                                mainActivity.navigateWithTransition(navAction, R.id.vaultPinFragment);
                                // As BaseHome's Private tab the screen sits on baseHome, which has its own action.
                                mainActivity.navigateWithTransition(new ActionOnlyNavDirections(R.id.action_baseHome_to_securityQuestionFragment), R.id.baseHome);
                            }
                        }
                    } catch (Exception e) {
                        // A failure while reading preferences or navigating is only printed. By
                        // this point pinConfirm is stored and the verification coroutine has
                        // already been launched.
                        e.printStackTrace();
                    }
                } else {
                    // pinVerified stays true on a mismatch, so the next entry is compared again
                    // against the same first pin rather than starting over.
                    app.binding3.GeneralBinding generalBinding2 = vaultPinFragment.binding;
                    Checks.checkNotNull(generalBinding2);
                    ((android.widget.EditText) generalBinding2.editTextPassword).getText().clear();
                    com.project.videomusicplayer.ui.vault.VaultPinFragment.showToast(vaultPinFragment, "Pins do not match");
                    app.binding3.GeneralBinding generalBinding3 = vaultPinFragment.binding;
                    Checks.checkNotNull(generalBinding3);
                    ((android.widget.EditText) generalBinding3.editTextPassword).getText().clear();
                }
            } else {
                // First entry: remember the pin and ask for it again
                vaultPinFragment.pinInput = pin;
                // Setting this flag sends the next submission into the comparison branch. For
                // example, entering 1234 stores it here; entering 1234 again then matches, while
                // 1243 does not.
                vaultPinFragment.pinVerified = true;
                app.binding3.GeneralBinding generalBinding4 = vaultPinFragment.binding;
                Checks.checkNotNull(generalBinding4);
                // The title and textView5 are both relabelled so the screen shows it is waiting
                // for the second entry.
                generalBinding4.pinTitle.setText("Confirm Pin");
                app.binding3.GeneralBinding generalBinding5 = vaultPinFragment.binding;
                Checks.checkNotNull(generalBinding5);
                generalBinding5.textView5.setText("Confirm Pin");
                app.binding3.GeneralBinding generalBinding6 = vaultPinFragment.binding;
                Checks.checkNotNull(generalBinding6);
                ((android.widget.EditText) generalBinding6.editTextPassword).getText().clear();
            }
        } catch (Exception e2) {
            // Any exception, including a failed binding check, ends the body quietly and still
            // returns Unit.
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
