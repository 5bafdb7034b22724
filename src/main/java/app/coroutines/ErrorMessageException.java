/*
 * Holds a message string, and the constructor rejects null through Checks.
 */
package app.coroutines;

import app.download.sheet.Checks;

public final class ErrorMessageException extends Checks {
    public final String message;

    public ErrorMessageException(String message) {
        Checks.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
