/*
 * One lambda class serves many player screen callbacks, chosen by the action number given at
 * construction. invoke(Object) treats actions 0 to 4 as view clicks and passes the view to
 * invoke(View), which opens the speed dialog or the equalizer dialog, handles a back press, shows
 * a toast, or searches YouTube for the current track. Actions 5 and above take observed values
 * instead. These are a playback state that sets the play button icon and animation, a track whose
 * metadata fills the seek bar max and labels, a boolean that closes the player when false, and a
 * progress payload that updates the elapsed time and the seek bar.
 */
package app.ui.player;

import payload.TextPayload;
import kotlin.text.StringsKt;
import kotlin.Unit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.floating.PlaybackState2;
import app.binding3.PlayerFragmentBinding;
import app.semantics.DispatchLambda;
import com.airbnb.lottie.LottieAnimationView;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.service.MusicService;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.music_fragments.player_fragment.PlayerFragment;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import logging.Logger;


import java.util.Arrays;

public final class PlayerUiAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Clicks: 0 speed dialog, 1 equalizer, 2 back, 3 queue toast, 4 YouTube search. Observed
     * values: 5 state, 6 track, 7 boolean, and any higher value progress.
     */
    public final int action;
    public final PlayerFragment fragment;

    public PlayerUiAction(PlayerFragment playerFragment, int action) {
        super(1);
        this.action = action;
        this.fragment = playerFragment;
    }

    /**
     * Reached for actions 0 to 4; action 4, like any value without its own case, lands in the
     * default branch.
     */
    public final void invoke(View view) {
        PlayerFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null && activity instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) activity;
                        MusicService service = mainActivity.musicService;
                        if (service != null) {
                            try {
                                MediaPlayer player = service.mediaPlayer;
                                if (player != null) {
                                    // The dialog opens at the player's current playback speed; any
                                    // exception while building or showing it is logged, and the
                                    // click does nothing more.
                                    Dialog dialog = mainActivity.getDialogHelper()
                                            .createSpeedDialog(mainActivity, player.getPlaybackParams().getSpeed(), new DispatchLambda(service, 22));
                                    if (dialog != null) {
                                        dialog.show();
                                    }
                                }
                            } catch (Exception e) {
                                Logger.log("initClick: ", e, "ex");
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null && activity instanceof MainActivity) {
                        try {
                            // This runs only when the fragment sits in a MainActivity, and an
                            // exception from the dialog goes to the debug log.
                            PlayerFragment.showEqualizerDialog(fragment);
                        } catch (Exception e) {
                            Log.d("error", "ex: " + e);
                        }
                    }
                    return;
                }
            case 2:
                fragment.handlePlayerBackPress();
                return;
            case 3:
                fragment.showToast("Queue List Coming Soon !", true);
                return;
            default:
                {
                    // Search the current track's name on YouTube
                    Context context = fragment.getContext();
                    if (context != null) {
                        MusicModel current = ((GalleryViewModel) fragment.galleryViewModel.getValue()).currentMusic;
                        String name;
                        // A missing track or name still sends the search, with an empty query.
                        if (current == null || (name = current.getName()) == null) {
                            name = "";
                        }
                        try {
                            Intent intent = new Intent("android.intent.action.SEARCH");
                            intent.setPackage("com.google.android.youtube");
                            intent.putExtra("query", name);
                            // When no activity can handle the search in that package, starting it
                            // throws; the catch turns that into a message, shown only inside
                            // MainActivity.
                            context.startActivity(intent);
                        } catch (Exception e) {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null && activity instanceof MainActivity) {
                                ((MainActivity) activity).showMessage("Youtube isn't installed !");
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Returns Unit for every action, as a Kotlin Function1 expects; actions 0 to 4 need obj to be
     * a View, or the cast throws.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PlayerFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                invoke((View) obj);
                return unit;
            case 1:
                invoke((View) obj);
                return unit;
            case 2:
                invoke((View) obj);
                return unit;
            case 3:
                invoke((View) obj);
                return unit;
            case 4:
                invoke((View) obj);
                return unit;
            case 5:
                {
                    PlaybackState2 state = (PlaybackState2) obj;
                    int icon;
                    // Only PLAYING shows the pause icon; any other state, or null, shows the play
                    // icon.
                    if (state != null) {
                        switch (state) {
                            case PLAYING:
                                icon = R.drawable.ic_round_pause;
                                break;
                            default:
                                icon = R.drawable.ic_play_round;
                                break;
                        }
                    } else {
                        icon = R.drawable.ic_play_round;
                    }
                    // The UI is touched only while the fragment has a context; the animation plays
                    // only in PLAYING and is paused otherwise, null included.
                    if (fragment.getContext() != null) {
                        PlayerFragmentBinding binding = fragment.binding;
                        if (binding != null) {
                            ImageView playPauseButton = binding.playPauseButton;
                            if (playPauseButton != null) {
                                playPauseButton.setImageResource(icon);
                            }
                        }
                        if (state == PlaybackState2.PLAYING) {
                            PlayerFragmentBinding binding2 = fragment.binding;
                            if (binding2 != null) {
                                LottieAnimationView animation = (LottieAnimationView) binding2.playingAnimation;
                                if (animation != null) {
                                    animation.playAnimation();
                                }
                            }
                        } else {
                            PlayerFragmentBinding binding2 = fragment.binding;
                            if (binding2 != null) {
                                LottieAnimationView animation = (LottieAnimationView) binding2.playingAnimation;
                                if (animation != null) {
                                    animation.pauseAnimation();
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    MusicModel model = (MusicModel) obj;
                    PlayerFragmentBinding binding = fragment.binding;
                    if (binding != null) {
                        // The seek bar is reset before the file is read, so it stays at 0 even if
                        // reading fails below.
                        View seekBar = binding.seekBar;
                        ((SeekBar) seekBar).setProgress(0);
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            retriever.setDataSource(model.getPath());
                            // The string is parsed as a long count of milliseconds; a missing or
                            // non-numeric value gives 0, which sets the seek bar max to 0 and
                            // shows "00:00".
                            String durationValue = retriever.extractMetadata(9);
                            Long parsed;
                            long duration;
                            if (durationValue != null && (parsed = StringsKt.toLongOrNull(durationValue)) != null) {
                                duration = parsed;
                            } else {
                                duration = 0L;
                            }
                            ((SeekBar) seekBar).setMax((int) duration);
                            model.setTotalLength(duration);
                            binding.artistText.setText(model.getArtist());
                            binding.titleText.setText(model.getName());
                            long msPerSecond = 1000;
                            // For example, 3725000 ms gives 3725 s: 1 hour, 125 s left in the
                            // hour, 2 minutes and 5 seconds, shown as "01:02:05"; 185000 ms has 0
                            // hours and shows "03:05".
                            long totalSeconds = duration / msPerSecond;
                            long secondsPerHour = 3600;
                            long hours = totalSeconds / secondsPerHour;
                            long secondsInHour = duration / msPerSecond % secondsPerHour;
                            long secondsPerMinute = 60;
                            long minutes = secondsInHour / secondsPerMinute;
                            long seconds = duration / msPerSecond % secondsPerMinute;
                            String formatted;
                            if (hours > 0L) {
                                formatted = String.format("%02d:%02d:%02d",
                                        Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes),
                                        Long.valueOf(seconds)}, 3));
                            } else {
                                formatted = String.format("%02d:%02d",
                                        Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                            }
                            ((TextView) binding.durationText).setText(formatted);
                        } catch (Exception e) {
                            // A failure, such as a path that cannot be read, is printed; labels
                            // not yet set keep their old text.
                            e.printStackTrace();
                        } finally {
                            // The retriever is released on every path, after success or failure.
                            try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
                        }
                    }
                    return unit;
                }
            case 7:
                // Only false closes the player and true does nothing; a null value throws on
                // unboxing.
                if (!(Boolean) obj) {
                    fragment.handlePlayerBackPress();
                }
                return unit;
            default:
                {
                    // The text is the elapsed time. The value is the progress and must use the
                    // same unit as the max set in action 6.
                    TextPayload progress = (TextPayload) obj;
                    PlayerFragmentBinding binding = fragment.binding;
                    ProgressBar bar = null;
                    TextView currentTimeText;
                    if (binding != null) {
                        currentTimeText = binding.currentTimeText;
                    } else {
                        currentTimeText = null;
                    }
                    if (currentTimeText != null) {
                        // Each view is null-checked separately, so a binding without a time text
                        // still updates the seek bar.
                        currentTimeText.setText((CharSequence) progress.text);
                    }
                    PlayerFragmentBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        bar = (SeekBar) binding2.seekBar;
                    }
                    if (bar != null) {
                        // The value may be any Number and is read as a long, then cast to int; for
                        // example, 61500 becomes progress 61500 against the millisecond max.
                        bar.setProgress((int) ((Number) progress.value).longValue());
                    }
                    return unit;
                }
        }
    }
}
