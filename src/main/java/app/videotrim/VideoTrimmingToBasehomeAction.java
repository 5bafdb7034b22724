/*
 * Navigation directions for the action from the video trimming screen to basehome. It carries one
 * string argument, fromFragment, which the only constructor sets to an empty string. Equality and
 * hashCode depend on fromFragment alone, so every instance equals every other.
 */
package app.videotrim;

import android.os.Bundle;

import app.download.sheet.Checks;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import androidx.navigation.NavDirections;

import text.CountFormatter;

public final class VideoTrimmingToBasehomeAction implements NavDirections {
  public final String fromFragment;
  public final int actionId;

  public VideoTrimmingToBasehomeAction() {
    this.fromFragment = "";
    // The action id is fixed. It is not part of equals or hashCode.
    this.actionId = R.id.action_videoTrimmingFragment_to_basehome;
  }


  @Override
  public final int getActionId() {
    return this.actionId;
  }


  @Override
  public final Bundle getArguments() {
    // A new Bundle is built on each call, so a caller that changes it does not affect later calls.
    Bundle result = new Bundle();
    result.putString("fromFragment", this.fromFragment);
    return result;
  }


  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof VideoTrimmingToBasehomeAction)) {
      return false;
    }
    VideoTrimmingToBasehomeAction that = (VideoTrimmingToBasehomeAction) other;
    // The type check comes first, so null or any other NavDirections type returns false before the
    // field comparison.
    return Checks.areEqual(this.fromFragment, that.fromFragment);
  }


  @Override
  public final int hashCode() {
    return this.fromFragment.hashCode();
  }


  @Override
  public final String toString() {
    return CountFormatter.format(
      new StringBuilder("ActionVideoTrimmingFragmentToBasehome(fromFragment="),
      this.fromFragment,
      ")");
  }
}
