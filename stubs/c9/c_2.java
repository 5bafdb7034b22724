// Stand-in for Glide's file opener as R8 left it in the app's TaggedDelegate: only TaggedDelegate's constructor, which no app code calls, builds one.
package c9;

public final class c_2 {
    public c_2() {
    }

    public c_2(Object owner, int kind) {
    }
}
