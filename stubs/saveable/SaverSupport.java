// Stand-in for the static int read R8 left in ScrollState's Saver initialiser (seemingly kept to run
// androidx.compose.runtime.saveable.SaverKt's class initialiser when it inlined Saver(save, restore)): no public int
// field of the library matches it.

package saveable;

public final class SaverSupport {
    public static final int FLAG = 0;

    private SaverSupport() {
    }
}
