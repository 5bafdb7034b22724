// Stand-in for core's AutoScrollHelper as R8 left it in the app's dispatchers: no instance exists.
package scroll;

public final class EdgeScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public ScrollState scrollState;
    public android.view.View target;
    public android.widget.ListView listView;

    private EdgeScroller() {
    }

    public boolean shouldAnimate() {
        return false;
    }
}
