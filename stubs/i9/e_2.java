// Stand-in for Glide's image header parser as R8 left it in the app's TaggedDelegate: no instance exists.
package i9;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public final class e_2 {
    private e_2() {
    }

    /** The image type read from the stream's header. */
    public ImageHeaderParser.ImageType c(InputStream stream) throws IOException {
        throw new UnsupportedOperationException();
    }
}
