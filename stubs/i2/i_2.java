// Stand-in for Compose's IntOffset box as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package i2;

public final class i_2 {
    public final long a;

    public i_2(long a) {
        this.a = a;
    }
}
