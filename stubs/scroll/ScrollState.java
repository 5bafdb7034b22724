// Stand-in for core's AutoScrollHelper.ClampedScroller as R8 left it in the app's dispatchers: no instance exists.
package scroll;

public final class ScrollState {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public float stopValue;
    public int effectiveRampDown;
    public float targetVelocity;

    private ScrollState() {
    }

    public float valueAt(long currentTime) {
        return 0.0F;
    }
}
