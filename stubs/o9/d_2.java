// Stand-in for Glide's local Uri fetcher factory as R8 left it in the app's TaggedDelegate: an internal interface that only TaggedDelegate implements.
package o9;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface d_2 {
    e_2 d(Uri uri);
}
