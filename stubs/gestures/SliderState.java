// Stand-in for Compose's slider drag state as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package gestures;

public final class SliderState {
    public float pendingValue;

    private SliderState() {
    }
}
