/*
 * Coroutine body that asks the user to pick a document tree. This happens only when the shared
 * reference holds nothing or the URI list is empty. The picker is started for a result with the
 * activity's deleteRequestCode, so the choice comes back to that activity's result callback under
 * that code. In every other case it returns Unit without doing anything.
 */
package app.coroutines;

import android.content.Intent;

import com.bumptech.glide.d_2;

import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OpenTreeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The reference is shared with the code that created this body; create passes along the same
     * object, so every copy sees the same element.
     */
    public final ObjectRef state;
    public final List uris;
    public final MainActivity activity;

    public OpenTreeCoroutine(ObjectRef ref, List uris, MainActivity activity, Continuation continuation) {
        super(2, continuation);
        state = ref;
        this.uris = uris;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Reuses the captured reference and list instead of copying them.
        return new OpenTreeCoroutine(state, uris, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenTreeCoroutine coroutine = (OpenTreeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.o1(obj);
        // A non-null element with at least one URI skips the picker entirely.
        if (state.element == null || uris.isEmpty()) {
            boolean firstLaunch = MainActivity.isFirstLaunch;
            MainActivity activity = this.activity;
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");


            intent.addFlags(195);
            // Uses deleteRequestCode so the result handler can tell this request apart from
            // others.
            activity.startActivityForResult(intent, activity.deleteRequestCode);

        }
        return Unit.INSTANCE;
    }
}
