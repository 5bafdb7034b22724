/*
 * Checked exception that carries only a message, with no cause.
 */
package app.messaging;

public final class MessagingException extends Exception {
    public MessagingException(String str) {
        super(str);
    }
}
