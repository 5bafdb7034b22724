// Stand-in for Google Mobile Ads' AdInspectorError: why the ad inspector could not open.
package com.google.android.gms.ads;

/** The error of an ad inspector that could not open. */
public final class AdInspectorError extends AdError {
    public static final int ERROR_CODE_NOT_IN_TEST_MODE = 2;

    public AdInspectorError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
