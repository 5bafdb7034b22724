// Stand-in for Compose's internal ScrollingLayoutNode, which R8 merged into the app's dispatchers: no instance exists, so only the library could reach these members.
package app.callbacks3;

final class ScrollLayoutNode {
    public ScrollState scrollState;
    public boolean reversed;
    public boolean vertical;

    private ScrollLayoutNode() {
    }
}
