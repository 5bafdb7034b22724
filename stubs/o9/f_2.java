// Stand-in for Glide's file loader as R8 left it in the app's TaggedDelegate: no instance exists.
package o9;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class f_2 implements ModelLoader {
    public f_2(c9.c_2 opener, int kind) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean handles(Object model) {
        throw new UnsupportedOperationException();
    }
}
