/*
 * Reports the outcome of a delete on the saved-status screen and tidies up afterwards. It shows a
 * short toast whose text is chosen by the shared result flag, then clicks the fragment's binding
 * button, then dismisses the progress dialog held in the shared holder. The flag and the holder
 * are references filled by the code that launches this block, so both must be set before the body
 * runs. The fragment must still be attached, because every step goes through requireContext or its
 * binding.
 */
package app.statusactions;

import android.app.Dialog;
import android.widget.Toast;

import com.project.videomusicplayer.status_saver.fragments.SavedStatusFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.binding3.SavedStatusFragmentBinding;
import app.download.sheet.Checks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import dialogs.ProgressDialogHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

public final class DeleteFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This flag is shared with the launching code. true selects the "file deleted" string and
     * false selects "unable to delete some files".
     */
    public final BooleanRef $result;
    public final SavedStatusFragment $fragment;
    /**
     * The holder must contain a ProgressDialogHelper, because invokeSuspend casts its element to
     * that type.
     */
    public final ObjectRef $holder;

    public DeleteFilesCoroutine(BooleanRef booleanRef, SavedStatusFragment savedStatusFragment, ObjectRef objectRef, Continuation continuation2) {
        super(2, continuation2);
        this.$result = booleanRef;
        this.$fragment = savedStatusFragment;
        this.$holder = objectRef;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets a fresh instance carrying the same three references.
        return new DeleteFilesCoroutine(this.$result, this.$fragment, this.$holder, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body at once with Unit and returns Unit, not the body's own return
        // value.
        DeleteFilesCoroutine deleteFilesCoroutine = (DeleteFilesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteFilesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        if (this.$result.element) {
            // The duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.$fragment.requireContext(), this.$fragment.requireContext().getResources().getString(R.string.file_deleted), 0).show();
        } else {
            Toast.makeText(this.$fragment.requireContext(), this.$fragment.requireContext().getResources().getString(R.string.unable_to_delete_some_files), 0).show();
        }
        SavedStatusFragmentBinding savedStatusBinding = this.$fragment.binding;
        Checks.checkNotNull(savedStatusBinding);
        // performClick runs whatever click listener the button has, as if the user had tapped it.
        savedStatusBinding.button.performClick();
        Dialog dialog = ((ProgressDialogHelper) this.$holder.element).dialog;
        // The helper's dialog field can be null, so dismiss is only called when a dialog exists.
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
