// Stand-in for Google Mobile Ads' AdRequest: one ad request with its extras; the stand-in network fills none.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** The parameters of one ad request. */
public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Map<Class<?>, Bundle> networkExtras;

    protected AdRequest(Builder builder) {
        this.networkExtras = new HashMap<>(builder.networkExtras);
    }

    /** The extras given for the adapter of the given class, or null. */
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public static class Builder extends AbstractAdRequestBuilder<Builder> {

        public AdRequest build() {
            return new AdRequest(this);
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
