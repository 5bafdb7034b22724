package errors;

/**
 * Throwers for branches that a well-formed caller never reaches (an unknown kind in a merged
 * callback, a receiver in an unexpected state). Each always throws; callers follow the call with
 * "throw null" only to end the branch for the compiler.
 */
public final class Unreachable {

    private Unreachable() {
    }

    /** Throws IllegalStateException naming the value that reached the branch. */
    public static void fail(Object value) {
        throw new IllegalStateException("Unexpected value: " + value);
    }

    /** Same as fail. */
    public static void raise(Object value) {
        fail(value);
    }
}
