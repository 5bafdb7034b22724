/*
 * Coroutine body that lists the folder named by the fragment's "folder.path" argument, or "/" when
 * that is absent. It returns the entries sorted by FileComparator and wrapped as CachedImageFile
 * objects. A folder that cannot be listed yields an empty list. An exception is logged and also
 * yields the empty list, because result is assigned only after wrapping finishes.
 */
package filebrowser;

import android.os.BaseBundle;

import androidx.compose.ui.platform.w_2;

import app.download.sheet.Checks;
import app.imageloader.CachedImageFile;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import extras.FragmentExtras;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class FileListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FolderBrowserFragment fragment;

    public FileListLoader(FolderBrowserFragment folderBrowserFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = folderBrowserFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance bound to the same fragment and the given continuation.
        return new FileListLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance for this call, then runs its body at once with Unit as the
        // resumed value.
        return ((FileListLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stays the empty result when the folder cannot be listed
        Object result = EmptyList.INSTANCE;
        com.bumptech.glide.d_2.o1(obj);
        try {
            FolderBrowserFragment folderBrowserFragment = this.fragment;
            int i = FolderBrowserFragment.DEFAULT_MODE;
            String str = "/";
            BaseBundle arguments = folderBrowserFragment.getArguments();
            // A missing arguments bundle or a missing key leaves str at "/", the filesystem root.
            String string = arguments != null ? arguments.getString("folder.path") : null;
            if (string != null) {
                str = string;
            }
            // File.listFiles returns null when the path is not a directory or cannot be read, and
            // that case takes the early return below.
            File[] listFiles = new File(str).listFiles();
            if (listFiles != null) {
                FileComparator fileComparator = FileComparator.INSTANCE;
                // comparator is built from FileComparator.INSTANCE and is the Comparator handed to
                // Arrays.sort below.
                w_2 comparator = new w_2(fileComparator, 1);
                if (listFiles.length != 0) {
                    // Sorting works on a copy of the listing. Arrays of length 0 or 1 skip the
                    // sort because they are already in order.
                    listFiles = Arrays.copyOf(listFiles, listFiles.length);
                    Checks.checkExpressionNotNull(listFiles, "copyOf(...)");
                    if (listFiles.length > 1) {
                        Arrays.sort(listFiles, comparator);
                    }
                }
                Iterable files = (Iterable) ArraysKt.toList(listFiles);
                // The initial capacity comes from CollectionUtils.sizeOrDefault, with 10 as the
                // fallback argument.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(files, 10));
                for (Object file : files) {
                    arrayList.add(new CachedImageFile((File) file));
                }
                result = arrayList;
            } else {
                // Returns the empty list when the folder could not be listed.
                return result;
            }
        } catch (Exception e) {
            // An exception from reading arguments, listing or wrapping is logged with its message,
            // and the method still returns the empty list.
            FragmentExtras.logError("Error loading files: ", e.getMessage(), "FileListError");
        }
        return result;
    }
}
