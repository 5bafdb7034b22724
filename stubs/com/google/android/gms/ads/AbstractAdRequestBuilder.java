// Stand-in for Google Mobile Ads' AbstractAdRequestBuilder: collects the extras of an ad request.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Base of the request builders: holds the extras bundle given for each mediation adapter. */
public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {
    final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

    /** Sets the extras that the adapter of the given class receives with the request. */
    public T addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
        this.networkExtras.put(adapterClass, networkExtras);
        return self();
    }

    protected abstract T self();
}
