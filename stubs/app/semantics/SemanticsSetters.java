// Stand-in for Compose's semantics property setters as R8 merged them into the app's dispatchers: only a case that no app code constructs calls them.
package app.semantics;

final class SemanticsSetters {
    private SemanticsSetters() {
    }

    /** Sets the captured semantics value on the receiver. */
    static void applyValue(SemanticsReceiver receiver, Object value) {
        throw new UnsupportedOperationException();
    }
}
