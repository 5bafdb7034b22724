/*
 * Holds one VideoEditor reference, fixed at construction and readable through a public field.
 */
package app.videoeditor;

import com.project.videomusicplayer.Videotrimer.view.VideoEditor;

public final class VideoEditorHolder {
    public final VideoEditor editor;

    public VideoEditorHolder(VideoEditor videoEditor) {
        this.editor = videoEditor;
    }
}
