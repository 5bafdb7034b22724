// Stand-in for a media3 class that the app copy of media3-transformer internals (fm.MediaHelper.setClipping/applyTrackFlags) names under this made-up name: nothing in the app builds a composition, so no instance exists and only those copies reach these members.
package app.dispatch2;

import java.util.List;

import com.google.common.collect.ImmutableList;

/** A composition (its builder shares the type): a holds the sequences. */
public final class k_2 {
    public ImmutableList a;

    private k_2(ImmutableList a) {
        this.a = a;
    }

    /** A builder holding this composition's sequences. */
    public k_2 b() {
        return new k_2(a);
    }

    /** Sets the sequences. */
    public k_2 c(List<?> sequences) {
        a = ImmutableList.copyOf(sequences);
        return this;
    }

    /** Builds the composition. */
    public k_2 a() {
        return new k_2(a);
    }
}
