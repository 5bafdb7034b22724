// Stand-in for a Compose saveable constant as R8 left it in the app's copy of LazyListState.
package saveable;

public final class SaverSupport {
    public static final int FLAG = 0;

    private SaverSupport() {
    }
}
