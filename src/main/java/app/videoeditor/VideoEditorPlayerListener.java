/*
 * Listens to the editor's ExoPlayer to report playback errors and to lay out the trimming UI once
 * the video size is known. On every size change it picks a resize mode by orientation. On the
 * first change only, guarded by editor.seekBarReady, it does more. It fits the player view to its
 * container, shows the timeline, reads the duration and picks the initial selection. It then seeks
 * to the start and syncs the range seek bar before calling editor.updatePlayback. It writes
 * durationMs, startMs, endMs and seekBarReady straight into the editor.
 */
package app.videoeditor;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.media3.ui.PlayerView;

import com.project.videomusicplayer.Videotrimer.functional.VideoTrimming;
import com.project.videomusicplayer.Videotrimer.view.RangeSeekBarView;
import com.project.videomusicplayer.Videotrimer.view.Thumb;
import com.project.videomusicplayer.Videotrimer.view.VideoEditor;

import androidx.media3.common.Player.Listener;
import androidx.media3.common.VideoSize;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.PlaybackException;

import app.download.sheet.Checks;

import trimming.TrimmingCallback;

public final class VideoEditorPlayerListener implements Listener {
    public final VideoEditor editor;

    public VideoEditorPlayerListener(VideoEditor editor) {
        this.editor = editor;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Checks.checkNotNullParameter(error, "error");
        TrimmingCallback trimmingCallback = this.editor.trimmingCallback;
        // When no callback is attached, nothing is shown.
        if (trimmingCallback != null) {
            ((VideoTrimming) trimmingCallback).showError("Something went wrong reason : " + error.getLocalizedMessage());
        }
    }

    @Override
    public final void onVideoSizeChanged(final VideoSize videoSize) {
        Checks.checkNotNullParameter(videoSize, "videoSize");
        VideoEditor editor = this.editor;
        ExoPlayer widthPlayer = editor.player;
        if (widthPlayer == null) {
            // Each read of editor.player is checked before use, and a null player goes to the
            // uninitialized-property check labelled mPlayer.
            Checks.throwUninitializedProperty("mPlayer");
            widthPlayer = null;
        }
        // The size is read back from the player rather than from the videoSize argument.
        int videoWidth = widthPlayer.getVideoSize().width;
        ExoPlayer heightPlayer = this.editor.player;
        if (heightPlayer == null) {
            Checks.throwUninitializedProperty("mPlayer");
            heightPlayer = null;
        }
        // Wider-than-tall video gets one resize mode. Square or portrait video gets another, plus
        // a video scaling mode on the player.
        if (videoWidth > heightPlayer.getVideoSize().height) {
            PlayerView playerView = editor.binding.videoLoader;
            playerView.setResizeMode(1);
        } else {
            (editor.binding.videoLoader).setResizeMode(3);
            ExoPlayer scalingPlayer = editor.player;
            if (scalingPlayer == null) {
                Checks.throwUninitializedProperty("mPlayer");
                scalingPlayer = null;
            }
            scalingPlayer.setVideoScalingMode(1);
        }
        ExoPlayer layoutPlayer = editor.player;
        if (layoutPlayer == null) {
            Checks.throwUninitializedProperty("mPlayer");
            layoutPlayer = null;
        }
        // Size changes can arrive more than once, and this flag makes the layout and initial
        // selection run only on the first.
        if (!editor.seekBarReady) {
            editor.seekBarReady = true;
            int videoWidthPx = layoutPlayer.getVideoSize().width;
            float ratioVideo = ((float) videoWidthPx / layoutPlayer.getVideoSize().height);
            int widthScreen = editor.binding.layoutSurfaceView.getWidth();
            int heightScreen = editor.binding.layoutSurfaceView.getHeight();
            float ratioScreen = ((float) widthScreen / heightScreen);
            // Fit the player view inside its container while keeping the video's aspect ratio
            PlayerView videoView = editor.binding.videoLoader;
            ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
            // Example: a 1920x1080 video (ratio 1.78) in a 1080x1920 container (0.5625) takes this
            // branch, giving width 1080 and height 1080 / 1.78 = 607. A 1080x1920 video (0.5625)
            // in a 1080x1600 container (0.675) takes the else branch, giving width 1600 * 0.5625 =
            // 900 and height 1600.
            if (ratioVideo > ratioScreen) {
                layoutParams.width = widthScreen;
                layoutParams.height = (int) (((float) layoutParams.width) / ratioVideo);
            } else {
                layoutParams.width = (int) (((float) heightScreen) * ratioVideo);
                layoutParams.height = heightScreen;
            }
            (editor.binding.videoLoader).setLayoutParams(layoutParams);
            // 0 is View.VISIBLE.
            editor.binding.timelineLayout.setVisibility(0);
            ExoPlayer durationPlayer = editor.player;
            if (durationPlayer == null) {
                Checks.throwUninitializedProperty("mPlayer");
                durationPlayer = null;
            }
            editor.durationMs = durationPlayer.getDuration();
            // Center the initial selection on the middle of the video
            if (editor.durationMs >= ((long) editor.minDurationMs) && editor.minDurationMs != -1) {
                editor.startMs = (editor.durationMs / 2) - (((long) editor.minDurationMs) / 2);
                editor.endMs = (editor.durationMs / 2) + (((long) editor.minDurationMs) / 2);
                RangeSeekBarView seekBar = editor.binding.timeLineBar;
                seekBar.setThumbPosition(0, (editor.startMs * 100) / editor.durationMs);
                (editor.binding.timeLineBar).setThumbPosition(1, (editor.endMs * 100) / editor.durationMs);
            } else if (editor.durationMs >= ((long) editor.maxDurationMs) && editor.maxDurationMs != -1) {
                editor.startMs = (editor.durationMs / 2) - (((long) editor.maxDurationMs) / 2);
                editor.endMs = (editor.durationMs / 2) + (((long) editor.maxDurationMs) / 2);
                RangeSeekBarView seekBar = editor.binding.timeLineBar;
                seekBar.setThumbPosition(0, (editor.startMs * 100) / editor.durationMs);
                (editor.binding.timeLineBar).setThumbPosition(1, (editor.endMs * 100) / editor.durationMs);
            } else {
                // Otherwise the selection spans the whole video and the thumbs are not moved.
                editor.startMs = 0;
                editor.endMs = editor.durationMs;
            }
            ExoPlayer playerControl = editor.player;
            if (playerControl == null) {
                Checks.throwUninitializedProperty("mPlayer");
                playerControl = null;
            }
            // Preview playback begins at the chosen selection start.
            playerControl.seekTo(editor.startMs);
            RangeSeekBarView rangeSeekBar = editor.binding.timeLineBar;
            // Stores the gap between the end and start thumb values.
            rangeSeekBar.thumbDistance = ((Thumb) rangeSeekBar.getThumbs().get(1)).value - ((Thumb) rangeSeekBar.getThumbs().get(0)).value;
            float startThumbPosition = ((Thumb) rangeSeekBar.getThumbs().get(0)).position;
            rangeSeekBar.updateThumb(rangeSeekBar);
            float endThumbPosition = ((Thumb) rangeSeekBar.getThumbs().get(1)).position;
            rangeSeekBar.updateThumb(rangeSeekBar);
            // Runs last, after startMs, endMs and the thumbs are set.
            editor.updatePlayback();
        }
    }

}
