// Stand-in for a lifecycle internal that R8 merged into androidx.lifecycle: no instance exists, so only a case that no app code constructs could reach it.
package androidx.lifecycle;

public final class k_2 {
    public Object b;

    private k_2() {
    }
}
