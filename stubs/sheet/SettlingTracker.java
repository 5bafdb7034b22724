// Stand-in for Material's BottomSheetBehavior.StateSettlingTracker as R8 left it in the app's dispatchers: no instance exists.
package sheet;

public final class SettlingTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;

    private SettlingTracker() {
    }

    public void continueSettlingToState(int state) {
    }
}
