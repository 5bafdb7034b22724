// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer as R8 left it in the app's dispatchers (its fields are package-private): no instance exists, so only a case that no app code constructs could reach it.
package futures;

public final class DeferredHolder {
    public boolean cancelled;
    public DeferredRequest request;
    public Object first;
    public Object second;

    public void complete(Object value) {
        throw new UnsupportedOperationException();
    }

    private DeferredHolder() {
    }
}
