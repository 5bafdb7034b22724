/*
 * Collects WhatsApp and WhatsApp Business status files into two lists and publishes one of them,
 * in reversed listing order, through a LiveData. fetchStatuses does the scan: above API 29 it
 * walks the folder tree granted through the first persisted URI permission, otherwise it lists the
 * AppPaths folders directly. Above API 29 a single-thread executor reruns the scan every ten
 * seconds; on older versions FileObservers on the two folders trigger it. The
 * SHOW_BUSINESS_WHATSAPP_STATUS preference picks which list is posted, and updateTriggerFetch
 * re-points AppPaths.whatsappStatusDir and reposts without rescanning.
 */
package com.project.videomusicplayer.status_saver.repositories;

import paths.AppPaths;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.DispatchRunnable;
import app.callbacks.TaskRunnable;

import collections.CollectionUtils;
import kotlin.io.FilesKt;
import kotlin.collections.CollectionsKt;

import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.status_saver.model.Status;


import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.base.fragment.CoroutineLauncher;

import logging.Logger;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

public final class StatusRepository {
    public static final int $stable = 8;
    private final Context context;
    /**
     * Receives a reversed copy of one of the two lists, never the lists themselves, so observers
     * keep a stable snapshot while the next scan clears and refills the originals.
     */
    private final MutableLiveData<List<Status>> _statuses;
    /**
     * One thread runs both the polling task and the updateTriggerFetch work, so a trigger queued
     * during a poll waits until that poll has finished.
     */
    private final ScheduledExecutorService executor;
    private final FileObserver fileObserver;
    private final FileObserver fileObserverForBusiness;
    private boolean isServiceRunning;
    /**
     * Delay in milliseconds between the end of one poll and the start of the next: 10000 ms, that
     * is ten seconds.
     */
    private final long pollingInterval;
    /**
     * Cleared and refilled in place by every fetchStatuses call; the getters below hand out these
     * same objects, not copies.
     */
    private final List<Status> statusListForBusinessWhatsapp;
    private final List<Status> statusListForWhatsapp;

    public StatusRepository(Context context) {
        this.context = context;
        this._statuses = new MutableLiveData<>();
        this.statusListForWhatsapp = new ArrayList();
        this.statusListForBusinessWhatsapp = new ArrayList();
        this.pollingInterval = 10000;
        this.executor = Executors.newSingleThreadScheduledExecutor();
        File file = AppPaths.whatsappStatusDir;
        String absolutePath = AppPaths.whatsappStatusDir.getAbsolutePath();
        final StatusRepository statusRepository = this;
        // Both observers are built on every API level but started only on API 29 and below. Each
        // one reacts to any create, delete or move event by rescanning both folders, not just the
        // one that changed.
        this.fileObserver = new FileObserver(absolutePath, 960) {
            @Override
            public void onEvent(int event, String path) {
                statusRepository.fetchStatuses();
            }
        };
        File businessDir = AppPaths.businessStatusDir;
        String absolutePath2 = businessDir.getAbsolutePath();
        final StatusRepository statusRepository2 = this;
        this.fileObserverForBusiness = new FileObserver(absolutePath2, 960) {
            @Override
            public void onEvent(int event, String path) {
                statusRepository2.fetchStatuses();
            }
        };
        // Newer Android versions can't watch the status folders directly, so they are polled instead
        if (Build.VERSION.SDK_INT > 29) {
            // Scheduling uses a zero initial delay, so together with the direct fetchStatuses call
            // below, the first scan runs twice; the synchronized fetch keeps the two from
            // overlapping.
            startPolling();
        } else if (AppPaths.whatsappStatusDir.exists() && AppPaths.whatsappStatusDir.isDirectory()) {
            // Watching starts only if the folder already exists; a folder created later is not
            // watched until a new repository is built.
            this.fileObserver.startWatching();
        }
        if (Build.VERSION.SDK_INT <= 29 && businessDir.exists() && businessDir.isDirectory()) {
            this.fileObserverForBusiness.startWatching();
        }
        // Runs on the constructing thread, so on every API level a first result is posted before
        // the constructor returns.
        fetchStatuses();
    }

    /**
     * Static entry points that run the bodies of the polling task and the trigger task, letting
     * code outside this class reach those private methods.
     */
    public static void pollStatuses(StatusRepository repository) {
        startPolling$lambda$0(repository);
    }

    public static void triggerFetch(StatusRepository repository, Function0 callback) {
        updateTriggerFetch$lambda$12(repository, callback);
    }

    /**
     * synchronized because it is entered from the constructor, the FileObserver threads and the
     * executor thread, and it clears and refills shared lists. updateTriggerFetch's repost takes
     * the same lock, so it never sees a half-filled list.
     */
    private final synchronized void fetchStatuses() {
        // Both lists are emptied first, so a scan that finds nothing, or fails partway, posts an
        // empty or partial list rather than stale entries.
        this.statusListForWhatsapp.clear();
        this.statusListForBusinessWhatsapp.clear();
        Log.d("change_happens", "observePreferenceChanges2: ");
        if (Build.VERSION.SDK_INT > 29) {
            List<UriPermission> persistedUriPermissions = this.context.getContentResolver().getPersistedUriPermissions();
            if (!persistedUriPermissions.isEmpty()) {
                // Only the first persisted grant is used; its tree is expected to contain the
                // com.whatsapp and com.whatsapp.w4b folders as direct children.
                Uri rootUri = persistedUriPermissions.get(0).getUri();
                Context context = this.context;
                Uri build = DocumentsContract.buildDocumentUriUsingTree(rootUri, DocumentsContract.getTreeDocumentId(rootUri));
                DocumentFile rootDoc = DocumentFile.fromTreeUri(context, build);
                // Any exception during the walk is logged and swallowed; whatever was added before
                // it is still posted below.
                try {
                    // Each findFile step returns null when a folder is missing, so a broken
                    // com.whatsapp/WhatsApp/Media/.Statuses chain leaves the regular list empty
                    // without an error.
                    DocumentFile fileWhatsApp = rootDoc.findFile("com.whatsapp");
                    if (fileWhatsApp != null) {
                        DocumentFile fileWhatsApp2 = fileWhatsApp.findFile("WhatsApp");
                        if (fileWhatsApp2 != null) {
                            DocumentFile fileMedia = fileWhatsApp2.findFile("Media");
                            if (fileMedia != null) {
                                DocumentFile fileStatus = fileMedia.findFile(".Statuses");
                                if (fileStatus != null) {
                                    DocumentFile[] listFiles = fileStatus.listFiles();
                                    if (listFiles != null) {
                                        for (DocumentFile statusFile : listFiles) {
                                            String name = statusFile.getName();
                                            if (statusFile.isFile() && !(name != null && StringsKt.endsWith(name, ".nomedia", false))) {
                                                boolean isVideo = true;
                                                String type = statusFile.getType();
                                                // The MIME type decides the kind: video/mp4 counts
                                                // as video, and every other non-.nomedia file,
                                                // including one with no type, is treated as an
                                                // image.
                                                if (type == null || !StringsKt.startsWith(type, "video/", false)) {
                                                    isVideo = false;
                                                }
                                                String displayName = "";
                                                if (this.statusListForWhatsapp != null) {
                                                    // Here the first field holds the document URI
                                                    // string, not a file path, and a null name becomes
                                                    // an empty display name.
                                                    String uri = statusFile.getUri().toString();
                                                    String fileName = statusFile.getName();
                                                    if (fileName != null) {
                                                        displayName = fileName;
                                                    }
                                                    Uri statusUri = statusFile.getUri();
                                                    this.statusListForWhatsapp.add(new Status(uri, displayName, statusUri, isVideo, false));
                                                }
                                            } else {
                                                Log.d("FileCheck", "File is not valid or is a .nomedia file: " + statusFile.getName());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The business walk runs even when the regular one found nothing, following
                    // com.whatsapp.w4b/WhatsApp Business/Media/.Statuses.
                    DocumentFile fileBusiness = rootDoc.findFile("com.whatsapp.w4b");
                    if (fileBusiness != null) {
                        DocumentFile fileWhatsApp3 = fileBusiness.findFile("WhatsApp Business");
                        if (fileWhatsApp3 != null) {
                            DocumentFile fileMedia2 = fileWhatsApp3.findFile("Media");
                            if (fileMedia2 != null) {
                                DocumentFile fileStatus3 = fileMedia2.findFile(".Statuses");
                                if (fileStatus3 != null) {
                                    DocumentFile[] listFiles2 = fileStatus3.listFiles();
                                    if (listFiles2 != null) {
                                        for (DocumentFile businessStatusFile : listFiles2) {
                                            String businessName = businessStatusFile.getName();
                                            if (businessStatusFile.isFile() && !(businessName != null && StringsKt.endsWith(businessName, ".nomedia", false))) {
                                                boolean isVideo2 = true;
                                                String type2 = businessStatusFile.getType();
                                                if (type2 == null || !StringsKt.startsWith(type2, "video/", false)) {
                                                    isVideo2 = false;
                                                }
                                                String businessDisplayName = "";
                                                if (this.statusListForBusinessWhatsapp != null) {
                                                    String businessUri = businessStatusFile.getUri().toString();
                                                    String businessFileName = businessStatusFile.getName();
                                                    if (businessFileName != null) {
                                                        businessDisplayName = businessFileName;
                                                    }
                                                    Uri businessStatusUri = businessStatusFile.getUri();
                                                    this.statusListForBusinessWhatsapp.add(new Status(businessUri, businessDisplayName, businessStatusUri, isVideo2, false));
                                                }
                                            } else {
                                                Log.d("FileCheck", "File is not valid or is a .nomedia file: " + businessStatusFile.getName());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.logException("fetchStatuses: ", e, "fileError");
                }
            } else {
                // With no grant, both lists stay empty and an empty list is posted below.
                Log.d("PermissionCheck", "No persisted URI permissions found.");
            }
        } else {
            // On API 29 and below whatsappStatusDir and businessStatusDir are scanned directly.
            if (AppPaths.whatsappStatusDir.exists() && AppPaths.whatsappStatusDir.isDirectory()) {
                File[] files = AppPaths.whatsappStatusDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        // Extension matching here is case-sensitive, so status.JPG is skipped
                        // while status.jpg is kept, and a .nomedia file never passes the
                        // whitelist.
                        if (file.isFile() && !CoroutineLauncher.singletonListOf("nomedia").contains(FilesKt.getExtension(file)) && CoroutineLauncher.listOf(new String[]{"mp4", "avi", "mkv", "jpg", "jpeg", "png"}).contains(FilesKt.getExtension(file))) {
                            boolean isVideo3 = CoroutineLauncher.listOf(new String[]{"mp4", "avi", "mkv"}).contains(FilesKt.getExtension(file));
                            String absolutePath = file.getAbsolutePath();
                            String fileName = file.getName();
                            // Uri.parse of an absolute path gives a URI with no scheme, unlike the
                            // content URIs built in the branch above.
                            Uri parse = Uri.parse(file.getAbsolutePath());
                            Status status = new Status(absolutePath, fileName, parse, isVideo3, false);
                            List<Status> whatsappList = this.statusListForWhatsapp;
                            if (whatsappList != null) {
                                whatsappList.add(status);
                            }
                        }
                    }
                }
            }
            File businessStatusDir = AppPaths.businessStatusDir;
            if (businessStatusDir.exists() && businessStatusDir.isDirectory()) {
                File[] businessFiles = businessStatusDir.listFiles();
                if (businessFiles != null) {
                    for (File file : businessFiles) {
                        if (file.isFile() && !CoroutineLauncher.singletonListOf("nomedia").contains(FilesKt.getExtension(file)) && CoroutineLauncher.listOf(new String[]{"mp4", "avi", "mkv", "jpg", "jpeg", "png"}).contains(FilesKt.getExtension(file))) {
                            boolean isVideo4 = CoroutineLauncher.listOf(new String[]{"mp4", "avi", "mkv"}).contains(FilesKt.getExtension(file));
                            this.statusListForBusinessWhatsapp.add(new Status(file.getAbsolutePath(), file.getName(), Uri.parse(file.getAbsolutePath()), isVideo4, false));
                        }
                    }
                }
            }
        }
        // The preference selects which list is published. With no application context, or with the
        // preference unset or false, the regular WhatsApp list is posted.
        Context appContext = MyApplication.appContext;
        Integer listSize = null;
        if (appContext != null) {
            File statusFolder = AppPaths.whatsappStatusDir;
            if (appContext.getSharedPreferences("VplayPref", 0).getBoolean("SHOW_BUSINESS_WHATSAPP_STATUS", false)) {
                String tag = "list_ka_size";
                StringBuilder sb = new StringBuilder();
                sb.append("fetchStatuses: ");
                List<Status> businessList = this.statusListForBusinessWhatsapp;
                if (businessList != null) {
                    listSize = Integer.valueOf(businessList.size());
                }
                sb.append(listSize);
                Log.d(tag, sb.toString());
                // Reversing the listing order puts the last-listed file first, and toMutableList
                // gives observers their own copy.
                this._statuses.postValue(CollectionsKt.toMutableList((Collection) CollectionsKt.reversed((Iterable) this.statusListForBusinessWhatsapp)));
                return;
            }
        }
        String tag2 = "list_ka_size";
        StringBuilder sb2 = new StringBuilder();
        sb2.append("fetchStatuses2: ");
        List<Status> whatsappStatuses = this.statusListForWhatsapp;
        if (whatsappStatuses != null) {
            listSize = Integer.valueOf(whatsappStatuses.size());
        }
        sb2.append(listSize);
        Log.d(tag2, sb2.toString());
        this._statuses.postValue(CollectionsKt.toMutableList((Collection) CollectionsKt.reversed((Iterable) this.statusListForWhatsapp)));
    }

    public final LiveData<List<Status>> getStatuses() {
        return this._statuses;
    }

    public final List<Status> getStatusListForWhatsapp() {
        return this.statusListForWhatsapp;
    }

    public final List<Status> getStatusListForBusinessWhatsapp() {
        return this.statusListForBusinessWhatsapp;
    }

    private final void startPolling() {
        // With a fixed delay and a zero initial delay, each scan starts ten seconds after the
        // previous one ends, for as long as the executor runs.
        this.executor.scheduleWithFixedDelay(new TaskRunnable(this, 9), 0, this.pollingInterval, TimeUnit.MILLISECONDS);
    }

    private static final void startPolling$lambda$0(StatusRepository this$0) {
        this$0.fetchStatuses();
    }

    /**
     * Queues the switch work on the executor with no delay, so it runs after any scan already
     * running there. callback is invoked on that executor thread, not the caller's.
     */
    public final void updateTriggerFetch(Function0 callback) {
        this.executor.schedule(new DispatchRunnable(16, this, callback), 0, TimeUnit.MILLISECONDS);
    }

    /**
     * Points AppPaths.whatsappStatusDir at WhatsApp/Media/.Statuses when the business preference
     * is false, and at WhatsApp Business/Media/.Statuses when it is true or there is no
     * application context. The lists are reposted as they stand, not rescanned.
     */
    private static final void updateTriggerFetch$lambda$12(StatusRepository this$0, Function0 callback) {
        File statusFolder = AppPaths.whatsappStatusDir;
        Context appContext = MyApplication.appContext;
        // Changing this field alters what the API 29-and-below scan reads as the regular list; the
        // FileObserver built in the constructor keeps watching the path it was given.
        AppPaths.whatsappStatusDir = appContext != null && !appContext.getSharedPreferences("VplayPref", 0).getBoolean("SHOW_BUSINESS_WHATSAPP_STATUS", false)
                ? new File(Environment.getExternalStorageDirectory().toString() + File.separator + "WhatsApp/Media/.Statuses")
                : new File(Environment.getExternalStorageDirectory().toString() + File.separator + "WhatsApp Business/Media/.Statuses");
        Context preferenceContext = MyApplication.appContext;
        // Takes the same lock as fetchStatuses, so the repost cannot interleave with a
        // clear-and-refill.
        synchronized (this$0) {
            if (preferenceContext != null && preferenceContext.getSharedPreferences("VplayPref", 0).getBoolean("SHOW_BUSINESS_WHATSAPP_STATUS", false)) {
                this$0._statuses.postValue(CollectionsKt.toMutableList((Collection) CollectionsKt.reversed((Iterable) this$0.statusListForBusinessWhatsapp)));
            } else {
                this$0._statuses.postValue(CollectionsKt.toMutableList((Collection) CollectionsKt.reversed((Iterable) this$0.statusListForWhatsapp)));
            }
        }
        callback.invoke();
    }

    /**
     * Plain unsynchronized flag held for callers; the scanning code never consults it.
     */
    public final boolean isServiceRunning() {
        return this.isServiceRunning;
    }

    public final void setServiceRunning(boolean isServiceRunning) {
        this.isServiceRunning = isServiceRunning;
    }
}
