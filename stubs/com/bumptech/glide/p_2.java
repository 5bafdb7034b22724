// Stand-in for Glide's RequestManager as R8 left it in the app's dispatchers: no instance exists.
package com.bumptech.glide;

public final class p_2 {
    /** The lifecycle the manager registers itself with. */
    public Lifecycle d;

    private p_2() {
    }

    /** Stands in for Glide's Lifecycle.addListener. */
    public interface Lifecycle {
        void i(p_2 listener);
    }
}
