package com.example.scrapping.util;

import androidx.annotation.Keep;

import markers.SlideClickListener;

@Keep
public abstract class CallErrors<T> {

    /**
     * The marker argument is ignored and only leads to the private constructor.
     */
    public CallErrors(SlideClickListener marker) {
        this();
    }

    private CallErrors() {
    }
}
