// Stand-in for AndroidX core's apply-window-insets listener as R8 left it in the app's TaggedDelegate: an internal interface that only TaggedDelegate implements.
package app.ui.effect;

import android.view.View;

public interface x_2 {
    k2_2 t(View view, k2_2 insets);
}
