package app.list;

import android.widget.TextView;

import app.continuation.Continuation2;
import app.core.PairFunction;
import app.coroutines.TaskScope;
import app.results.VoidResult;
import app.tasks.SuspendTask;

import com.project.videomusicplayer.ui.downloader.AfterDownloadActivity;

import java.io.File;

/**
 * Suspend task that writes a downloaded file's details into the owning row's info and name texts.
 */
public final class FileDetailsBinder extends SuspendTask implements PairFunction {
    public final AfterDownloadActivity.FileDetails details;
    public final VideoHolder owner;

    public FileDetailsBinder(VideoHolder videoHolder, AfterDownloadActivity.FileDetails fileDetails, Continuation2 continuation2) {
        // 2 is the arity passed to the base, matching the two arguments of invoke.
        super(2, continuation2);
        this.details = fileDetails;
        this.owner = videoHolder;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        ((FileDetailsBinder) create((TaskScope) scope, (Continuation2) obj)).invokeSuspend(VoidResult.INSTANCE);
        return VoidResult.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        AfterDownloadActivity.FileDetails fileDetails = this.details;
        // The copy shares owner and details. Only the continuation differs.
        return new FileDetailsBinder(this.owner, fileDetails, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        if (!this.details.isImage()) {
            TextView textView = (TextView) this.owner.binding.infoText;
            // Non-images show duration and size joined by File.separator. For example, "3:20" and
            // "12 MB" give "3:20/12 MB".
            textView.setText(this.details.getDuration() + File.separator + this.details.getFileSize());
            ((TextView) this.owner.binding.nameText).setText(new File(this.details.getFilePath()).getName());
        } else {
            ((TextView) this.owner.binding.infoText).setText(this.details.getFileSize());
            ((TextView) this.owner.binding.nameText).setText(new File(this.details.getFilePath()).getName());
        }
        return VoidResult.INSTANCE;
    }
}
