/*
 * Zero-argument function that, when invoked, increments the activity's completedCount and passes
 * "done" to the stored callback. mode picks a switch branch, but every branch does the same work,
 * so any mode value behaves the same way.
 */
package app.coroutines;

import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CounterCallbackTask extends Lambda implements Function0 {
    public final MainActivity activity;
    public final Function1 callback;
    public final int mode;

    public CounterCallbackTask(int mode, MainActivity mainActivity, Function1 function1) {
        super(0);
        this.mode = mode;
        this.activity = mainActivity;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                incrementAndNotify();
                return unit;
            default:
                incrementAndNotify();
                return unit;
        }
    }

    public final void incrementAndNotify() {
        int mode = this.mode;
        Function1 callback = this.callback;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                // The count rises before the callback runs, so the callback already sees the new
                // completedCount.
                activity.completedCount++;
                callback.invoke("done");
                return;
            default:
                activity.completedCount++;
                callback.invoke("done");
                return;
        }
    }
}
