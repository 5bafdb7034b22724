// Stand-in for a library result holder as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package async;

public final class ResultHolder {
    public Object value() {
        throw new UnsupportedOperationException();
    }

    private ResultHolder() {
    }
}
