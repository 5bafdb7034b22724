// Stand-in for Glide's asset file descriptor fetcher as R8 left it in the app's TaggedDelegate: no instance exists.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public final class a_2 implements DataFetcher {
    /**
     * Every member here throws UnsupportedOperationException, unlike Glide's fetcher, which loads
     * the uri's data through the ContentResolver.
     */
    public a_2(ContentResolver resolver, Uri uri, int kind) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void cleanup() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void cancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Class getDataClass() {
        throw new UnsupportedOperationException();
    }

    @Override
    public DataSource getDataSource() {
        throw new UnsupportedOperationException();
    }
}
