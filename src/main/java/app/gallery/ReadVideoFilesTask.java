/*
 * Rebuilds the vault's video list by matching files in the app's private/files/ folder against the
 * stored hiddenPaths entries. Each match becomes a VideosModel tagged "video". The video data is
 * prepared first, then hiddenPaths is copied and videoList is cleared. An empty list is published
 * next. During the scan, the growing list is published again after each file in the folder,
 * whether or not it matched. If preparing fails, nothing is published. A failure during the scan
 * stops it and leaves the last post as the final state.
 */
package app.gallery;

import android.util.Log;
import kotlin.text.StringsKt;

import kotlin.ResultKt;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.view_models.VaultViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Rebuilds videoList from the hiddenPaths entries that end with the name of a file stored in
 * private/files/, and tags each model as "video".
 */
public final class ReadVideoFilesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultViewModel viewModel;

    public ReadVideoFilesTask(VaultViewModel vaultViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vaultViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadVideoFilesTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadVideoFilesTask create = (ReadVideoFilesTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List<String> list;
        VaultViewModel vaultViewModel = this.viewModel;
        ResultKt.throwOnFailure(obj);
        try {
            // If this throws, the task returns before videoList is cleared or anything is posted.
            VaultViewModel.prepareVideos(vaultViewModel);
            Log.d("TAG", "readPrivateVideos: init1");
            // The copy is a snapshot, so the nested loops are unaffected by later changes to
            // hiddenPaths.
            list = new ArrayList<>(vaultViewModel.hiddenPaths);
            vaultViewModel.videoList.clear();
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
        try {
            // Publishes the emptied list so observers clear old items before the scan.
            vaultViewModel.videoLiveData.postValue(new ArrayList<>(vaultViewModel.videoList));
            File file = new File(vaultViewModel.context.getFilesDir(), "private/files/");
            File[] listFiles = file.listFiles();
            // This listing is used only for the logged count; the scan below lists the folder
            // again.
            Log.d("TAG", "readPrivateVideos:4 " + (listFiles != null ? new Integer(listFiles.length) : null));
            File[] listFiles2 = file.listFiles();
            // A null listing means the folder is missing or unreadable, and then the empty post is
            // the only one.
            if (listFiles2 != null) {
                for (File file2 : listFiles2) {
                    for (String str : list) {
                        Log.d("TAG", "readPrivateVideos:2 " + str + " /// " + file2.getName());
                        String name = file2.getName();
                        // The match is case-insensitive and tests the end of the whole entry text,
                        // not only its path field.
                        if (StringsKt.endsWith(str, name, true)) {
                            // Line format: actualPath,id,duration,size[,resolution]
                            String substringBefore = StringsKt.substringBefore(str, ',', str);
                            VideosModel videosModel = new VideosModel();
                            List list2 = StringsKt.split(str, new char[]{','}, false, 0);
                            videosModel.setActualPath(substringBefore);
                            String absolutePath = file2.getAbsolutePath();
                            videosModel.setPath(absolutePath);
                            videosModel.setType("video");
                            // An id that is not a number becomes 0 rather than throwing.
                            Long parseLongOrNull = StringsKt.toLongOrNull((String) list2.get(1));
                            videosModel.setId(parseLongOrNull != null ? parseLongOrNull.longValue() : 0L);
                            // A matched entry needs at least four comma fields; with fewer, get
                            // throws, and the outer catch ends the scan.
                            videosModel.setDuration((String) list2.get(2));
                            videosModel.setSize((String) list2.get(3));
                            // The fifth field is kept only if it holds a digit: "1920x1080" is
                            // kept, while "hd" or a missing field gives "Unknown".
                            String str2 = list2.size() > 4 ? Pattern.compile("\\d").matcher((CharSequence) list2.get(4)).find() ? (String) list2.get(4) : "Unknown" : "Unknown";
                            videosModel.setResolution(str2);
                            String name2 = new File(substringBefore).getName();
                            videosModel.setName(name2);
                            vaultViewModel.videoList.add(videosModel);
                        }
                    }
                    // Posting once per folder file means three files give three more posts, each a
                    // fresh copy holding the matches found so far.
                    vaultViewModel.videoLiveData.postValue(new ArrayList<>(vaultViewModel.videoList));
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }

}
