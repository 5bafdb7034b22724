/*
 * Coroutine body that fills a video row's two text views from a downloaded file's details. invoke
 * builds a fresh copy through create, bound to the given continuation, and runs invokeSuspend on
 * it. That copy writes size text into dataSource, preceded by the duration for anything that is
 * not an image, and writes the file's base name into extra.
 */
package app.list;

import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.project.videomusicplayer.ui.downloader.AfterDownloadActivity;

import java.io.File;

public final class FileDetailsBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AfterDownloadActivity.FileDetails details;
    public final VideoHolder owner;

    public FileDetailsBinder(VideoHolder videoHolder, AfterDownloadActivity.FileDetails fileDetails, Continuation continuation2) {
        super(2, continuation2);
        this.details = fileDetails;
        this.owner = videoHolder;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        ((FileDetailsBinder) create((CoroutineScope) scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AfterDownloadActivity.FileDetails fileDetails = this.details;
        // create keeps the same details and holder and only swaps in the new continuation, so each
        // invocation runs on its own instance.
        return new FileDetailsBinder(this.owner, fileDetails, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        if (!this.details.isImage()) {
            TextView textView = (TextView) this.owner.binding.dataSource;
            // Duration and size are joined with the platform path separator, not a space. For
            // example, "03:15" and "12 MB" show as "03:15/12 MB" where the separator is "/".
            textView.setText(this.details.getDuration() + File.separator + this.details.getFileSize());
            ((TextView) this.owner.binding.extra).setText(new File(this.details.getFilePath()).getName());
        } else {
            ((TextView) this.owner.binding.dataSource).setText(this.details.getFileSize());
            ((TextView) this.owner.binding.extra).setText(new File(this.details.getFilePath()).getName());
        }
        return Unit.INSTANCE;
    }
}
