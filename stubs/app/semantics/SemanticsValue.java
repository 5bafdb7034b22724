// Stand-in for a Compose semantics lambda's captured value as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package app.semantics;

final class SemanticsValue {
    Object value;

    private SemanticsValue() {
    }
}
