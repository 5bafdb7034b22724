// Stand-in for Compose's mutableIntStateOf as R8 left it in the app's copy of LazyListState: called only by a class no app code constructs.
package lambdas;

public final class StateFactory {
    private StateFactory() {
    }

    public static runtime.IntStateHolder mutableIntState(int value) {
        throw new UnsupportedOperationException();
    }
}
