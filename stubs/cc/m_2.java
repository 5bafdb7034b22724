// Stand-in for Material's navigation bar view as R8 left it in the app's TaggedDelegate: no instance exists.
package cc;

import com.google.android.material.navigation.NavigationBarView;

public final class m_2 {
    /** The selected item's id. */
    public static int h;

    /** The item selected listener. */
    public NavigationBarView.OnItemSelectedListener g;

    private m_2() {
    }
}
