// Stand-in for a media3 class that the app copy of media3-transformer internals (fm.MediaHelper.setClipping/applyTrackFlags) names under this made-up name: nothing in the app builds a composition, so no instance exists and only those copies reach these members.
package j4;

/** Builder of a media item. */
public final class z_2 {
    private b0_2 clipping;

    z_2() {
    }

    public z_2 b(b0_2 clipping) {
        this.clipping = clipping;
        return this;
    }

    public m0_2 a() {
        return new m0_2(clipping);
    }
}
