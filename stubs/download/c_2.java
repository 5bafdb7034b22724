// Stand-in for a library internal that fm.MediaHelper names under this made-up name (startBackgroundTask, resolver; the real class is not known): nothing in the app calls those members, so no instance exists.
package download;

/** The type of MediaHelper.resolver. */
public final class c_2 {
    private c_2() {
    }
}
