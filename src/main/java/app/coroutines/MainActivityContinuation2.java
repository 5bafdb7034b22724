/*
 * A saved-state object for MainActivity.deleteMediaPaths. On resumption it stores the resumed
 * value in result, marks label and re-enters deleteMediaPaths with itself as the continuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.project.videomusicplayer.ui.activity.MainActivity;

public final class MainActivityContinuation2 extends ContinuationImpl {
    public final MainActivity activity;
    public Object result;
    public MainActivity owner;
    public int label;

    public MainActivityContinuation2(MainActivity mainActivity, Continuation continuation2) {
        super(continuation2);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.deleteMediaPaths(this.activity, null, this, null);
    }
}
