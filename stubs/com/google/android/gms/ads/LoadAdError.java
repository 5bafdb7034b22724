// Stand-in for Google Mobile Ads' LoadAdError: the error a failed load reports (here always "no fill").
package com.google.android.gms.ads;

/** The error that a failed ad load passes to its callback. */
public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
