// Stand-in for a lifecycle internal that R8 merged into androidx.lifecycle: no instance exists, so only a case that no app code constructs could reach it.
package androidx.lifecycle;

public final class q1_2 {
    private q1_2() {
    }
}
