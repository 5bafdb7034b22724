package app.videotrim;

import android.view.View;

import app.download.sheet.Checks;

import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.project.videomusicplayer.Videotrimer.functional.VideoTrimmerFragment;

import androidx.media3.exoplayer.ExoPlayer;

import seekbarevents.DragListener;
import seekbarevents.RangeListener;
import seekbarevents.ValueListener;

import timeformat.TimeFormatter;

import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.FragmentVideoTrimmerBinding;

/** A single class dedicated to dealing with the {@link CrystalSeekbar} callbacks of a {@link VideoTrimmerFragment}. */
public final class TrimSeekbarListener implements DragListener, RangeListener, ValueListener {

  public final VideoTrimmerFragment fragment;


  public TrimSeekbarListener(VideoTrimmerFragment fragment) {
    this.fragment = fragment;
  }


  @Override
  public final void onDragStart() {
    if (!fragment.isReady) {
      FragmentVideoTrimmerBinding binding = fragment.binding;
      Checks.checkNotNull(binding);
      ((CrystalSeekbar) binding.seekbar).setVisibility(View.VISIBLE);
    }
  }


  @Override
  public final void onRangeChanged(Number minValue, Number maxValue) {
    // The seekbar must report Long values; any other Number type fails this cast with
    // ClassCastException.
    long minMs = (Long) minValue;
    long maxMs = (Long) maxValue;
    // LeftThumb is being dragged.
    if (fragment.minMs != minMs) {
      // Only a change of the left bound seeks. The preview then shows the new start frame, while
      // moving just the right bound leaves playback where it is.
      fragment.seekTo(minValue.longValue());
      if (!fragment.isReady) {
        FragmentVideoTrimmerBinding binding = fragment.binding;
        Checks.checkNotNull(binding);
        ((CrystalSeekbar) binding.seekbar).setVisibility(View.INVISIBLE);
      }
    }
    // Stored on every call, even when only the right bound moved, so onValueChanged always clamps
    // against the current range.
    fragment.minMs = minMs;
    fragment.maxMs = maxMs;

    FragmentVideoTrimmerBinding binding = fragment.binding;
    Checks.checkNotNull(binding);
    binding.startTime.setText(TimeFormatter.format(minMs));
    binding.endTime.setText(TimeFormatter.format(maxMs));
  }


  /**
   * Seeks to the new position while it lies inside the trimmed range, otherwise puts the thumb
   * back on the nearest bound of the range.
   */
  @Override
  public final void onValueChanged(Number value) {
    long valueMs = (Long) value;

    // Both bounds are inclusive. A value exactly equal to minMs or maxMs seeks to that position.
    if (valueMs <= fragment.maxMs && valueMs >= fragment.minMs) {
      fragment.seekTo(valueMs);
    } else if (valueMs > fragment.maxMs) {
      FragmentVideoTrimmerBinding binding = fragment.binding;
      Checks.checkNotNull(binding);
      CrystalSeekbar seekbar = (CrystalSeekbar) binding.seekbar;
      seekbar.h = (int) fragment.maxMs;
      seekbar.a();
    } else if (valueMs < fragment.minMs) {
      FragmentVideoTrimmerBinding binding = fragment.binding;
      Checks.checkNotNull(binding);
      CrystalSeekbar seekbar = (CrystalSeekbar) binding.seekbar;
      seekbar.h = (int) fragment.minMs;
      seekbar.a();

      ExoPlayer player = fragment.player;
      Checks.checkNotNull(player);
      // Playback is moved back to the range start only while it is running; a paused player keeps
      // its position.
      if (player.isPlaying()) {
        fragment.seekTo(fragment.minMs);
      }
    }
  }
}
