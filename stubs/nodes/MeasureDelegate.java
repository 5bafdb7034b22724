// Stand-in for Compose's measure pass delegate as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package nodes;

public final class MeasureDelegate {
    public Object layoutNode;

    private MeasureDelegate() {
    }

    /** The outer coordinator. */
    public placement.Placeable coordinator() {
        throw new UnsupportedOperationException();
    }
}
