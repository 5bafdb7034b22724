package a4;

/** Library calls that R8 outlined here. */
public final class a_2 {
    private a_2() {
    }

    /** An R8-outlined library call that only a case no app code constructs makes. */
    public static void r(Object owner) {
        throw new UnsupportedOperationException();
    }

    /** The message followed by the number. */
    public static String e(String message, int value) {
        return message + value;
    }
}
