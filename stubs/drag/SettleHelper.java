// Stand-in for customview's ViewDragHelper as R8 left it in the app's dispatchers: no instance exists.
package drag;

public final class SettleHelper {
    private SettleHelper() {
    }

    public boolean continueSettling() {
        return false;
    }

    public void setDragState(int state) {
    }
}
