// Stand-in for a media3 class that the app copy of media3-transformer internals (fm.MediaHelper.setClipping/applyTrackFlags) names under this made-up name: nothing in the app builds a composition, so no instance exists and only those copies reach these members.
package m4;

/** Time helpers. */
public final class g0_2 {
    private g0_2() {
    }

    /** Milliseconds to microseconds. */
    public static long k0(long timeMs) {
        return timeMs * 1000;
    }
}
