// Stand-in for Glide's model loader as R8 left it in the app's TaggedDelegate: no instance exists.
package o9;

public interface t_2 {
}
