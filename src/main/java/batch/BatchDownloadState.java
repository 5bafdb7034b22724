package batch;

import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.SpeedCalculator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The state of the running batch download (a multi-media post), shared by its listeners: how many
 * files it holds and how many have ended, the batch itself, its speed and what runs once every
 * file has ended.
 */
public final class BatchDownloadState {
    public static int totalCount;
    public static int finishedCount;
    public static DownloadContext batch;
    public static SpeedCalculator speed;
    public static Function0<Unit> finishListener;

    private BatchDownloadState() {
    }
}
