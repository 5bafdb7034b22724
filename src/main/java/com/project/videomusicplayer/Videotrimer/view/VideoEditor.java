package com.project.videomusicplayer.Videotrimer.view;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;

import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.ViewVideoEditorBinding;

import java.util.Locale;

import app.player.ui.ClickDispatcher;
import app.videoeditor.MultiModeGestureListener;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import trimming.TrimmingCallback;

/**
 * The trimmer view of the VideoTrimming screen: a preview of the video (player, set up by the
 * screen) above its timeline and a range bar that picks startMs and endMs. Playback runs within
 * the selection; a tap on the video or the play icon toggles it. The trim itself runs in scope
 * (VideoEditCoroutine) and its outcome goes to trimmingCallback.
 */
public class VideoEditor extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public final ViewVideoEditorBinding binding;
    public ExoPlayer player;
    public Uri mSrc;
    public String outputFolder;
    public long durationMs;
    public long startMs;
    public long endMs;
    /** Limits on the selection's length in ms; -1 means none. */
    public int minDurationMs = -1;
    public int maxDurationMs = -1;
    /** Set once the first video size is known and the selection has been laid out. */
    public boolean seekBarReady;
    public TrimmingCallback trimmingCallback;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** While playing, stops at the end of the selection; polls every 100 ms. */
    private final Runnable progressChecker = new Runnable() {
        @Override
        public void run() {
            if (player == null) {
                return;
            }
            if (player.getCurrentPosition() >= endMs) {
                player.pause();
                player.seekTo(startMs);
                binding.iconVideoPlay.setVisibility(View.VISIBLE);
                return;
            }
            if (player.getPlayWhenReady()) {
                handler.postDelayed(this, 100L);
            }
        }
    };

    public VideoEditor(Context context) {
        this(context, null);
    }

    public VideoEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewVideoEditorBinding.inflate(LayoutInflater.from(context), this, true);
        GestureDetector gestureDetector = new GestureDetector(context, new MultiModeGestureListener(this, 0));
        // The whole touch is kept, so the detector sees the lift that confirms a tap.
        binding.videoLoader.setOnTouchListener((view, event) -> {
            gestureDetector.onTouchEvent(event);
            return true;
        });
        binding.iconVideoPlay.setOnClickListener(new ClickDispatcher(this, 14));
        binding.timeLineBar.addOnRangeSeekBarListener(new RangeSeekBarView.OnRangeSeekBarListener() {
            @Override
            public void onSeek(RangeSeekBarView rangeSeekBarView, int index, float value) {
                onSelectionChanged(index, value);
            }

            @Override
            public void onSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value) {
                onSelectionChanged(index, value);
            }
        });
    }

    /** A thumb moved to value percent: the selection follows and the preview shows its start. */
    private void onSelectionChanged(int index, float value) {
        long positionMs = (long) (durationMs * value / 100f);
        if (index == 0) {
            startMs = positionMs;
        } else {
            endMs = positionMs;
        }
        pausePreview();
        if (player != null) {
            player.seekTo(startMs);
        }
        updatePlayback();
    }

    public final void setVideoBackgroundColor(int color) {
        binding.getRoot().setBackgroundColor(color);
    }

    public final void setOutputFolder(String folder) {
        outputFolder = folder;
    }

    public final void onVideoClicked() {
        togglePlayback();
    }

    /** Plays the selection from where the preview stands (from its start once past the end). */
    public final void togglePlayback() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            pausePreview();
            return;
        }
        if (player.getCurrentPosition() >= endMs || player.getCurrentPosition() < startMs) {
            player.seekTo(startMs);
        }
        binding.iconVideoPlay.setVisibility(View.GONE);
        player.play();
        handler.post(progressChecker);
    }

    /** Shows the selected range as text, e.g. "00:05 - 00:20". */
    public final void updatePlayback() {
        binding.textTimeSelection.setText(formatTime(startMs) + " - " + formatTime(endMs));
    }

    public final void pausePreview() {
        handler.removeCallbacks(progressChecker);
        if (player != null) {
            player.pause();
        }
        binding.iconVideoPlay.setVisibility(View.VISIBLE);
    }

    public final void releasePreview() {
        handler.removeCallbacks(progressChecker);
        if (player != null) {
            player.release();
        }
    }

    /** After a failed trim: the preview stops and goes back to the start of the selection. */
    public final void reset() {
        pausePreview();
        if (player != null) {
            player.seekTo(startMs);
        }
    }

    private static String formatTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
