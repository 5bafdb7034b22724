// Stand-in for Google Mobile Ads' NativeAd: the assets of a loaded native ad (none is ever loaded: every request gets "no fill").
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.OnPaidEventListener;

/** A loaded native ad. Only a successful load makes one, and the network serves none. */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();



    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void destroy();

    /** An image asset of a native ad. */
    public abstract static class Image {

        public abstract Drawable getDrawable();

    }

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
