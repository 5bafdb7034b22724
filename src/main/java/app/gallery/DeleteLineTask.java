/*
 * Deletes one comma-separated record from a text file under the app's private/files/ folder and
 * writes the rest back. The record is picked by comparing its second field with matchValue. invoke
 * builds a fresh task through create and runs invokeSuspend directly, returning whatever it
 * returns. A missing file is logged and left alone. An IOException while reading or writing is
 * logged and swallowed, so the caller always gets Unit.
 */
package app.gallery;

import android.util.Log;
import kotlin.text.StringsKt;

import kotlin.ResultKt;
import com.project.videomusicplayer.view_models.VaultViewModel;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import extras.FragmentExtras;
import app.base.fragment.CoroutineLauncher;

public final class DeleteLineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String fileName;
    public final String matchValue;
    public final VaultViewModel viewModel;

    public DeleteLineTask(VaultViewModel viewModel, String fileName, String matchValue, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.fileName = fileName;
        this.matchValue = matchValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.fileName;
        String str2 = this.matchValue;
        return new DeleteLineTask(this.viewModel, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteLineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.fileName;
        ResultKt.throwOnFailure(obj);
        try {
            // The target is filesDir/private/files/<fileName>, the same folder that the read tasks
            // scan.
            File targetFile = new File(new File(this.viewModel.context.getFilesDir(), "private/files/"), str);
            if (!targetFile.exists()) {
                Log.e("encrypted", "File not found: " + str);
                return unit;
            }
            // The lines are copied into a mutable list so that the iterator can remove the
            // matching entry in place.
            ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList(CoroutineLauncher.readLines(targetFile));
            Iterator it = mutableList.iterator();
            // Removes the first line whose second field equals the value
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String str2 = (String) it.next();
                // Splits on every comma with no limit; for example, "a/b.mp4,42,300,9" with
                // matchValue "42" is removed. A line with no comma has only one field and is never
                // matched.
                List split = StringsKt.split(str2, new String[]{","}, false, 0);
                Log.d("encrypted", "deleteLineInTextFile: " + str2);
                if (split.size() > 1 && Intrinsics.areEqual(split.get(1), this.matchValue)) {
                    it.remove();
                    break;
                }
            }
            // FileWriter truncates the file, so the whole remaining list is written back even when
            // no line matched.
            FileWriter fileWriter = new FileWriter(targetFile);
            try {
                Iterator it2 = mutableList.iterator();
                while (it2.hasNext()) {
                    Appendable append = fileWriter.append((String) it2.next());
                    // Every line, the last one included, ends with '\n' after the rewrite.
                    append.append('\n');
                }
                fileWriter.flush();
            } finally {
                // Closing in finally releases the file handle even if a write throws.
                fileWriter.close();
            }
            Log.d("encrypted", "Line deleted in file: " + str);
            return unit;
        } catch (IOException e) {
            e.printStackTrace();
            FragmentExtras.logError("Error deleting line in file: ", e.getMessage(), "encrypted");
            return unit;
        }
    }
}
