// Stand-in for Glide's MediaStore Uri loader (package-private constructor) as R8 left it under the app's ReceiverRegistrar: only that abstract class, which nothing extends, would build one, so no instance exists.
package mediastore;

import android.content.Context;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class FileFetcher implements ModelLoader {
    public FileFetcher(Context context, ModelLoader fileDelegate, ModelLoader uriDelegate, Class dataClass) {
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
