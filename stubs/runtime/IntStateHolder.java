// Stand-in for Compose's MutableIntState as R8 left it in the app's copy of LazyListState: built only by a class no app code constructs.
package runtime;

public final class IntStateHolder {
    private IntStateHolder() {
    }

    public int getIntValue() {
        throw new UnsupportedOperationException();
    }
}
