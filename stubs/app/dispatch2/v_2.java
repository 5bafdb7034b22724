// Stand-in for a media3 class that the app copy of media3-transformer internals (fm.MediaHelper.setClipping/applyTrackFlags) names under this made-up name: nothing in the app builds a composition, so no instance exists and only those copies reach these members.
package app.dispatch2;

import androidx.media3.common.MediaItem;

/** An edited media item: a is its media item. */
public final class v_2 {
    public final MediaItem a;
    final long durationUs;
    final boolean removeAudio;
    final boolean removeVideo;

    v_2(MediaItem a, long durationUs, boolean removeAudio, boolean removeVideo) {
        this.a = a;
        this.durationUs = durationUs;
        this.removeAudio = removeAudio;
        this.removeVideo = removeVideo;
    }

    /** A builder holding this item's values. */
    public u_2 a() {
        return new u_2(this);
    }
}
