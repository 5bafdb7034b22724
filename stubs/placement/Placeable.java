// Stand-in for Compose's Placeable (a node coordinator) as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package placement;

public abstract class Placeable {
    /** The placement holder, or null when the coordinator has none. */
    public Holder placementHolder;
    /** The offset the placeable appears at. */
    public long apparentOffset;

    private Placeable() {
    }

    public void placeAt(long position, float zIndex, kotlin.jvm.functions.Function1<Object, kotlin.Unit> layerBlock) {
        throw new UnsupportedOperationException();
    }

    /** What holds a placement scope. */
    public static final class Holder {
        public Scope placementScope;

        private Holder() {
        }
    }

    /** Compose's PlacementScope. */
    public static final class Scope {
        private Scope() {
        }

        public void placeAt(Placeable placeable, long position, float zIndex) {
            throw new UnsupportedOperationException();
        }
    }
}
