/*
 * Keeps a single VideoEditor reference set in the constructor and exposed as a public field.
 */
package app.videoeditor;

import com.project.videomusicplayer.Videotrimer.view.VideoEditor;

public final class VideoEditorWrapper {
    public final VideoEditor editor;

    public VideoEditorWrapper(VideoEditor videoEditor) {
        this.editor = videoEditor;
    }
}
