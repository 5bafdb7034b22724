// Stand-in for a kotlin Lazy as R8 left it in the app's dispatchers (a handshake's peer certificates): no instance exists, so only a case that no app code constructs could reach it.
package providers;

public final class FragmentVideoTrimmingBinding {
    private FragmentVideoTrimmingBinding() {
    }

    public Object getValue() {
        throw new UnsupportedOperationException();
    }
}
