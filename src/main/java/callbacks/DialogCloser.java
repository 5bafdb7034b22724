package callbacks;

import android.text.format.Formatter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liulishuo.okdownload.DownloadTask;

import batch.BatchDownloadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A batch task's progress (task, bytes so far, total bytes). Kind 4, the download sheet: the bar
 * shows the reporting task's percentage and the text how many files of the batch have ended and
 * the reporting task's bytes, e.g. "1/3  1.2 MB/4.0 MB".
 */
public final class DialogCloser implements Function3<DownloadTask, Long, Long, Unit> {
    public final int kind;
    public final TextView text;
    public final ProgressBar progressBar;

    public DialogCloser(int kind, TextView text, ProgressBar progressBar) {
        this.kind = kind;
        this.text = text;
        this.progressBar = progressBar;
    }

    @Override
    public Unit invoke(DownloadTask task, Long currentOffset, Long totalLength) {
        long total = totalLength;
        long current = currentOffset;
        this.progressBar.setMax(100);
        // An unknown length (0 or less) leaves the bar empty.
        this.progressBar.setProgress(total > 0 ? (int) (current * 100 / total) : 0);
        this.text.setText(BatchDownloadState.finishedCount + "/" + BatchDownloadState.totalCount + "  "
                + Formatter.formatShortFileSize(this.text.getContext(), current) + "/"
                + Formatter.formatShortFileSize(this.text.getContext(), total));
        return Unit.INSTANCE;
    }
}
