/*
 * Holds an editor and an output path under the PlaybackHelper type. Both fields are final and are
 * set only by the constructor.
 */
package app.videoeditor;

import com.project.videomusicplayer.Videotrimer.view.VideoEditor;

import app.dispatch2.PlaybackHelper;

public final class TrimOutputTarget implements PlaybackHelper {
    public final String path;
    public final VideoEditor editor;

    public TrimOutputTarget(VideoEditor editor, String path) {
        this.path = path;
        this.editor = editor;
    }
}
