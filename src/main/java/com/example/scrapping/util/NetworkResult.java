/*
 * Stateless abstract generic result base; its sole accessible constructor takes a
 * DefaultConstructorMarker argument.
 */
package com.example.scrapping.util;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class NetworkResult<T> {
    public NetworkResult(DefaultConstructorMarker marker) {
        this();
    }

    private NetworkResult() {
    }
}
