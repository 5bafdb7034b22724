// Stand-in for Glide's byte-buffer file loader as R8 left it in the app's TaggedDelegate: no instance exists.
package p9;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class a_2 implements ModelLoader {
    public a_2(c9.c_2 opener) {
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
