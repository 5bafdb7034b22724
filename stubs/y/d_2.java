// Stand-in for a Compose snapshot observer lambda as R8 merged it into the app's dispatchers: only a case that no app code constructs builds one, and nothing runs it.
package y;

public final class d_2 {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
