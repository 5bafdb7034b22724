/*
 * Suspend block that renames a file: it keeps the file's own extension, appends it to the new name
 * and hands the result, with the caller's label, to MainActivity.onFileRenamed. invoke copies the
 * block through create with the same activity, file, name and label, then runs it with Unit.
 */
package app.coroutines;

import com.project.videomusicplayer.ui.activity.MainActivity;

import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.io.File;

public final class FileRenameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;
    public final MainActivity activity;
    public final File file;
    public final String label;

    public FileRenameCoroutine(MainActivity mainActivity, File file, String name, String label, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
        this.file = file;
        this.name = name;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        FileRenameCoroutine fileRenameCoroutine = (FileRenameCoroutine) create(obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        fileRenameCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        FileRenameCoroutine fileRenameCoroutine = new FileRenameCoroutine(this.activity, this.file, this.name, this.label, completion);
        return fileRenameCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.o1(result);
        File file = this.file;
        String extension = CollectionUtils.getFileExtension(file);
        // For example, file "song.mp3" and name "track" give "track.mp3". The name is expected
        // without an extension, because one is always appended.
        String string = this.name + "." + extension;
        String label = this.label;
        // The label passes through unchanged, which lets callers tell onFileRenamed which flow
        // triggered the rename.
        MainActivity.onFileRenamed(this.activity, file, string, label);
        return Unit.INSTANCE;
    }
}
