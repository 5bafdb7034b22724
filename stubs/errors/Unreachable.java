// Stand-in for the library's always-throwing helper that R8 left in the app's merged receiver cases (each call is followed by `throw null`).
package errors;

/** Only library-internal owners reach these calls; the caller throws right after. */
public final class Unreachable {

    private Unreachable() {
    }

    public static void raise(Object owner) {
    }
}
