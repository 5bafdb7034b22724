// Stand-in for Glide's MediaStore Uri loader (package-private constructor) as R8 left it under the app's ReceiverRegistrar: only that abstract class, which nothing extends, would build one, so no instance exists.
package mediastore;

import android.content.Context;

import loading.DataFetcher;

public final class FileFetcher implements DataFetcher {
    public FileFetcher(Context context, DataFetcher fileDelegate, DataFetcher uriDelegate, Class dataClass) {
        throw new UnsupportedOperationException();
    }
}
