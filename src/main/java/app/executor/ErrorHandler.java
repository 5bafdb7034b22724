/*
 * Contract for reporting a Throwable, with one shared default handler instance.
 */
package app.executor;

import http2.DefaultErrorHandler;

public interface ErrorHandler {
    public static final DefaultErrorHandler defaultHandler = new DefaultErrorHandler(12);

    public void onError(Throwable throwable);
}
