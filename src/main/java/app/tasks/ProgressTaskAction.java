/*
 * Download progress callback that shares values with its creator through two Ref holders. On each
 * call it logs, stores the total length from the breakpoint info, stores the result of f_2.N0 on
 * that length, and pushes the offset and total to CoroutineScopes.updateProgress for the bar.
 */
package app.tasks;

import android.util.Log;
import android.widget.ProgressBar;

import app.download.sheet.Checks;

import com.bumptech.glide.f_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.Unit;

import com.liulishuo.okdownload.DownloadTask;

import kotlin.jvm.functions.Function4;

import scopes.CoroutineScopes;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

public final class ProgressTaskAction extends Lambda implements Function4 {

    public final LongRef model;
    public final ObjectRef infoView;
    /**
     * Receives a LinearProgressIndicator, which is a ProgressBar, so the constructor can store it
     * under the wider type.
     */
    public final ProgressBar progressBar;
    public final String title;

    public ProgressTaskAction(LongRef model,
                              ObjectRef infoView,
                              LinearProgressIndicator progressBar,
                              String title) {
        super(4);
        this.model = model;
        this.infoView = infoView;
        this.progressBar = progressBar;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        DownloadTask task = (DownloadTask) obj;
        BreakpointInfo info = (BreakpointInfo) obj2;
        ((Boolean) obj3).booleanValue();
        // The third argument is unboxed and discarded; a null there throws before this cast.
        Listener4SpeedAssistExtend.Listener4SpeedModel state = (Listener4SpeedAssistExtend.Listener4SpeedModel) obj4;
        Checks.checkNotNullParameter(task, "<anonymous parameter 0>");
        Checks.checkNotNullParameter(info, "info");
        Checks.checkNotNullParameter(state, "<anonymous parameter 3>");
        Log.e("SingleActivity", "startTask3");
        // Overwritten on every call, so the creator always sees the latest total reported.
        this.model.element = info.getTotalLength();
        this.infoView.element = f_2.N0(this.model.element);
        // For example, a total of 1000 and an offset of 250 pass (bar, 250, 1000, title).
        CoroutineScopes.updateProgress(this.progressBar, info.getTotalOffset(), this.model.element, this.title);
        return Unit.INSTANCE;
    }
}
