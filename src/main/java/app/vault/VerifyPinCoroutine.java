/*
 * The body of a coroutine that checks an entered PIN against the expected one and updates a
 * VaultPinFragment to match. On a match it hides the try-again and forgot-password views and shows
 * the title. It then opens the vault videos, or, when no security question is stored yet, goes
 * from baseHome to the security-question screen. On a mismatch it does the reverse with those
 * views, clears the entry and shows a "Wrong Pin" toast. Unlike the sibling coroutines, invoke
 * returns whatever invokeSuspend returns, which can be null.
 */
package app.vault;

import kotlin.Unit;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.binding3.GeneralBinding;
import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.vault.VaultPinFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.ActionOnlyNavDirections;

public final class VerifyPinCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String entered;
    public final String expected;
    public final VaultPinFragment fragment;

    public VerifyPinCoroutine(String str, String str2, VaultPinFragment vaultPinFragment, Continuation continuation2) {
        super(2, continuation2);
        this.entered = str;
        this.expected = str2;
        this.fragment = vaultPinFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new VerifyPinCoroutine(this.entered, this.expected, this.fragment, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Returns the body's result directly, so callers can see the null from a detached
        // fragment.
        return ((VerifyPinCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        // The two PIN strings are compared as whole strings. For example, "0123" does not match
        // "123".
        boolean matches = Checks.areEqual(this.entered, this.expected);
        Unit result = Unit.INSTANCE;
        if (matches) {
            // Any exception in the success path is printed and swallowed. The views may be left
            // half updated and the method still returns Unit.
            try {
                GeneralBinding binding = this.fragment.binding;
                Checks.checkNotNull(binding);
                View view = binding.tvTryAgain;
                Checks.checkNotNullExpressionValue(view, "binding.tvTryAgain");
                view.setVisibility(8);
                GeneralBinding binding2 = this.fragment.binding;
                Checks.checkNotNull(binding2);
                View view2 = binding2.pinTitle;
                Checks.checkNotNullExpressionValue(view2, "binding.pinTitle");
                view2.setVisibility(0);
                GeneralBinding binding3 = this.fragment.binding;
                Checks.checkNotNull(binding3);
                View view3 = binding3.tvForgotPassword;
                Checks.checkNotNullExpressionValue(view3, "binding.tvForgotPassword");
                view3.setVisibility(8);
                // Open the vault directly once a security question exists, otherwise set one up first
                if (this.fragment.getPrefUtil().hasQuestion()) {
                    this.fragment.navigateToVaultVideos();
                } else {
                    FragmentActivity activity = this.fragment.getActivity();
                    if (activity != null) {
                        if (activity instanceof MainActivity) {
                            ActionOnlyNavDirections navigationAction = new ActionOnlyNavDirections(R.id.action_baseHome_to_securityQuestionFragment);
                            ((MainActivity) activity).navigateWithTransition(navigationAction, R.id.baseHome);
                        }
                    } else {
                        // A detached fragment makes the method return null instead of Unit. A host
                        // that is not a MainActivity still returns Unit without navigating.
                        result = null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The mismatch path has no catch, so a null binding here throws out of the coroutine.
            GeneralBinding binding4 = this.fragment.binding;
            Checks.checkNotNull(binding4);
            View view4 = binding4.tvTryAgain;
            Checks.checkNotNullExpressionValue(view4, "binding.tvTryAgain");
            view4.setVisibility(0);
            GeneralBinding binding5 = this.fragment.binding;
            Checks.checkNotNull(binding5);
            View view5 = binding5.pinTitle;
            Checks.checkNotNullExpressionValue(view5, "binding.pinTitle");
            view5.setVisibility(8);
            GeneralBinding binding6 = this.fragment.binding;
            Checks.checkNotNull(binding6);
            View view6 = binding6.tvForgotPassword;
            Checks.checkNotNullExpressionValue(view6, "binding.tvForgotPassword");
            view6.setVisibility(0);
            GeneralBinding binding7 = this.fragment.binding;
            Checks.checkNotNull(binding7);
            ((EditText) binding7.editTextPassword).getText().clear();
            VaultPinFragment.showToast(this.fragment, "Wrong Pin");
        }
        return result;
    }
}
