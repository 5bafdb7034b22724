package app.bridge;

/**
 * Thrown when a callback fails; carries the failing callback and the original exception.
 */
public final class CallbackException extends RuntimeException {

    public final int callbackName;

    /**
     * Kept separately so getCause always returns exactly the cause passed in.
     */
    public final Throwable cause;

    /**
     * Constructs a new exception with the failing callback and its cause.
     *
     * @param callbackName the callback that failed
     * @param cause        the original exception that causes the failure
     */
    public CallbackException(int callbackName, Throwable cause) {
        super(cause);
        this.callbackName = callbackName;
        this.cause = cause;
    }

    /**
     * Returns the stored field, which is the same object handed to super.
     */
    @Override
    public final Throwable getCause() {return cause;}
}
