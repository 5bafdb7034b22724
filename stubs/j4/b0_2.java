// Stand-in for a media3 class that the app copy of media3-transformer internals (fm.MediaHelper.setClipping/applyTrackFlags) names under this made-up name: nothing in the app builds a composition, so no instance exists and only those copies reach these members.
package j4;

/** A clipping configuration; a is its start position. */
public final class b0_2 {
    public final long a;
    private final a0_2 builder;

    b0_2(a0_2 builder) {
        this.builder = builder;
        this.a = builder.start;
    }

    /** A builder holding this configuration's values. */
    public a0_2 a() {
        a0_2 copy = new a0_2();
        copy.start = builder.start;
        copy.end = builder.end;
        copy.endUs = builder.endUs;
        copy.relative = builder.relative;
        return copy;
    }
}
