/*
 * Casts an activity result to Boolean and unboxes it, discarding the value, so the result causes
 * no action.
 */
package app.coroutines;

public final class BooleanResultCallback implements androidx.activity.result.ActivityResultCallback {
    public static final BooleanResultCallback INSTANCE = new BooleanResultCallback();

    @Override
    public final void onActivityResult(Object obj) {
        ((Boolean) obj).booleanValue();
    }
}
