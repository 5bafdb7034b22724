/*
 * Handles a click on the download sheet's download button. It checks the selected media's URL,
 * locks the sheet's controls into a progress display, and starts an OkDownload download. A batch
 * runs when the view model holds URLs and the selected media has none. A single DownloadTask runs
 * otherwise. The batch path filters the URL array, builds a DownloadContext rooted at the
 * activity's current folder, and keeps the count, batch and speed calculator in static fields of
 * BatchDownloadState. The single path writes the folder, a generated file name and the task into
 * static fields of CoroutineScopes. On the first start it enqueues the task with a speed listener
 * and launches a progress coroutine on the main dispatcher. Both paths end by storing a completion
 * object bound to the binding, the sheet and the save path. Nothing runs unless the sheet's
 * activity is a DownloaderActivity and its binding is non-null.
 */
package app.download.sheet;

import kotlin.Unit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import actions.ExitClickListener;

import com.example.scrapping.model.SocialResponse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.project.videomusicplayer.bs.DownloadBottomSheet;
import com.project.videomusicplayer.ui.downloader.DownloaderActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.binding3.DownloadSheetBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import scopes.CoroutineScopes;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;

import callbacks.DialogCloser;
import callbacks.RetryCallback;

import kotlinx.coroutines.Dispatchers;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.kotlin.listener.DownloadListener1ExtensionKt;
import com.liulishuo.okdownload.kotlin.listener.DownloadListener4WithSpeedExtensionKt;

import batch.BatchDownloadState;


import app.tasks.RetryTaskAction;
import app.tasks.TaskProgressAction;
import app.tasks.ProgressTaskAction;
import app.tasks.DownloadProgressJob;

import app.task.DispatchFunction;

import app.semantics.DispatchLambda;


import kotlinx.coroutines.CoroutineDispatcher;

import app.base.fragment.CoroutineLauncher;

import listeners.TaskCallbacks;

import progress.ProgressUpdater;

import kotlin.random.Random;


import extras.FragmentExtras;

/**
 * Kotlin Lambda of arity one, so it can stand where a (View) -> Unit click handler is expected; it
 * drives the views and view model of the sheet it holds.
 */
public final class DownloadClickListener extends Lambda implements Function1 {

    public final DownloadBottomSheet sheet;


    public DownloadClickListener(DownloadBottomSheet downloadBottomSheet) {
        // The argument 1 is the lambda's arity, matching invoke's single parameter.
        super(1);
        this.sheet = downloadBottomSheet;

    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only null-checked; all further state is read from the sheet, and the
        // result is Unit.
        View view = (View) obj;

        Checks.checkNotNullParameter(view, "it");
        DownloadBottomSheet downloadBottomSheet = this.sheet;
        SocialResponse.Media media = downloadBottomSheet.getViewModel().getCurrentMediaSelectedToDownload();
        String url = media.getUrl();
        // A URL starting with "blob" (case-sensitive) ends the click with no feedback and no state
        // change.
        if (!(url != null && StringsKt.startsWith(url, "blob", false))) {
            String url2 = media.getUrl();
            String url3;
            if (url2 != null && !StringsKt.startsWith(url2, "http://", false)
                    && (url3 = media.getUrl()) != null && !StringsKt.startsWith(url3, "https://", false)) {
                // hostContext is a late-initialized property, so reading it before it is set
                // throws instead of yielding null.
                Context context = this.sheet.hostContext;
                if (context == null) {
                    Checks.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Toast.makeText(context, "Invalid URL", 0).show();
            } else {
                FragmentActivity fragmentActivity = this.sheet.getActivity();
                if (fragmentActivity != null && (fragmentActivity instanceof DownloaderActivity)) {
                    File currentFile = ((DownloaderActivity) fragmentActivity).currentFile;
                    // A null currentFile gives a null pathToSave, which later skips starting the
                    // batch and leaves an empty target path for the single task.
                    String pathToSave = currentFile != null ? currentFile.getPath() : null;
                    DownloadSheetBinding downloadSheetBinding = this.sheet.binding;
                    if (downloadSheetBinding != null) {
                        TextView textView = downloadSheetBinding.tvspeed;
                        Checks.checkNotNullExpressionValue(textView, "tvspeed");
                        // 0 is View.VISIBLE; the speed, progress and status views are shown before
                        // any download is started.
                        textView.setVisibility(0);
                        LinearProgressIndicator linearProgressIndicator = downloadSheetBinding.downloadprogressbar;
                        Checks.checkNotNullExpressionValue(linearProgressIndicator, "downloadprogressbar");
                        linearProgressIndicator.setVisibility(0);
                        TextView textView2 = downloadSheetBinding.tvparsing;
                        Checks.checkNotNullExpressionValue(textView2, "tvparsing");
                        textView2.setVisibility(0);
                        MaterialButton materialButton = downloadSheetBinding.btnDownload;

                        // Disabling and graying the button and making the three quality cards
                        // non-clickable and non-checkable blocks a second start or a change of
                        // selection while the download runs.
                        materialButton.setEnabled(false);
                        materialButton.setClickable(false);
                        Context context2 = materialButton.getContext();
                        materialButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context2, R.color.gray)));

                        downloadSheetBinding.cvHd.setClickable(false);
                        downloadSheetBinding.cvHd.setCheckable(false);
                        downloadSheetBinding.cvSd.setClickable(false);
                        downloadSheetBinding.cvSd.setCheckable(false);
                        downloadSheetBinding.cvAudio.setClickable(false);
                        downloadSheetBinding.cvAudio.setCheckable(false);
                        if (!(this.sheet.getViewModel().getUrlsToDownload().length == 0) && this.sheet.getViewModel().getCurrentMediaSelectedToDownload().getUrl() == null) {
                            String[] urlsToDownload = this.sheet.getViewModel().getUrlsToDownload();
                            if (pathToSave != null) {
                                Context context1 = this.sheet.hostContext;
                                if (context1 == null) {
                                    Checks.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                }
                                TextView speedText = downloadSheetBinding.tvspeed;
                                Checks.checkNotNullExpressionValue(speedText, "tvspeed");
                                LinearProgressIndicator progressBar = downloadSheetBinding.downloadprogressbar;
                                Checks.checkNotNullExpressionValue(progressBar, "downloadprogressbar");
                                if (urlsToDownload != null) {
                                    try {
                                        ArrayList validUrls = new ArrayList<>();
                                        // Entries without an http/https prefix are reported and
                                        // logged but not kept; accepted entries keep their order,
                                        // so index tags below match positions in validUrls.
                                        for (String candidate : urlsToDownload) {
                                            if (!StringsKt.startsWith(candidate, "http://", false) && !StringsKt.startsWith(candidate, "https://", false)) {
                                                com.bumptech.glide.d_2.l1(context1, "Invalid Url");
                                                Log.e("Exception", String.valueOf("Invalid URL: " + candidate));
                                            } else {
                                                validUrls.add(candidate);
                                            }
                                        }
                                        // If every entry was rejected, no batch is built and the
                                        // fields in BatchDownloadState keep their earlier values.
                                        if (!validUrls.isEmpty()) {
                                            File parentDir = new File(pathToSave);
                                            DownloadContext.QueueSet settings = new DownloadContext.QueueSet();
                                            // A path naming an existing file aborts with
                                            // IllegalArgumentException, which the catch below
                                            // logs; a folder that does not exist is not a file, so
                                            // it passes this check.
                                            if (parentDir.isFile()) {
                                                throw new IllegalArgumentException("parent path only accept directory path");
                                            }
                                            settings.setParentPathUri(Uri.fromFile(parentDir));
                                            // OkDownload reports progress for each task at most
                                            // once per 1600 ms, limiting how often the UI
                                            // listeners run.
                                            settings.setMinIntervalMillisCallbackProcess(1600);
                                            DownloadContext.Builder batchBuilder = settings.commit();
                                            int size = validUrls.size();
                                            for (int index = 0; index < size; index++) {
                                                // Each task carries tag key 1 set to its index in
                                                // validUrls, e.g. the third accepted URL gets 2,
                                                // letting callbacks map a task back to its position.
                                                batchBuilder.bind((String) validUrls.get(index)).addTag(1, index);
                                            }
                                            // totalCount is the number of accepted URLs and
                                            // finishedCount restarts at 0, so counts from an
                                            // earlier batch are replaced before this batch starts.
                                            BatchDownloadState.totalCount = validUrls.size();
                                            BatchDownloadState.finishedCount = 0;
                                            batchBuilder.setListener(new TaskCallbacks(null));
                                            // The batch is stored in static state as well as in
                                            // the local variable, so it stays reachable after this
                                            // method returns.
                                            DownloadContext downloadBatch = BatchDownloadState.batch = batchBuilder.build();
                                            BatchDownloadState.speed = new SpeedCalculator();
                                            RetryTaskAction defaultAction = RetryTaskAction.TASK_INSTANCE;
                                            RetryTaskAction alternateAction = RetryTaskAction.RETRY_INSTANCE;
                                            TaskProgressAction progressAction = TaskProgressAction.INSTANCE;
                                            // By the listener order noted below, dialogCloser
                                            // fills the progress slot and progressUpdater the
                                            // task-end slot; both receive the same speed text and
                                            // progress bar.
                                            DialogCloser dialogCloser = new DialogCloser(4, speedText, progressBar);
                                            ProgressUpdater progressUpdater = new ProgressUpdater(1, speedText, progressBar);
                                            // Listener1 order: task start, retry, connected, progress, task end. The
                                            // tasks are all enqueued at once (not one after another).
                                            downloadBatch.start(DownloadListener1ExtensionKt.createListener1(defaultAction, alternateAction, progressAction, dialogCloser, progressUpdater), false);
                                        }
                                    } catch (Exception e) {
                                        // Any exception from filtering, building or starting is
                                        // only logged; the controls stay in their locked progress
                                        // state.
                                        Log.e("Exception", String.valueOf(e.getMessage()));
                                    }
                                }
                            }
                            // Assigned whenever the batch path is taken, even when pathToSave is
                            // null or no batch was started, replacing any earlier listener.
                            BatchDownloadState.finishListener = new ExitClickListener(5, downloadSheetBinding, this.sheet, pathToSave);

                        }else {
                            TextView textView3 = downloadSheetBinding.tvspeed;
                            Checks.checkNotNullExpressionValue(textView3, "tvspeed");
                            LinearProgressIndicator linearProgressIndicator2 = downloadSheetBinding.downloadprogressbar;
                            Checks.checkNotNullExpressionValue(linearProgressIndicator2, "downloadprogressbar");

                            TextView textView4 = downloadSheetBinding.tvparsing;
                            Checks.checkNotNullExpressionValue(textView4, "tvparsing");
                            Context context3 = this.sheet.hostContext;
                            if (context3 == null) {
                                Checks.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            String url4 = media.getUrl();
                            // Nulls become empty strings so the checks below never see null; an
                            // empty URL fails the prefix test and shows the toast.
                            String str = url4 == null ? "" : url4;
                            String type = media.getType();
                            String str2 = type == null ? "" : type;
                            String str3 = pathToSave == null ? "" : pathToSave;

                            if (!(StringsKt.startsWith(str, "http://", false) || StringsKt.startsWith(str, "https://", false))) {
                                Toast.makeText(context3, "Invalid URL", 0).show();
                            } else {
                                // These static fields are set before the task exists;
                                // stopRequested is cleared for the new download.
                                CoroutineScopes.downloadPath = str3;
                                textView4.setText("Downloading...!");
                                CoroutineScopes.stopRequested = false;
                                // An empty save path skips creating and starting the task, though
                                // the status text already reads "Downloading...!".
                                if (str3.length() > 0) {
                                    try {
                                        Random.Default.getClass();

                                        // The extension follows the media type: "video" gives
                                        // .mp4, "audio" gives .mp3, and any other value, including
                                        // empty, gives .png. Example: type "audio" and number 4217
                                        // give "video_player_downloader4217.mp3". The number lies
                                        // in 0..999999, so names can repeat.
                                        int number = Random.Default.nextInt(0, 1000000);
                                        if (Checks.areEqual(str2, "video")) {
                                            CoroutineScopes.fileName = "video_player_downloader" + number + ".mp4";
                                        } else if (Checks.areEqual(str2, "audio")) {
                                            CoroutineScopes.fileName = "video_player_downloader" + number + ".mp3";
                                        } else {
                                            CoroutineScopes.fileName = "video_player_downloader" + number + ".png";
                                        }
                                        // If building the task throws, the stack trace is printed
                                        // and currentTask keeps its previous value, which the
                                        // steps below then use.
                                        Uri targetUri = Uri.fromFile(new File(str3));
                                        String fileName = CoroutineScopes.fileName;

                                        CoroutineScopes.currentTask =new DownloadTask(str, targetUri, 100, 4096, 16384,  65536,  2000, true, 3000, null,fileName, true,false, null, null, null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    DownloadTask downloadTask = CoroutineScopes.currentTask;
                                    if (downloadTask != null) {
                                        // The status as a number: 1 pending, 2 running, 3 completed,
                                        // 4 idle, 5 unknown.
                                        int downloadStatus = StatusUtil.getStatus(downloadTask).ordinal() + 1;
                                        // A completed task fills the bar to its maximum at once.
                                        if (downloadStatus == 3) {
                                            linearProgressIndicator2.setProgress(linearProgressIndicator2.getMax());
                                        }

                                        // The label for the status number is shown in the speed
                                        // text.
                                        textView3.setText(FragmentExtras.getStatusLabel(downloadStatus));
                                        // The stored breakpoint of the task, if any, primes the bar
                                        // with the bytes already on disk.
                                        BreakpointInfo markStarted = StatusUtil.getCurrentInfo(downloadTask);

                                        if (markStarted != null) {
                                            Log.e("SingleActivity", "init status with: " + markStarted);
                                            // The stored offset and total length, together with
                                            // the media type, are passed to updateProgress to set
                                            // the bar.
                                            CoroutineScopes.updateProgress(linearProgressIndicator2, markStarted.getTotalOffset(), markStarted.getTotalLength(), str2);
                                        }

                                    }
                                    DownloadTask downloadTask2 = CoroutineScopes.currentTask;
                                    if (downloadTask2 != null) {
                                        // The tag is set only at the end of the else branch
                                        // below. A non-null tag means this task already has its
                                        // listener, queue entry and progress job, so it is just
                                        // enqueued again with its listener.
                                        Object markStarted = downloadTask2.getTag();
                                        if (markStarted != null) {
                                            downloadTask2.enqueue(downloadTask2.getListener());
                                        } else {
                                            // progressHolder and activityClickListener are shared
                                            // holders: the same instances go to the listener's
                                            // ProgressTaskAction and to the progress job, so
                                            // values set in one are seen by the other.
                                            Ref.LongRef progressHolder = new Ref.LongRef();
                                            Ref.ObjectRef activityClickListener = new Ref.ObjectRef();
                                            Log.e("SingleActivity", "startTask");

                                            DownloadTask downloadTask3 = CoroutineScopes.currentTask;
                                            // By the order below, DispatchLambda fills task start,
                                            // RetryCallback connect end, ProgressTaskAction info
                                            // ready and DispatchFunction task end; the null slots
                                            // get no handler.
                                            if (downloadTask3 != null) {
                                                // Listener4WithSpeed order: task start, connect start,
                                                // connect end, info ready, progress block, progress,
                                                // block end, task end.
                                                downloadTask3.enqueue(DownloadListener4WithSpeedExtensionKt.createListener4WithSpeed(new DispatchLambda(textView3, 16), null, new RetryCallback(textView3, 3), new ProgressTaskAction(progressHolder, activityClickListener, linearProgressIndicator2, str2), null, null, null, (kotlin.jvm.functions.Function4) new DispatchFunction(str2, 2)));
                                            }
                                            // The progress job gets its own SpeedCalculator and
                                            // runs in a scope bound to Dispatchers.Main, so it may
                                            // touch the views directly.
                                            SpeedCalculator taskSpeed = new SpeedCalculator();
                                            CoroutineDispatcher logger = Dispatchers.getIO();
                                            CoroutineLauncher.launch(CoroutineScopes.scope(Dispatchers.getMain()), null, 0, new DownloadProgressJob(taskSpeed, activityClickListener, (TextView) textView3, linearProgressIndicator2, progressHolder, str2, null), 3);

                                            // Tagging after the first start sends any later click
                                            // for this same task down the re-enqueue branch above.
                                            downloadTask2.setTag("mark-task-started");
                                        }
                                    }
                                }
                            }
                            Log.e("TAG", "initClick: single download created!");
                            // Stored even when the URL was invalid or the path empty, replacing
                            // any earlier callback.
                            CoroutineScopes.downloadCallback = new DownloadCompleteCallback(downloadSheetBinding, this.sheet, pathToSave);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
