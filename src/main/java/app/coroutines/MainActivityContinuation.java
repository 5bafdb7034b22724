/*
 * Carries the suspended state of MainActivity.deleteMediaByPath. That call is re-entered with this
 * object and null arguments once the awaited result is delivered. The activity and stream fields
 * keep values for it across the suspension.
 */
package app.coroutines;

import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Closeable;

public final class MainActivityContinuation extends ContinuationImpl {
    public final MainActivity owner;
    public MainActivity activity;
    public Closeable stream;
    public Object result;
    public int labelState;

    public MainActivityContinuation(MainActivity owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result, flag the label as resumed and re-enter the suspending call
        this.result = result;
        // Integer.MIN_VALUE is the top bit alone, so OR-ing it in keeps the lower label bits
        // intact.
        this.labelState |= Integer.MIN_VALUE;
        return MainActivity.deleteMediaByPath(this.owner, null, null, this);
    }
}
