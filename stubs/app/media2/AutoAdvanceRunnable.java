// Stand-in for the library-internal item that app.media2.ItemHolder holds under this made-up name (R8 output; the real class is not known): nothing in the app creates one, so no instance exists.
package app.media2;

public final class AutoAdvanceRunnable {
    private AutoAdvanceRunnable() {
    }
}
