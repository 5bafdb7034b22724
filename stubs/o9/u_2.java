// Stand-in for Glide's model loader factory as R8 left it in the app's TaggedDelegate: an internal interface that only TaggedDelegate implements.
package o9;

public interface u_2 {
    t_2 f(z_2 factories);
}
