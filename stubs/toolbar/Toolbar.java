// Stand-in for AppCompat's Toolbar as R8 left it in the app's dispatchers (these members are private there): no instance exists.
package toolbar;

public final class Toolbar {
    /** The presenter holding the expanded action view's item. */
    public app.support.ToolbarMenuHolder O;

    private Toolbar() {
    }

    /** Shows the overflow menu. */
    public void v() {
    }
}
