/*
 * The body of a coroutine that moves from the security-question screen to the vault videos screen.
 * As in the sibling coroutines, invoke builds a new instance with create and runs invokeSuspend at
 * once with Unit, then returns Unit whatever happened. Navigation goes through
 * MainActivity.navigateWithTransition, which gets the security-question destination id as the
 * current screen.
 */
package app.vault;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.vault.SecurityQuestionFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.ActionOnlyNavDirections;

public final class NavigateToVaultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SecurityQuestionFragment fragment;

    public NavigateToVaultCoroutine(SecurityQuestionFragment securityQuestionFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = securityQuestionFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new NavigateToVaultCoroutine(this.fragment, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and the continuation is handed to the new instance.
        NavigateToVaultCoroutine navigateToVaultCoroutine = (NavigateToVaultCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        navigateToVaultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        // The directions carry only the action id and no arguments.
        ActionOnlyNavDirections navigationAction = new ActionOnlyNavDirections(R.id.action_securityQuestionFragment_to_vaultVideosFragment);
        FragmentActivity activity = this.fragment.getActivity();
        // If the fragment is detached or hosted by another kind of activity, nothing happens and
        // the coroutine still completes with Unit.
        if (activity != null && (activity instanceof MainActivity)) {
            ((MainActivity) activity).navigateWithTransition(navigationAction, R.id.securityQuestionFragment);
        }
        return Unit.INSTANCE;
    }
}
