package androidx.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers of an activity's `by viewModels()` (R8-merged): kind 10 gives the activity's
 * default view-model factory, kind 11 (and any other) its view-model store.
 */
public final class q_2 extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public q_2(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getViewModelStore();
        }
    }
}
