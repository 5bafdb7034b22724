// Stand-in for Google Mobile Ads' AdError (the SDK's API module is not served): an error's code, message and domain.
package com.google.android.gms.ads;

/** An error reported by the ads SDK: a code, a message and the domain the code belongs to. */
public class AdError {
    public static final String UNDEFINED_DOMAIN = "undefined";

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
