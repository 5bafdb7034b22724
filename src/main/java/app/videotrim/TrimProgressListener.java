package app.videotrim;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The answer of MainActivity.requestVideoPermission (kind 0): once access is "given", onResult
 * runs with the activity; any other answer does nothing.
 */
public final class TrimProgressListener extends Lambda implements Function1 {
    public final Activity activity;
    public final Function1 onResult;
    public final int kind;

    public TrimProgressListener(Activity activity, Function1 onResult, int kind) {
        super(1);
        this.activity = activity;
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if ("given".equals(result)) {
            this.onResult.invoke(this.activity);
        }
        return Unit.INSTANCE;
    }
}
