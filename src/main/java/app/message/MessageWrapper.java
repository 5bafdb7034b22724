package app.message;

import task.CallableTask;

/*Wraps a message payload.*/
public final class MessageWrapper {

    /**
     * Set in the static initializer, which runs once when the class is first initialized, together
     * with the CallableTask construction.
     */
    public static final int NO_ID;

    static {
        NO_ID = 0;
        // Constructed only for its side effects.
        new CallableTask(23, 0);
    }

    public final MessagePayload message;



    /**
     * Construct a wrapper for the given MessagePayload
     *
     * @param message message
     */
    public MessageWrapper(MessagePayload message) {
        this.message = message;
    }


}
