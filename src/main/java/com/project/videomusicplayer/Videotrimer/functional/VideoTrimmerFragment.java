/*
 * Drives the trim screen from its arguments. onCreateView builds an ExoPlayer for the URI, and the
 * player's first READY makes the whole length the range. Range bar moves are converted from
 * percentages to milliseconds and passed to TrimSeekbarListener. trimVideo copies minMs and maxMs
 * and cuts them on a background task, with results returning to the main thread through handler.
 * onDestroyView clears handler before releasing the player. Fields are public, and the helper
 * objects built here receive the fragment as their first argument.
 */
package com.project.videomusicplayer.Videotrimer.functional;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.FragmentVideoTrimmerBinding;
import com.project.videomusicplayer.Videotrimer.videocutter.utils.TrimVideoOptions;
import com.project.videomusicplayer.Videotrimer.view.RangeSeekBarView;

import java.io.File;

import app.base.fragment.CoroutineLauncher;
import app.dispatch.DispatchRunnable;
import app.semantics.DispatchLambda;
import app.task.PreconditionChecker;
import app.videotrim.PlayerStateListener;
import app.videotrim.ScanVideoCoroutine;
import app.videotrim.TrimSeekbarListener;
import background.BackgroundTask;
import extensions.ViewExtensions;
import kotlinx.coroutines.Dispatchers;
import timeformat.TimeFormatter;
import videoeditor.VideoEditCoroutine;

/**
 * The trimmer screen (destination videoTrimmerFragment, arguments "videoUri" and "trimOptions"):
 * plays the video, lets the range bar choose minMs to maxMs, and on save cuts that range into
 * trimOptions.destination. The new file is scanned (ScanVideoCoroutine) and the success screen
 * opens.
 */
public final class VideoTrimmerFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public FragmentVideoTrimmerBinding binding;
    public ExoPlayer player;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Moves the progress thumb with playback once a second (DispatchRunnable 25). */
    public Runnable progressRunnable;
    public AppCompatDialog progressDialog;
    public String outputPath;
    /** True when trimOptions hides the progress bar, so dragging the range never shows it. */
    public boolean isReady;
    public long minMs;
    public long maxMs;
    public long durationMs;
    public long currentSeconds;
    public long endSeconds;
    public Uri videoUri;
    public TrimVideoOptions trimOptions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentVideoTrimmerBinding.inflate(inflater, container, false);
        Bundle arguments = requireArguments();
        // Uri.parse throws NullPointerException if the argument is missing, since getString then
        // returns null.
        videoUri = Uri.parse(arguments.getString("videoUri"));
        trimOptions = arguments.getParcelable("trimOptions");
        // Missing options fall back to a default TrimVideoOptions, so later reads never see null
        // options.
        if (trimOptions == null) {
            trimOptions = new TrimVideoOptions();
        }
        isReady = trimOptions.hideSeekBar;
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        binding.seekbar.setVisibility(isReady ? View.INVISIBLE : View.VISIBLE);

        player = new ExoPlayer.Builder(requireContext()).build();
        binding.playerView.setPlayer(player);
        progressRunnable = new DispatchRunnable(this, 25);
        player.addListener(new PlayerStateListener(this, 0));
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // The whole video is selected once its length is known.
                if (playbackState == Player.STATE_READY && durationMs == 0) {
                    durationMs = player.getDuration();
                    minMs = 0;
                    maxMs = durationMs;
                    endSeconds = maxMs / 1000;
                    binding.startTime.setText(TimeFormatter.format(minMs));
                    binding.endTime.setText(TimeFormatter.format(maxMs));
                }
            }
        });
        // Set the item, prepare, then request playback; playback and the READY callback follow
        // asynchronously.
        player.setMediaItem(MediaItem.fromUri(videoUri));
        player.prepare();
        player.setPlayWhenReady(true);

        binding.timeLineView.setVideo(videoUri);
        TrimSeekbarListener seekbarListener = new TrimSeekbarListener(this);
        binding.rangeSeekbar.addOnRangeSeekBarListener(new RangeSeekBarView.OnRangeSeekBarListener() {
            // Per-drag flag: onDragStart fires once, at the first onSeek of a drag, and onSeekStop
            // re-arms it.
            private boolean dragging;

            @Override
            public void onSeek(RangeSeekBarView rangeSeekBarView, int index, float value) {
                if (!dragging) {
                    dragging = true;
                    seekbarListener.onDragStart();
                }
                onRangeMoved(rangeSeekBarView, seekbarListener);
            }

            @Override
            public void onSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value) {
                dragging = false;
                onRangeMoved(rangeSeekBarView, seekbarListener);
            }
        });

        binding.btnSaveVideo.setOnClickListener(view -> trimVideo());
        ViewExtensions.setOnClick(binding.imageView10, new DispatchLambda(this, 8));
        return binding.getRoot();
    }

    /** Hands the range bar's thumbs, as milliseconds of the video, to the listener. */
    private void onRangeMoved(RangeSeekBarView rangeSeekBarView, TrimSeekbarListener seekbarListener) {
        // Thumb values are percentages of durationMs. With durationMs 90000, values 25 and 50 give
        // start 22500 and end 45000, then endSeconds 45. Before the first READY, durationMs is 0,
        // so both come out 0.
        long start = (long) (durationMs * rangeSeekBarView.getThumbs().get(0).value / 100f);
        long end = (long) (durationMs * rangeSeekBarView.getThumbs().get(1).value / 100f);
        // Here only endSeconds is written; the new start and end go to the listener rather than
        // into minMs and maxMs directly.
        seekbarListener.onRangeChanged(start, end);
        endSeconds = end / 1000;
    }

    public final void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    /** Cuts minMs to maxMs off the main thread, behind a progress dialog. */
    public final void trimVideo() {
        // Rejects an empty or reversed range, which also covers the state before READY, where both
        // are 0.
        if (maxMs <= minMs) {
            Toast.makeText(requireContext(), "Invalid time selection.", Toast.LENGTH_SHORT).show();
            return;
        }
        player.setPlayWhenReady(false);
        // Without a destination, the cut goes into the app's internal files directory.
        File folder = trimOptions.destination != null ? new File(trimOptions.destination) : requireContext().getFilesDir();
        folder.mkdirs();
        // The name carries the current time in milliseconds, so saves made in different
        // milliseconds get distinct files.
        outputPath = new File(folder, "trimmed_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        progressDialog = new AppCompatDialog(requireContext());
        progressDialog.setContentView(new ProgressBar(requireContext()));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The source file is taken from the URI's path component.
        File source = new File(videoUri.getPath());
        File target = new File(outputPath);
        // The range is copied into locals so the background task cuts it as it was at the click,
        // even if the thumbs move afterwards.
        long start = minMs;
        long end = maxMs;
        BackgroundTask.execute(new BackgroundTask() {
            @Override
            public void run() {
                try {
                    VideoEditCoroutine.trim(source, target, start, end);
                    // Back on the main thread, ScanVideoCoroutine is launched on the main
                    // dispatcher in the scope obtained for this fragment. Nothing in this method
                    // dismisses progressDialog on success.
                    handler.post(() -> CoroutineLauncher.launch(PreconditionChecker.lifecycleScope(VideoTrimmerFragment.this),
                            Dispatchers.getMain(), 0, new ScanVideoCoroutine(VideoTrimmerFragment.this, null), 2));
                } catch (Exception e) {
                    // On failure the dialog closes and the exception message is shown; the screen
                    // stays open with playback paused.
                    handler.post(() -> {
                        progressDialog.dismiss();
                        Toast.makeText(requireContext(), "Failed to trim video: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    });
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending progress ticks and posted results before the player they use is released;
        // binding is nulled because the view is gone.
        handler.removeCallbacksAndMessages(null);
        player.release();
        binding = null;
    }
}
