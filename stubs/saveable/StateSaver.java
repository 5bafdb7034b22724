// Stand-in for Compose's listSaver result as R8 left it in the app's copy of LazyListState: only the library could reach it.
package saveable;

public final class StateSaver {
    public StateSaver(Object save, Object restore) {
    }
}
