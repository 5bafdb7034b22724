// Stand-in for AppCompat's menu builder callback as R8 left it in the app's TaggedDelegate: an internal interface that only TaggedDelegate implements.
package m;

import android.view.MenuItem;

public interface m_2 {
    /** The menu's mode changed. */
    void h(o_2 menu);

    /** An item was selected; true when it was handled. */
    boolean r(o_2 menu, MenuItem item);
}
