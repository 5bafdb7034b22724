/*
 * Coroutine body that handles a rejected pin on the vault pin screen by clearing the pin text
 * field and showing an "Incorrect Pin" toast. Calling invoke first calls create, which makes a
 * fresh copy bound to the same fragment with the given continuation, and then runs that copy's
 * invokeSuspend with Unit.
 */
package app.vault;

import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.vault.VaultPinFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncorrectPinContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultPinFragment fragment;

    public IncorrectPinContinuation(VaultPinFragment vaultPinFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = vaultPinFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new IncorrectPinContinuation(this.fragment, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((IncorrectPinContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        // The fragment is captured at construction. The body acts on whatever binding that
        // fragment holds when the coroutine actually runs.
        VaultPinFragment vaultPinFragment = this.fragment;
        app.binding3.GeneralBinding generalBinding = vaultPinFragment.binding;
        // The binding is checked before use, so this body expects the fragment's view to still
        // exist when it runs.
        Checks.checkNotNull(generalBinding);
        ((android.widget.EditText) generalBinding.editTextPassword).getText().clear();
        com.project.videomusicplayer.ui.vault.VaultPinFragment.showToast(vaultPinFragment, "Incorrect Pin");
        return Unit.INSTANCE;
    }
}
