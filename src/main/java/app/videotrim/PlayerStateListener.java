/*
 * Routes media3 player callbacks to one of two trimmer screens, chosen by kind: 0 drives a
 * VideoTrimmerFragment, and any other value drives an ActVideoTrimmer. The target is cast on every
 * callback, so it must match the kind or a ClassCastException is thrown. When playback becomes
 * ready, the target's progress runnable runs. When it ends, the fragment's player view or the
 * activity's play button is shown, and the activity's isVideoEnded flag is set.
 */
package app.videotrim;

import android.view.View;

import androidx.media3.ui.PlayerView;

import app.download.sheet.Checks;

import com.project.videomusicplayer.Videotrimer.functional.VideoTrimmerFragment;
import com.project.videomusicplayer.Videotrimer.videocutter.ui.ActVideoTrimmer;

import androidx.media3.common.Player.Listener;

import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.FragmentVideoTrimmerBinding;

/**
 * A single class dedicated to dealing with player callbacks, for a {@link VideoTrimmerFragment}
 * (kind 0) or an {@link ActVideoTrimmer} (any other kind).
 */
public final class PlayerStateListener implements Listener {
  public final int kind;
  public final Object target;

  public PlayerStateListener(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onPlayWhenReadyChanged(boolean clicked, int visibility) {
    int kind = this.kind;
    Object xyz = this.target;
    switch (kind) {
      case 0:
        {
          // For the fragment, the player view is made visible whatever the flag says. The binding
          // must still be non-null, so this must not fire after the binding is cleared.
          FragmentVideoTrimmerBinding binding = ((VideoTrimmerFragment) xyz).binding;
          Checks.checkNotNull(binding);
          ((PlayerView) binding.playerView).setVisibility(View.VISIBLE);
          break;
        }
      default:
        ((ActVideoTrimmer) xyz).playButton.setVisibility(clicked ? View.GONE : View.VISIBLE);
        break;
    }
  }

  /** Playback states: 1 idle, 2 buffering, 3 ready, 4 ended. */
  @Override
  public final void onPlaybackStateChanged(int playbackState) {
    int kind = this.kind;
    Object xyz = this.target;
    switch (kind) {
      case 0:
        {
          VideoTrimmerFragment fragment = (VideoTrimmerFragment) xyz;
          // State 3 (ready) runs the progress runnable. State 4 (ended) makes the player view
          // visible. States 1 and 2 are ignored for the fragment.
          if (playbackState == 3) {
            fragment.progressRunnable.run();
          } else if (playbackState == 4) {
            FragmentVideoTrimmerBinding binding = fragment.binding;
            Checks.checkNotNull(binding);
            ((PlayerView) binding.playerView).setVisibility(View.VISIBLE);
          }
          break;
        }
      default:
        {
          ActVideoTrimmer trimmer = (ActVideoTrimmer) xyz;
          if (playbackState == 1) {
            com.bumptech.glide.e_2.M0("onPlayerStateChanged: STATE_IDLE.");
          } else if (playbackState == 2) {
            com.bumptech.glide.e_2.M0("onPlayerStateChanged: STATE_BUFFERING.");
          } else if (playbackState == 3) {
            com.bumptech.glide.e_2.M0("onPlayerStateChanged: Ready to play.");
            // Cleared on every ready state, so replaying after an end counts as not ended again.
            trimmer.isVideoEnded = false;
            trimmer.progressRunnable.run();
          } else if (playbackState == 4) {
            com.bumptech.glide.e_2.M0("onPlayerStateChanged: Video ended.");
            trimmer.playButton.setVisibility(View.VISIBLE);
            trimmer.isVideoEnded = true;
          }
          break;
        }
    }
  }
}
