/*
 * Keeps a live list of the image and video files saved under Downloads/Vplay/status. The
 * constructor creates the folder, scans it once and then starts a FileObserver. Every create,
 * delete or move event triggers a full rescan, and each scan posts a newly built list to a
 * LiveData that callers read through getSavedStatuses. After stopObserving ends the watching, the
 * posted list no longer changes.
 */
package com.project.videomusicplayer.status_saver.repositories;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.FileObserver;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import collections.CollectionUtils;
import kotlin.io.FilesKt;

import com.project.videomusicplayer.status_saver.model.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.base.fragment.CoroutineLauncher;

import kotlin.text.StringsKt;

public final class SavedStatusRepository {
    public static final int $stable = 8;
    private final Context context;
    private final MutableLiveData<List<Status>> _savedStatuses;
    private final File statusDir;
    private final FileObserver statusFileObserver;

    public SavedStatusRepository(Context context) {
        this.context = context;
        this._savedStatuses = new MutableLiveData<>();
        // Resolves to Downloads/Vplay/status. A missing folder is created here so the observer
        // has a path to watch; an empty folder just produces an empty list.
        this.statusDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Vplay/status");
        this.statusDir.mkdirs();
        // The scan runs before watching starts, so the first list is posted even if no file event
        // ever arrives.
        this.statusFileObserver = createFileObserver(this.statusDir);
        fetchSavedStatuses();
        this.statusFileObserver.startWatching();
    }

    /**
     * Builds a fresh list each time rather than editing the posted one. postValue is used because
     * this also runs on the FileObserver's own thread, and LiveData hands the value to observers
     * on the main thread.
     */
    private final void fetchSavedStatuses() {
        ArrayList arrayList = new ArrayList();
        fetchFilesFromDirectory(this.statusDir, arrayList);
        this._savedStatuses.postValue(arrayList);
    }

    private final FileObserver createFileObserver(File file) {
        String absolutePath = file.getAbsolutePath();
        // 960 = MOVED_FROM | MOVED_TO | CREATE | DELETE
        return new FileObserver(absolutePath, 960) {
            @Override
            public void onEvent(int event, String path) {
                SavedStatusRepository.this.fetchSavedStatuses();
            }
        };
    }

    private final void fetchFilesFromDirectory(File file, List<Status> statusList) {
        if (file.exists() && file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File safeFile : listFiles) {
                    if (safeFile.isFile()) {
                        String name = safeFile.getName();
                        if (name == null || !StringsKt.endsWith(name, ".nomedia", false)) {
                            // Lower-casing makes the match case-insensitive. For example, clip.MP4
                            // gives mp4 and counts as video, while note.txt or photo.gif match
                            // neither list and are skipped.
                            String extension = FilesKt.getExtension(safeFile).toLowerCase(Locale.ROOT);
                            boolean isVideo = CoroutineLauncher.listOf(new String[]{"mp4", "avi", "mkv"}).contains(extension);
                            boolean isImage = CoroutineLauncher.listOf(new String[]{"jpg", "jpeg", "png"}).contains(extension);
                            Context context = this.context;
                            // The content URI is built from the authority packageName +
                            // ".fileprovider" for every non-.nomedia file, before the type check
                            // decides whether the entry is kept.
                            Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", safeFile);
                            if (isVideo || isImage) {
                                String absolutePath = safeFile.getAbsolutePath();
                                String fileName = safeFile.getName();
                                statusList.add(new Status(absolutePath, fileName, uriForFile, isVideo, true));
                            }
                        }
                    }
                }
            }
        }
    }

    public final void stopObserving() {
        this.statusFileObserver.stopWatching();
    }

    public final LiveData<List<Status>> getSavedStatuses() {
        return this._savedStatuses;
    }
}
