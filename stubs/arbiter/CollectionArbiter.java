// Stand-in for a Crashlytics settings controller internal that R8 merged into LayoutBinding kind 2 (the settings
// controller): no app code builds a kind-2 LayoutBinding, so no instance exists.
package arbiter;

public final class CollectionArbiter {

    private CollectionArbiter() {
    }
}
