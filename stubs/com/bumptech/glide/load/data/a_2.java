// Stand-in for Glide's asset file descriptor fetcher as R8 left it in the app's TaggedDelegate: no instance exists.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class a_2 implements e_2 {
    public a_2(ContentResolver resolver, Uri uri, int kind) {
        throw new UnsupportedOperationException();
    }
}
