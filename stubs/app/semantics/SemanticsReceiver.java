// Stand-in for Compose's SemanticsPropertyReceiver as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package app.semantics;

final class SemanticsReceiver {
    private SemanticsReceiver() {
    }
}
