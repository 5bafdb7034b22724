// Stand-in for Compose's pending placement as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package nodes;

public final class PlaceRequest {
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> layerBlock;
    public long position;
    public float zIndex;

    private PlaceRequest() {
    }
}
