package com.example.scrapping.util;

import androidx.annotation.Keep;

import markers.SlideClickListener;

@Keep
public abstract class NetworkResult<T> {
    /**
     * The marker argument is ignored and only leads to the private constructor.
     */
    public NetworkResult(SlideClickListener marker) {
        this();
    }

    private NetworkResult() {
    }
}
