// Stand-in for Meta Audience Network's AdViewConstructorParams (the SDK is not in this build): no instance exists.
package com.facebook.ads.internal.api;

import android.content.Context;

public final class AdViewConstructorParams {
    private final Context context;

    private AdViewConstructorParams(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
