// Stand-in for the User Messaging Platform's FormError: why a consent update or form failed (here none ever fails).
package com.google.android.ump;

/** An error of the consent update or of the consent form. */
public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
