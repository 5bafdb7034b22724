// Stand-in for Compose's composeRuntimeError as R8 left it in the app's dispatchers: only a case that no app code constructs calls it.
package j0;

public final class u_2 {
    private u_2() {
    }

    /** Throws the runtime error with the message. */
    public static void f(String message) {
        throw new IllegalStateException(message);
    }
}
