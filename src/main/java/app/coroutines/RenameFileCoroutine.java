/*
 * Completes a file rename by composing the new file name and passing it to
 * MainActivity.onFileRenamed. The body has no suspension points, so it finishes within a single
 * invokeSuspend call.
 */
package app.coroutines;

import com.project.videomusicplayer.ui.activity.MainActivity;

import java.io.File;

import collections.CollectionUtils;
import extras.FragmentExtras;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class RenameFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;
    public final File file;
    public final String name;
    public final String title;

    public RenameFileCoroutine(MainActivity mainActivity, File file, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.file = file;
        this.name = str;
        this.title = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RenameFileCoroutine(this.activity, this.file, this.name, this.title, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the given scope and continuation and runs its body at once,
        // always returning Unit.
        RenameFileCoroutine renameFileCoroutine = (RenameFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        renameFileCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        MainActivity mainActivity = this.activity;
        File file = this.file;
        // The name is passed in without an extension; it is joined with a dot and the current
        // file's extension, so the renamed file keeps its type.
        String join = FragmentExtras.join(new StringBuilder(), this.name, ".", CollectionUtils.getFileExtension(file));
        // Passes the original File, the composed name and the title; the rename itself and any UI
        // update happen in the activity.
        MainActivity.onFileRenamed(mainActivity, file, join, this.title);
        return Unit.INSTANCE;
    }
}
