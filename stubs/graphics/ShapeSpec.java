// Stand-in for a Compose shape holder as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package graphics;

public final class ShapeSpec {
    public Object shape;

    private ShapeSpec() {
    }
}
