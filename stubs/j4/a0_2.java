// Stand-in for a media3 class that the app copy of media3-transformer internals (fm.MediaHelper.setClipping/applyTrackFlags) names under this made-up name: nothing in the app builds a composition, so no instance exists and only those copies reach these members.
package j4;

/** Builder of a clipping configuration (start/end positions and flag). */
public final class a0_2 {
    long start;
    long end;
    long endUs;
    boolean relative;

    public a0_2() {
    }

    public a0_2 c(long start) {
        this.start = start;
        return this;
    }

    public a0_2 d(long endUs) {
        this.endUs = endUs;
        return this;
    }

    public a0_2 e(long end) {
        this.end = end;
        return this;
    }

    public a0_2 f(boolean relative) {
        this.relative = relative;
        return this;
    }

    public b0_2 a() {
        return new b0_2(this);
    }
}
