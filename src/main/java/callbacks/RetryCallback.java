package callbacks;

import android.util.Log;
import android.widget.TextView;

import com.liulishuo.okdownload.DownloadTask;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The end of a download's connection (task, block, response code, response headers). Kind 3, the
 * single download: the status text is cleared for the progress that follows, and the response
 * code is logged.
 */
public final class RetryCallback implements Function4<DownloadTask, Integer, Integer, Map<String, ? extends List<String>>, Unit> {
    public final TextView view;
    public final int kind;

    public RetryCallback(TextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Unit invoke(DownloadTask task, Integer blockIndex, Integer responseCode, Map<String, ? extends List<String>> headers) {
        Log.e("SingleActivity", "connect end: block " + blockIndex + ", response " + responseCode);
        this.view.setText("");
        return Unit.INSTANCE;
    }
}
