// Stand-in for a Compose value source as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package sources;

public final class Source {
    private Source() {
    }

    public Object currentValue() {
        throw new UnsupportedOperationException();
    }
}
