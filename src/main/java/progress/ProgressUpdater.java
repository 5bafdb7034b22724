package progress;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import batch.BatchDownloadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A batch task's end (task, cause, error, model). Kind 1, the download sheet: the task counts as
 * finished whatever the cause, the text shows how many have ended, and once all have, the batch's
 * finish listener runs.
 */
public final class ProgressUpdater implements Function4<DownloadTask, EndCause, Exception, Listener1Assist.Listener1Model, Unit> {
    public final int kind;
    public final TextView text;
    public final ProgressBar progressBar;

    public ProgressUpdater(int kind, TextView text, ProgressBar progressBar) {
        this.kind = kind;
        this.text = text;
        this.progressBar = progressBar;
    }

    @Override
    public Unit invoke(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model) {
        if (realCause != null) {
            Log.e("Exception", "batch task " + task.getUrl() + " ended with " + cause, realCause);
        }
        BatchDownloadState.finishedCount++;
        this.text.setText(BatchDownloadState.finishedCount + "/" + BatchDownloadState.totalCount);
        this.progressBar.setProgress(this.progressBar.getMax());
        if (BatchDownloadState.finishedCount >= BatchDownloadState.totalCount && BatchDownloadState.finishListener != null) {
            BatchDownloadState.finishListener.invoke();
        }
        return Unit.INSTANCE;
    }
}
