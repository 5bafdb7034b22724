package actions;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.Toast;

import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadTask;
import com.project.videomusicplayer.bs.DownloadBottomSheet;

import java.io.File;
import java.util.ArrayList;

import app.binding3.DownloadSheetBinding;
import batch.BatchDownloadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once every file of a batch download has ended (kind 5, the download sheet): the progress
 * views are hidden, the downloaded files are handed to the media scanner, the user is told where
 * they went and the sheet closes.
 */
public final class ExitClickListener implements Function0<Unit> {
    public final int kind;
    public final DownloadSheetBinding binding;
    public final DownloadBottomSheet sheet;
    public final String folder;

    public ExitClickListener(int kind, DownloadSheetBinding binding, DownloadBottomSheet sheet, String folder) {
        this.kind = kind;
        this.binding = binding;
        this.sheet = sheet;
        this.folder = folder;
    }

    @Override
    public Unit invoke() {
        this.binding.tvspeed.setVisibility(View.GONE);
        this.binding.downloadprogressbar.setVisibility(View.GONE);
        this.binding.tvparsing.setVisibility(View.GONE);
        Context context = this.sheet.hostContext;
        if (context == null) {
            return Unit.INSTANCE;
        }
        // Only files that exist are scanned; a task that failed left none.
        ArrayList<String> paths = new ArrayList<>();
        DownloadContext batch = BatchDownloadState.batch;
        if (batch != null) {
            for (DownloadTask task : batch.getTasks()) {
                File file = task.getFile();
                if (file != null && file.exists()) {
                    paths.add(file.getPath());
                }
            }
        }
        if (!paths.isEmpty()) {
            MediaScannerConnection.scanFile(context, paths.toArray(new String[0]), null, null);
        }
        if (!this.sheet.isReady) {
            Toast.makeText(context, "Download complete: " + this.folder, Toast.LENGTH_SHORT).show();
            DownloadBottomSheet.dismissSafely(this.sheet, this.sheet);
        }
        return Unit.INSTANCE;
    }
}
