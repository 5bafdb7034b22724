// Stand-in for Glide's resource loader as R8 left it in the app's TaggedDelegate: no instance exists.
package o9;

import android.content.res.Resources;

public final class x_2 implements t_2 {
    public x_2(Resources resources, t_2 uriLoader) {
        throw new UnsupportedOperationException();
    }
}
