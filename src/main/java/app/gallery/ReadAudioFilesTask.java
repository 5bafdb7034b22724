/*
 * Rebuilds the vault's audio list by matching files in the app's private/files/ folder against the
 * stored hiddenPaths entries. The audio data is prepared first, then hiddenPaths is copied and
 * audioList is cleared. An empty list is published, and after that one complete list. Each file is
 * checked against every entry, so one file that matches two entries gives two models. If preparing
 * fails, nothing is published. A failure during the scan stops it early, and the final post is
 * skipped.
 */
package app.gallery;

import kotlin.ResultKt;
import kotlin.text.StringsKt;
import com.project.videomusicplayer.models.music_models.MusicModel;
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
 * Rebuilds audioList from the hiddenPaths entries that end with the name of a file stored in
 * private/files/.
 */
public final class ReadAudioFilesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultViewModel viewModel;

    public ReadAudioFilesTask(VaultViewModel vaultViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vaultViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadAudioFilesTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadAudioFilesTask create = (ReadAudioFilesTask) create((CoroutineScope) obj, (Continuation) obj2);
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
            // If this throws, the task returns before audioList is cleared or anything is posted.
            VaultViewModel.prepareAudio(vaultViewModel);
            // The copy is a snapshot, so the nested loops are unaffected by later changes to
            // hiddenPaths.
            list = new ArrayList<>(vaultViewModel.hiddenPaths);
            vaultViewModel.audioList.clear();
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
        try {
            // Publishes the emptied list so observers clear old items before the scan.
            vaultViewModel.audioLiveData.postValue(new ArrayList<>(vaultViewModel.audioList));
            File file = new File(vaultViewModel.context.getFilesDir(), "private/files/");
            // listFiles returns null when the folder is missing or unreadable; then only the two
            // empty posts happen.
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    for (String str : list) {
                        String name = file2.getName();
                        // The match is case-insensitive and tests the end of the whole entry text,
                        // not only its path field.
                        if (StringsKt.endsWith(str, name, true)) {
                            // Line format: actualPath,id,duration,size[,resolution]
                            String substringBefore = StringsKt.substringBefore(str, ',', str);
                            MusicModel musicModel = new MusicModel();
                            List list2 = StringsKt.split(str, new char[]{','}, false, 0);
                            musicModel.setActualPath(substringBefore);
                            String absolutePath = file2.getAbsolutePath();
                            musicModel.setPath(absolutePath);
                            // An id that is not a number, such as "abc", becomes 0 rather than
                            // throwing.
                            Long parseLongOrNull = StringsKt.toLongOrNull((String) list2.get(1));
                            musicModel.setId(parseLongOrNull != null ? parseLongOrNull.longValue() : 0L);
                            // A matched entry needs at least four comma fields; with fewer, get
                            // throws, and the outer catch ends the whole scan.
                            musicModel.setDuration((String) list2.get(2));
                            musicModel.setSize((String) list2.get(3));
                            // The fifth field is kept only if it holds a digit: "1280x720" is
                            // kept, while "none" or a missing field gives "Unknown".
                            String str2 = list2.size() > 4 ? Pattern.compile("\\d").matcher((CharSequence) list2.get(4)).find() ? (String) list2.get(4) : "Unknown" : "Unknown";
                            musicModel.setResolution(str2);
                            // The display name is the last segment of the original path:
                            // "/music/a.mp3" gives "a.mp3".
                            String name2 = new File(substringBefore).getName();
                            musicModel.setName(name2);
                            vaultViewModel.audioList.add(musicModel);
                        }
                    }
                }
            }
            // Posts a fresh copy so observers never hold the list that this task keeps changing.
            vaultViewModel.audioLiveData.postValue(new ArrayList<>(vaultViewModel.audioList));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }

}
