// Stand-in for a media3 class that the app copy of media3-transformer internals (fm.MediaHelper.setClipping/applyTrackFlags) names under this made-up name: nothing in the app builds a composition, so no instance exists and only those copies reach these members.
package app.dispatch2;

import java.util.List;

import com.google.common.collect.ImmutableList;

/** A sequence of edited media items: a holds them, b tells whether it loops. */
public final class w_2 {
    public final ImmutableList a;
    public final boolean b;

    public w_2(v_2 item) {
        this(ImmutableList.of(item), false);
    }

    public w_2(List<?> items, boolean b) {
        this.a = ImmutableList.copyOf(items);
        this.b = b;
    }
}
