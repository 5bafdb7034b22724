// Stand-in for Material's bottom sheet dialog edge-to-edge callback as R8 left it in the app's TaggedDelegate: no instance exists.
package ob;

import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.WindowInsetsCompat;

public final class f_2 extends BottomSheetBehavior.BottomSheetCallback {
    public f_2(FrameLayout bottomSheet, WindowInsetsCompat insets) {
        throw new UnsupportedOperationException();
    }

    /** Follows the window's status bar. */
    public void e(Window window) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        throw new UnsupportedOperationException();
    }
}
