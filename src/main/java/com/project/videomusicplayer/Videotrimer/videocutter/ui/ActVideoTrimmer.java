/*
 * Runs the trim screen as an activity on the same trimmer layout. onCreate starts an ExoPlayer for
 * the extra URI, and the first READY sets the range end to the full length. Range bar moves update
 * startMs and endMs directly and refresh the time labels. trimVideo cuts that range on a
 * background task and posts back through handler. It finishes with RESULT_OK on success, or shows
 * a toast and stays open on failure.
 */
package com.project.videomusicplayer.Videotrimer.videocutter.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.FragmentVideoTrimmerBinding;
import com.project.videomusicplayer.Videotrimer.videocutter.utils.TrimVideoOptions;
import com.project.videomusicplayer.Videotrimer.view.RangeSeekBarView;

import java.io.File;

import app.dispatch.DispatchRunnable;
import app.videotrim.PlayerStateListener;
import background.BackgroundTask;
import timeformat.TimeFormatter;
import videoeditor.VideoEditCoroutine;

/**
 * The trimmer as an activity (extras "videoUri" and "trimOptions"): the same screen as
 * VideoTrimmerFragment. On save it cuts the range and finishes with the new file's path under
 * "trimmed_video_path".
 */
public final class ActVideoTrimmer extends AppCompatActivity {
    public FragmentVideoTrimmerBinding binding;
    public ExoPlayer player;
    public ImageView playButton;
    public CrystalSeekbar seekbar;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Moves the progress thumb with playback once a second (DispatchRunnable 26). */
    public Runnable progressUpdater;
    /** Started when the player is ready; the same poller as progressUpdater. */
    public Runnable progressRunnable;
    public boolean isVideoEnded;
    public long currentSeconds;
    public long endSeconds;
    public long startMs;
    public long endMs;
    public long durationMs;
    public Uri videoUri;
    public TrimVideoOptions trimOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One-argument inflate with no parent; setContentView then attaches the root.
        binding = FragmentVideoTrimmerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        videoUri = Uri.parse(intent.getStringExtra("videoUri"));
        trimOptions = intent.getParcelableExtra("trimOptions");
        if (trimOptions == null) {
            trimOptions = new TrimVideoOptions();
        }
        playButton = binding.iconVideoPlay;
        seekbar = binding.seekbar;
        seekbar.setVisibility(trimOptions.hideSeekBar ? android.view.View.INVISIBLE : android.view.View.VISIBLE);

        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        progressUpdater = new DispatchRunnable(this, 26);
        // Both fields hold the same object, so removing either from handler cancels the same
        // ticks.
        progressRunnable = progressUpdater;
        player.addListener(new PlayerStateListener(this, 1));
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Only the first READY sets the range: startMs keeps its value (0 on a fresh
                // screen) and endMs becomes the full length, for example 120000 ms with endSeconds
                // 120.
                if (playbackState == Player.STATE_READY && durationMs == 0) {
                    durationMs = player.getDuration();
                    endMs = durationMs;
                    endSeconds = endMs / 1000;
                    binding.startTime.setText(TimeFormatter.format(startMs));
                    binding.endTime.setText(TimeFormatter.format(endMs));
                }
            }
        });
        player.setMediaItem(MediaItem.fromUri(videoUri));
        player.prepare();
        player.setPlayWhenReady(true);

        binding.timeLineView.setVideo(videoUri);
        binding.rangeSeekbar.addOnRangeSeekBarListener(new RangeSeekBarView.OnRangeSeekBarListener() {
            @Override
            public void onSeek(RangeSeekBarView rangeSeekBarView, int index, float value) {
                onRangeMoved(rangeSeekBarView);
            }

            @Override
            public void onSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value) {
                onRangeMoved(rangeSeekBarView);
            }
        });
        playButton.setOnClickListener(view -> {
            // If the video has ended, play restarts from the range start rather than from the end.
            if (isVideoEnded) {
                player.seekTo(startMs);
            }
            player.setPlayWhenReady(true);
        });
        binding.btnSaveVideo.setOnClickListener(view -> trimVideo());
        binding.imageView10.setOnClickListener(view -> finish());
    }

    private void onRangeMoved(RangeSeekBarView rangeSeekBarView) {
        // Thumb values are percentages: with durationMs 60000, values 10 and 75 give 6000 and
        // 45000 ms, and endSeconds 45.
        long start = (long) (durationMs * rangeSeekBarView.getThumbs().get(0).value / 100f);
        long end = (long) (durationMs * rangeSeekBarView.getThumbs().get(1).value / 100f);
        // Seeks only when the start thumb moved, so dragging the end thumb leaves playback where
        // it is.
        if (start != startMs) {
            player.seekTo(start);
        }
        startMs = start;
        endMs = end;
        endSeconds = end / 1000;
        binding.startTime.setText(TimeFormatter.format(startMs));
        binding.endTime.setText(TimeFormatter.format(endMs));
    }

    /** Cuts startMs to endMs off the main thread and returns the new path as the result. */
    private void trimVideo() {
        // Equal or reversed bounds are rejected, including endMs 0 before the first READY.
        if (endMs <= startMs) {
            Toast.makeText(this, "Invalid time selection.", Toast.LENGTH_SHORT).show();
            return;
        }
        player.setPlayWhenReady(false);
        File folder = trimOptions.destination != null ? new File(trimOptions.destination) : getFilesDir();
        folder.mkdirs();
        // Named from the current time in milliseconds, inside trimOptions.destination or the app's
        // files directory.
        File target = new File(folder, "trimmed_" + System.currentTimeMillis() + ".mp4");
        File source = new File(videoUri.getPath());
        AppCompatDialog progressDialog = new AppCompatDialog(this);
        progressDialog.setContentView(new ProgressBar(this));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Locals fix the range at click time for the background task.
        long start = startMs;
        long end = endMs;
        BackgroundTask.execute(new BackgroundTask() {
            @Override
            public void run() {
                try {
                    VideoEditCoroutine.trim(source, target, start, end);
                    // On the main thread: the dialog closes, the absolute path goes back under
                    // trimmed_video_path with RESULT_OK, and the activity finishes so the caller
                    // reads the path from the result intent.
                    handler.post(() -> {
                        progressDialog.dismiss();
                        Intent result = new Intent();
                        result.putExtra("trimmed_video_path", target.getAbsolutePath());
                        setResult(RESULT_OK, result);
                        finish();
                    });
                } catch (Exception e) {
                    // On failure the activity stays open with playback paused and the range
                    // unchanged.
                    handler.post(() -> {
                        progressDialog.dismiss();
                        Toast.makeText(ActVideoTrimmer.this, "Failed to trim", Toast.LENGTH_SHORT).show();
                    });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending ticks and posted results so none of them runs after the player below is
        // released.
        handler.removeCallbacksAndMessages(null);
        player.release();
    }
}
