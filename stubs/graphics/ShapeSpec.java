// Stand-in for Compose's SimpleGraphicsLayerModifier (a package-private class, so Java outside androidx.compose.ui.graphics cannot cast to it or read its layer block) as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package graphics;

public final class ShapeSpec {
    /** The modifier's layer block. */
    public kotlin.jvm.functions.Function1 shape;

    private ShapeSpec() {
    }
}
