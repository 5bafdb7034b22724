// Stand-in for Material's bottom sheet dialog (its private fields) as R8 left it in the app's TaggedDelegate: no instance exists.
package ob;

import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class g_2 {
    /** The sheet's behavior. */
    public BottomSheetBehavior h;
    /** The sheet. */
    public FrameLayout k;
    /** The edge-to-edge callback. */
    public f_2 o;

    private g_2() {
    }

    public Window getWindow() {
        throw new UnsupportedOperationException();
    }
}
