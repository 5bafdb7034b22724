/*
 * Adds no behavior of its own; it passes every constructor argument unchanged to DialogHolder.
 */
package app.callbacks3;

public final class BoundedLayout extends DialogHolder {
    public BoundedLayout(boolean retainInstance, androidx.compose.foundation.interaction.MutableInteractionSource remeasurement, kotlin.jvm.functions.Function0 producer, MeasureCache measureCache) {
        super(retainInstance, remeasurement, producer, measureCache);
    }
}
