// Stand-in for Glide's engine job factory as R8 left it in the app's TaggedDelegate: no instance exists.
package k9;

public final class u_2 {
    public u_2(n9.c_2 diskCacheExecutor, n9.c_2 sourceExecutor, n9.c_2 sourceUnlimitedExecutor, n9.c_2 animationExecutor,
            v_2 engineJobListener, x_2 resourceListener, g3.c_2 pool) {
        throw new UnsupportedOperationException();
    }
}
