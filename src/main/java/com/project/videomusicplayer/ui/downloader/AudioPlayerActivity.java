/*
 * Plays a local audio file named by one of two intent extras, either download details or a music
 * model, through one shared MediaPlayer. onCreate fills the labels and creates the player. It
 * attaches the play, seek, rewind, forward and completion listeners, then calls updateProgress.
 * updateProgress sets the seek bar range and posts a task on the handler after 100 ms. onPause and
 * onStop pause playback and reset the play icon, and pauseAndFinish serves the back handler.
 * onDestroy releases the player and clears pending handler work.
 */
package com.project.videomusicplayer.ui.downloader;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.q0_2;
import androidx.mediarouter.app.q_2;

import ads.AdGate;
import androidx.appcompat.app.AppCompatActivity;
import app.binding.BindingLambda;
import app.callbacks.TaskRunnable;
import app.binding3.AudioPlayerBinding;
import app.base.fragment.CoroutineLauncher;
import kotlin.LazyKt;
import kotlin.Lazy;
import app.downloader.ui.AudioPlayerControlListener;
import app.downloader.ui.PlayPauseClickListener;
import app.downloader.ui.PlaybackCompletionListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class AudioPlayerActivity extends AppCompatActivity {
    public static final int $stable;
    /**
     * Null until onCreate creates a player from the chosen path, and also null if
     * MediaPlayer.create fails. It is set back to null after the release in onDestroy, and every
     * method in this class checks it before use.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Set to false when onPause or onStop pauses playback; nothing else in this class sets it.
     */
    public boolean isPlaying;
    /**
     * Bound to the looper of the thread that constructs the activity. It is null when that thread
     * has no looper, and then updateProgress posts nothing and onDestroy has nothing to clear.
     */
    public final Handler handler;
    /**
     * Both seek steps are 10000 ms, used by fastForward and rewind.
     */
    public final int forwardStepMs;
    public final int rewindStepMs;
    public final Lazy binding = LazyKt.lazy(new BindingLambda(this, 16));
    /**
     * Display text for the total length. It is empty until onCreate, then holds either the
     * download's duration string as given or the music model's millisecond duration formatted by
     * formatDuration.
     */
    public String totalDuration = "";

    static {
        $stable = 0;
    }

    public AudioPlayerActivity() {
        Looper looper = Looper.myLooper();
        this.handler = (looper != null ? new Handler(looper) : null);
        this.forwardStepMs = 10000;
        this.rewindStepMs = 10000;
    }

    /**
     * Splits milliseconds into hours, minutes and seconds by subtracting the larger units. For
     * example, 3725000 gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3600 - 120 = 5 seconds, so
     * "01:02:05". 125000 has zero hours and gives "02:05". Any exception yields null.
     */
    public static String formatDuration(long millis) {
        try {
            long hours = millis / 3600000;
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours);
            long seconds = (TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.HOURS.toSeconds(hours)) - TimeUnit.MINUTES.toSeconds(minutes);
            // Hours are shown only when nonzero, so a result has either two or three fields.
            if (hours > 0) {
                Object[] args = {Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)};
                String format = String.format("%02d:%02d:%02d", Arrays.copyOf(args, args.length));
                return format;
            }
            Object[] args = {Long.valueOf(minutes), Long.valueOf(seconds)};
            String format = String.format("%02d:%02d", Arrays.copyOf(args, args.length));
            return format;
        } catch (Exception e) {
            return null;
        }
    }

    public final AudioPlayerBinding getBinding() {
        return (AudioPlayerBinding) this.binding.getValue();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                // Nulling the field after release makes the null checks in the other methods skip
                // the released player. A null token passed to removeCallbacksAndMessages drops
                // every pending callback and message on this handler.
                mediaPlayer.release();
                Handler handler = this.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }

                this.mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            // Only a playing player is paused, so a call made while already paused does nothing.
            // The icon switches back to play to match the paused state.
            if ((mediaPlayer != null && mediaPlayer.isPlaying())) {
                MediaPlayer mediaPlayer2 = this.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.pause();
                }

                getBinding().playButton.setImageResource(R.drawable.ic_play_round);
                this.isPlaying = false;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            // Repeats the onPause logic, and acts only if playback is running when the activity
            // stops.
            if ((mediaPlayer != null && mediaPlayer.isPlaying())) {
                MediaPlayer mediaPlayer2 = this.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.pause();
                }

                getBinding().playButton.setImageResource(R.drawable.ic_play_round);
                this.isPlaying = false;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Called by the back-press handler. It pauses without releasing the player or changing the
     * icon, and leaves the release to onDestroy once finish takes effect.
     */
    public final void pauseAndFinish() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        finish();
    }

    public final void fastForward() {
        int i = this.forwardStepMs;
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                int currentPosition = mediaPlayer.getCurrentPosition();

                // Clamps at the end. At position 50000 with duration 55000, 50000 + 10000 exceeds
                // 55000, so it seeks to 55000 instead of past the track.
                if (currentPosition + i <= mediaPlayer.getDuration()) {
                    mediaPlayer.seekTo(currentPosition + i);
                } else {
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                }


                // Goes through updateProgress after the jump, which resets the seek bar range and
                // posts the delayed task again.
                updateProgress();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void updateProgress() {
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                // The max is the duration in milliseconds, so seek bar progress is a millisecond
                // position that the seek listener passes straight to seekTo.
                getBinding().seekBar.setMax(mediaPlayer.getDuration());
                Handler handler = this.handler;
                if (handler != null) {
                    // Each call posts one new task 100 ms ahead, and earlier posts are not removed
                    // here.
                    handler.postDelayed(new TaskRunnable(this, 12), 100);
                }

            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void rewind() {
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                int i = this.rewindStepMs;
                // Clamps at the start. From 4000 ms, 4000 - 10000 is negative, so it seeks to 0; a
                // position of exactly 10000 also lands on 0 through the else branch.
                if (currentPosition - i > 0) {
                    mediaPlayer.seekTo(currentPosition - i);
                } else {
                    mediaPlayer.seekTo(0);
                }


                updateProgress();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(getBinding().root);
        try {
            boolean isDestroyed = isDestroyed();
            String tag = "logs";
            // System UI flags are applied only while the activity is alive; otherwise the step is
            // skipped and logged.
            if (isDestroyed || isFinishing()) {
                Log.i(tag, "hideStatusAndNavigationBar: destroy");
            } else {
                // Immersive sticky full screen with a stable layout
                getWindow().getDecorView().setSystemUiVisibility(7428);
            }
        } catch (Exception e) {
            Log.e("error", String.valueOf(e));
        }
        // The "data" extra takes precedence, and when it is present the music model is ignored.
        // When neither extra is present, no player is created and only the banner logic below
        // runs.
        AfterDownloadActivity.FileDetails fileDetails = (AfterDownloadActivity.FileDetails) getIntent().getParcelableExtra("data");
        MusicModel musicModel = (MusicModel) getIntent().getParcelableExtra("musicModel");
        if (fileDetails != null) {
            try {
                // The labels and the close and back handlers are set only when the file exists,
                // but player creation below is still attempted for any non-null path.
                if (new File(fileDetails.getFilePath()).exists()) {
                    getBinding().nameText.setText(new File(fileDetails.getFilePath()).getName());
                    getBinding().durationText.setText(fileDetails.getDuration());
                    // Starts the time label at zero against the total, for example "00:00/03:05".
                    getBinding().timeText.setText("00:00/" + fileDetails.getDuration());
                    getBinding().closeButton.setOnClickListener(new AudioPlayerControlListener(this, 3));
                    OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
                    BackPressHandler callback = new BackPressHandler(this);
                    dispatcher.addCallback(this, callback);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // In this branch the duration is already a String, and it is stored as is without
            // going through formatDuration.
            String duration = fileDetails.getDuration();

            this.totalDuration = duration;
            try {
                String filePath = fileDetails.getFilePath();
                if (filePath != null) {
                    // MediaPlayer.create returns null when the file cannot be opened. In that case
                    // no listeners are attached, and updateProgress does nothing because the field
                    // is null.
                    MediaPlayer mediaPlayer = MediaPlayer.create(this, Uri.parse(filePath));
                    this.mediaPlayer = mediaPlayer;
                    if (mediaPlayer != null) {
                        // The play button, seek bar, rewind and forward buttons and the completion
                        // listener all act on this same player instance.
                        getBinding().playButton.setOnClickListener(new PlayPauseClickListener(this, mediaPlayer, 0));
                        ImageView playButton = getBinding().playButton;
                        getBinding().seekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(mediaPlayer, this));
                        getBinding().rewindButton.setOnClickListener(new AudioPlayerControlListener(this, 0));
                        getBinding().forwardButton.setOnClickListener(new AudioPlayerControlListener(this, 1));
                        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
                    }

                    updateProgress();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            getBinding().titleText.setText("Downloaded Item");
        } else if (musicModel != null) {
            try {
                if (new File(musicModel.getPath()).exists()) {
                    getBinding().nameText.setText(new File(musicModel.getPath()).getName());
                    getBinding().durationText.setText(musicModel.getDuration());
                    // Here the duration is a millisecond string that is formatted first, so
                    // "185000" becomes "00:00/03:05". A non-numeric value throws inside this try
                    // and leaves the labels unset.
                    getBinding().timeText.setText("00:00/" + formatDuration(Long.parseLong(musicModel.getDuration())));
                    getBinding().closeButton.setOnClickListener(new AudioPlayerControlListener(this, 2));
                    getOnBackPressedDispatcher().addCallback(this, new q0_2(this, 9));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This parse is outside any try, so the duration must be numeric here. requireNonNull
            // throws if formatDuration returned null.
            String formatted = formatDuration(Long.parseLong(musicModel.getDuration()));
            Objects.requireNonNull(formatted);

            this.totalDuration = formatted;
            try {
                String path = musicModel.getPath();
                if (path != null) {
                    // Same creation and wiring as the download branch, but using the music model's
                    // path and its own listener variants.
                    MediaPlayer mediaPlayer = MediaPlayer.create(this, Uri.parse(path));
                    this.mediaPlayer = mediaPlayer;
                    if (mediaPlayer != null) {
                        getBinding().playButton.setOnClickListener(new PlayPauseClickListener(this, mediaPlayer, 1));
                        ImageView playButton = getBinding().playButton;
                        getBinding().seekBar.setOnSeekBarChangeListener(new q_2(mediaPlayer, this));
                        getBinding().rewindButton.setOnClickListener(new AudioPlayerControlListener(this, 4));
                        getBinding().forwardButton.setOnClickListener(new AudioPlayerControlListener(this, 5));
                        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
                    }

                    updateProgress();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            getBinding().titleText.setText("Video to Audio Converted Item");
        }
        // The ad gate decides which helper receives the banner container and its shimmer
        // placeholder. When ads are enabled, one call gets both views; otherwise each view is
        // passed separately to another helper.
        if (!AdGate.isAdDisabled()) {
            FrameLayout adContainer = getBinding().smallBannerLayout.adContainer;
            ShimmerFrameLayout shimmer = getBinding().smallBannerLayout.shimmerViewContainer;
            com.bumptech.glide.f_2.x1(this, adContainer, shimmer);
        } else {
            FrameLayout adContainer = getBinding().smallBannerLayout.adContainer;
            com.bumptech.glide.f_2.M0(adContainer);
            ShimmerFrameLayout shimmer = getBinding().smallBannerLayout.shimmerViewContainer;
            com.bumptech.glide.f_2.M0(shimmer);
        }
    }
}
