/*
 * Reports the result of a file deletion once it runs as a coroutine body. It reads a shared
 * boolean flag and shows one of two short toasts through the adapter's context, then dismisses the
 * progress dialog held in a shared reference. Both the flag and the dialog are Ref holders read
 * only when invokeSuspend runs, so their values at that moment decide what the user sees. Kotlin's
 * coroutine machinery calls create to make a fresh copy per continuation and invoke to build and
 * start it.
 */
package viewholder;

import kotlin.Unit;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

import dialogs.ProgressDialogHelper;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteFilesSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.BooleanRef result;
    public final SavedStatusAdapter adapter;
    public final Ref.ObjectRef dialogRef;

    /**
     * Arity 2 matches Function2: a CoroutineScope and a Continuation; the three Ref and adapter
     * values are captured and shared, not copied.
     */
    public DeleteFilesSuspendLambda(Ref.BooleanRef result, SavedStatusAdapter savedStatusAdapter, Ref.ObjectRef activityClickListener, Continuation continuation2) {
        super(2, continuation2);
        this.result = result;
        this.adapter = savedStatusAdapter;
        this.dialogRef = activityClickListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets a new instance bound to the given continuation but the same shared Ref
        // holders and adapter.
        return new DeleteFilesSuspendLambda(this.result, this.adapter, this.dialogRef, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast and ignored beyond that; the body always starts with Unit as
        // its resumed value.
        return ((DeleteFilesSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        Ref.BooleanRef result = this.result;
        boolean deleted = result.element;
        SavedStatusAdapter savedStatusAdapter = this.adapter;
        // A true flag gives the "file deleted" message; false gives the partial-failure message;
        // duration 0 is Toast.LENGTH_SHORT.
        if (deleted) {
            Context context = savedStatusAdapter.context;
            Toast.makeText(context, context.getResources().getString(R.string.file_deleted), 0).show();
        } else {
            Context context2 = savedStatusAdapter.context;
            Toast.makeText(context2, context2.getResources().getString(R.string.unable_to_delete_some_files), 0).show();
        }
        // dialogRef.element must hold a ProgressDialogHelper or the cast throws; dismiss is skipped
        // when that helper has no dialog.
        Dialog dialog = ((ProgressDialogHelper) this.dialogRef.element).dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The dialog is dismissed after the toast in both cases, so it never stays up whatever the
        // outcome.
        return Unit.INSTANCE;
    }
}
