/*
 * Four-argument callback run when a download finishes. It receives the saved file path, a Boolean,
 * a non-null type string and an exception. It hides the speed text, progress bar and parsing
 * indicator, then asks the media scanner to index the file. Only when the sheet's isReady is false
 * does it cancel the shared current task and launch PlayerHolder2 in the sheet's coroutine scope
 * with the sheet, the file name and the binding. It returns Unit in every case.
 */
package app.download.sheet;

import kotlin.Unit;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;

import com.project.videomusicplayer.bs.DownloadBottomSheet;

import app.binding3.DownloadSheetBinding;

import extras.FragmentExtras;

import app.base.fragment.CoroutineLauncher;

import app.task.PreconditionChecker;

import com.liulishuo.okdownload.DownloadTask;

import scopes.CoroutineScopes;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

public final class DownloadCompleteCallback extends Lambda implements Function4 {

    public final DownloadSheetBinding binding;

    public final DownloadBottomSheet sheet;

    public final String fileName;

    public DownloadCompleteCallback(DownloadSheetBinding downloadSheetBinding, DownloadBottomSheet downloadBottomSheet, String str) {
        super(4);
        this.binding = downloadSheetBinding;
        this.sheet = downloadBottomSheet;
        this.fileName = str;
    }


    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        ((Boolean) obj2).booleanValue();
        String str2 = (String) obj3;
        Exception exc = (Exception) obj4;
        Checks.checkNotNullParameter(str2, "type");
        DownloadSheetBinding downloadSheetBinding = this.binding;
        View textView = downloadSheetBinding.tvspeed;
        Checks.checkNotNullExpressionValue(textView, "tvspeed");
        // 8 is View.GONE, so the three progress views also stop taking layout space once the
        // download ends.
        textView.setVisibility(8);
        View progressBar = downloadSheetBinding.downloadprogressbar;
        Checks.checkNotNullExpressionValue(progressBar, "downloadprogressbar");
        progressBar.setVisibility(8);
        View progressBar2 = downloadSheetBinding.tvparsing;
        Checks.checkNotNullExpressionValue(progressBar2, "tvparsing");
        progressBar2.setVisibility(8);
        final DownloadBottomSheet downloadBottomSheet = this.sheet;
        Context context = downloadBottomSheet.hostContext;
        // A null hostContext never gets past this check, so the media scan and later steps need
        // the sheet to be attached first.
        if (context == null) {
            Checks.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Null MIME types and a null callback let the scanner work out the type itself, and
        // nothing is reported back here.
        MediaScannerConnection.scanFile(context, new String[]{str}, null, null);
        if (!downloadBottomSheet.isReady) {
            try {
                // The task is read from shared static state, so the one cancelled is whichever
                // download was registered there most recently.
                DownloadTask task = CoroutineScopes.currentTask;
                if (task != null) {
                    // A failing cancel is logged and does not stop the steps below.
                    task.cancel();
                }
            } catch (Exception e) {
                FragmentExtras.log("onDestroy: ", e.getMessage(), "SingleActivity");
            }
            Log.e("TAG", "initClick: single download complete successfully! " + str);
            final String str3 = this.fileName;
            final DownloadSheetBinding downloadSheetBinding2 = this.binding;
            // The coroutine runs in the sheet's scope, and this callback returns without waiting
            // for it to finish.
            CoroutineLauncher.launch(PreconditionChecker.scopeOf(downloadBottomSheet), null, 0, new PlayerHolder2(downloadBottomSheet, str3, downloadSheetBinding2, null), 3);
        }
        return Unit.INSTANCE;
    }
}
