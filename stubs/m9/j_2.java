// Stand-in for Glide's poolable digest container as R8 left it in the app's TaggedDelegate: no instance exists.
package m9;

import java.security.MessageDigest;

public final class j_2 {
    public j_2(MessageDigest digest) {
        throw new UnsupportedOperationException();
    }
}
