// Stand-in for Meta Audience Network's MediaView (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.internal.api.AdComponentViewApi;
import com.facebook.ads.internal.api.AdComponentViewApiProvider;
import com.facebook.ads.internal.api.AdViewConstructorParams;
import com.facebook.ads.internal.api.MediaViewApi;

public final class MediaView extends FrameLayout {
    public AdComponentViewApi mAdComponentViewApi;
    public MediaViewApi mMediaViewApi;
    public AdViewConstructorParams mConstructorParams;

    private MediaView(Context context) {
        super(context);
    }

    /** No SDK: there is no ad component view to attach. */
    public void attachAdComponentViewApi(AdComponentViewApiProvider provider) {
    }
}
