/*
 * Suspend block that names a finished file: it joins prefix with the extension of source and
 * passes that name, destination and the label "done" to MainActivity.onFileRenamed. invoke
 * recreates the block through create with all four captured values and runs it with Unit,
 * returning Unit.
 */
package app.coroutines;

import com.project.videomusicplayer.ui.activity.MainActivity;

import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.io.File;

public final class FileDoneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final File destination;
    public final String prefix;
    public final File source;

    public FileDoneCoroutine(MainActivity mainActivity, File destination, String prefix, File source, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
        this.destination = destination;
        this.prefix = prefix;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        FileDoneCoroutine fileDoneCoroutine = (FileDoneCoroutine) create(obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        fileDoneCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MainActivity activity = this.activity;
        File file = this.destination;
        return new FileDoneCoroutine(activity, file, this.prefix, this.source, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.o1(result);
        String extension = CollectionUtils.getFileExtension(this.source);
        // The extension comes from source, not destination. For example, prefix "clip" and source
        // "a.mp4" give "clip.mp4".
        String str = this.prefix + "." + extension;
        // The label is always the literal "done" here, unlike the caller-supplied label in
        // FileRenameCoroutine.
        MainActivity.onFileRenamed(this.activity, this.destination, str, "done");
        return Unit.INSTANCE;
    }
}
