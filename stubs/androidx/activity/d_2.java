// Stand-in for a navigation lambda that R8 merged into androidx.activity: only a case that no app code constructs builds one, and nothing calls it.
package androidx.activity;

public final class d_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public d_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
