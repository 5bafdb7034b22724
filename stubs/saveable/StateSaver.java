// Stand-in for androidx.compose.runtime.saveable.SaverKt$Saver$1 (its constructor is package-private; the public
// Saver(save, restore) function builds it) as R8 left it in ScrollState's Saver: only the library could reach it.
package saveable;

public final class StateSaver {
    public StateSaver(Object save, Object restore) {
    }
}
