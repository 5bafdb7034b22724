// Stand-in for a media3 class that the app copy of media3-transformer internals (fm.MediaHelper.setClipping/applyTrackFlags) names under this made-up name: nothing in the app builds a composition, so no instance exists and only those copies reach these members.
package j4;

/** A media item; e is its clipping configuration. */
public final class m0_2 {
    public final b0_2 e;

    m0_2(b0_2 e) {
        this.e = e;
    }

    /** A builder holding this item's values. */
    public z_2 a() {
        z_2 builder = new z_2();
        builder.b(e);
        return builder;
    }
}
