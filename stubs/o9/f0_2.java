// Stand-in for Glide's object pool factory as R8 left it in the app's TaggedDelegate: an internal interface that only TaggedDelegate implements.
package o9;

public interface f0_2 {
    /** A new pooled object. */
    Object b();
}
