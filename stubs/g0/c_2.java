// Stand-in for a Compose internal constant as R8 left it in the app's dispatchers: only a case that no app code constructs reads it.
package g0;

public final class c_2 {
    public static final Object a = null;

    private c_2() {
    }
}
