// Stand-in for a library internal that fm.MediaHelper names under this made-up name (startBackgroundTask, resolver; the real class is not known): nothing in the app calls those members, so no instance exists.
package wc;

/** A holder that a worker thread fills later. */
public final class v_2 {
    public v_2() {
    }
}
