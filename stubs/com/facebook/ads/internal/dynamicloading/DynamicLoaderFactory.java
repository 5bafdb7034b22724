// Stand-in for Meta Audience Network's DynamicLoaderFactory (the SDK is not in this build): like the SDK's own fallback when its code cannot load, the loader's media view shows nothing.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

public final class DynamicLoaderFactory {
    private DynamicLoaderFactory() {
    }

    /** A loader with no SDK behind it: its media view API draws no ad. */
    public static DynamicLoader makeLoader(Context context) {
        return () -> (params, mediaView) -> {
        };
    }
}
