// Stand-in for a media3 class that the app copy of media3-transformer internals (fm.MediaHelper.setClipping/applyTrackFlags) names under this made-up name: nothing in the app builds a composition, so no instance exists and only those copies reach these members.
package app.dispatch2;

import androidx.media3.common.MediaItem;

/** Builder of an edited media item. */
public final class u_2 {
    private MediaItem item;
    private long durationUs;
    private boolean removeAudio;
    private boolean removeVideo;

    u_2(v_2 from) {
        item = from.a;
        durationUs = from.durationUs;
        removeAudio = from.removeAudio;
        removeVideo = from.removeVideo;
    }

    public u_2 c(MediaItem item) {
        this.item = item;
        return this;
    }

    public u_2 b(long durationUs) {
        this.durationUs = durationUs;
        return this;
    }

    /** Drops the audio track. */
    public u_2 d() {
        removeAudio = true;
        return this;
    }

    /** Drops the video track. */
    public u_2 e() {
        removeVideo = true;
        return this;
    }

    public v_2 a() {
        return new v_2(item, durationUs, removeAudio, removeVideo);
    }
}
