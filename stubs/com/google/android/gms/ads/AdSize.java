// Stand-in for Google Mobile Ads' AdSize: banner sizes in dp, with the anchored adaptive size computed from the screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/** The size of a banner, in density-independent pixels. */
public final class AdSize {
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored adaptive banner of the given width for the current orientation: its height is 15% of
     * the screen height, no more than 90 dp and no less than 50 dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeight = Math.round(metrics.heightPixels / metrics.density);
        int height = Math.max(50, Math.min(90, Math.round(screenHeight * 0.15f)));
        return new AdSize(width, height);
    }
}
