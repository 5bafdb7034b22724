// Stand-in for a Compose change sink as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package runtime;

public abstract class SinkImpl implements Sink {
    private SinkImpl() {
    }

    public void accept(Object value) {
        throw new UnsupportedOperationException();
    }
}
