// Stand-in for Material's BottomSheetBehavior as R8 left it in the app's dispatchers (its drag helper, state and setter are private there): no instance exists.
package sheet;

public final class BottomSheetBehavior {
    /** The drag helper. */
    public drag.SettleHelper M;
    /** The current state. */
    public int L;

    private BottomSheetBehavior() {
    }

    /** Sets the state the sheet settles to. */
    public void J(int state) {
    }
}
