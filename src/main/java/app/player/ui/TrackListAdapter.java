/*
 * Lists one kind of track for a PlayerFragment2's settings popup and writes the current selection
 * back into the fragment. In updateTracks, mode 0 keeps the settings adapter's sub-text at index 1
 * in step with the selection, and every other mode sets the subtitle button's icon and
 * description. When binding rows, mode 1 also shows a check mark on selected tracks. The list
 * stored by updateTracks is the inherited tracks field that bindItem and hasSelectionOverride
 * read.
 */
package app.player.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.List;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;

/** An adapter for a list of tracks. */
public final class TrackListAdapter extends ListAdapterBase {
  /**
   * Fragment whose player, settings adapter and subtitle button this adapter reads and writes.
   */
  public final PlayerFragment2 player;

  /**
   * Chooses the behaviour in bindItem, updateTracks and onBindViewHolder.
   */
  public int mode;

  public TrackListAdapter(PlayerFragment2 player, int mode) {
    super(player);
    this.mode = mode;
    this.player = player;
  }

  // Any mode other than 1 falls back to mode 0.
  public TrackListAdapter(PlayerFragment2 player, int mode, int ignored) {
    // A mode of 3 becomes 0 and a mode of 1 stays 1; the third argument is not read.
    this(player, mode != 1 ? 0 : 1);
  }

  @Override
  public void bindItem(TrackViewHolder holder, int position) {
    switch(mode) {
      case 0: super.bindItem(holder, position);
    return;
      case 1:
    super.bindItem(holder, position);
    // Row 0 is not matched to a track and gets no check-mark handling; row n reads tracks[n - 1].
    if (position > 0) {
      TrackInfo trackInfo = (TrackInfo) tracks.get(position - 1);
      boolean isSelected = trackInfo.trackGroup.isTrackSelected(trackInfo.trackIndex);
      // INVISIBLE rather than GONE keeps the check's space, so row content stays aligned.
      holder.checkView.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }
    return;
      default: super.bindItem(holder, position);
    }

  }

  /** Returns whether an override is enabled for any track in any track group. */
  public final boolean hasSelectionOverride(TrackSelectionParameters trackSelectionParameters) {
    // Checks only the groups of the listed tracks: an empty list returns false, and the first
    // group found among the override keys returns true.
    for (int i = 0; i < tracks.size(); i++) {
      TrackGroup trackGroupInfo = ((TrackInfo) tracks.get(i)).trackGroup.getMediaTrackGroup();
      if (trackSelectionParameters.overrides.containsKey(trackGroupInfo)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Stores the given tracks and updates the settings text (mode 0) or the subtitle button (other
   * modes).
   */
  public void updateTracks(List trackList) {
    switch (mode) {
      case 0: {

        this.tracks = trackList;

        // The player is read before the empty check, so currentPlayer must be set even when the
        // list is empty.
        final Player currentPlayer = this.player.currentPlayer;

        final TrackSelectionParameters trackSelectionParameters = currentPlayer.getTrackSelectionParameters();

        // An empty list shows the none label, and the override check is skipped.
        if (trackList.isEmpty()) {
          final String option = this.player.getResources().getString(R.string.exo_track_selection_none);
          this.player.settingsAdapter.subTexts[1] = option;
          return;
        }

        // With an override, the first selected track's name becomes the label; if no listed track
        // is selected, the label keeps its previous value.
        if (hasSelectionOverride(trackSelectionParameters)) {
          for (int i = 0; i < trackList.size(); i++) {
            TrackInfo trackInfo = (TrackInfo) trackList.get(i);
            if (trackInfo.trackGroup.isTrackSelected(trackInfo.trackIndex)) {
              this.player.settingsAdapter.subTexts[1] = trackInfo.trackName;
              return;
            }
          }
        } else {
          // Without any override the automatic label is shown, matching what kind 0 of
          // ClickDispatcher sets when it clears overrides.
          final String option = this.player.getResources().getString(R.string.exo_track_selection_auto);
          this.player.settingsAdapter.subTexts[1] = option;
        }

      }
        return;
      default: {

        // True once any listed track is selected; an empty list leaves it false, which selects the
        // off icon.
        boolean isAnyAudioTrackSelected = false;
        for (int i = 0; i < trackList.size(); i++) {
          TrackInfo trackInfo = (TrackInfo) trackList.get(i);
          if (trackInfo.trackGroup.isTrackSelected(trackInfo.trackIndex) ) {
            isAnyAudioTrackSelected = true;
            break;
          }
        }

        // The button is optional, and when it is null only the list is stored.
        if (player.subtitleButton != null) {
          Drawable iconDrawable = isAnyAudioTrackSelected ? player.subtitleOnDrawable : player.subtitleOffDrawable;
          player.subtitleButton.setImageDrawable(iconDrawable);
          String message =
              isAnyAudioTrackSelected ? player.subtitleOnDescription : player.subtitleOffDescription;
          player.subtitleButton.setContentDescription(message);
        }

        // Unlike mode 0, the list is stored after the button is updated.
        this.tracks = trackList;
      }
    }

  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (mode) {
      case 0: super.onBindViewHolder(holder, position);
        return;
      // Mode 1 routes binding through its own bindItem so check marks are set; the other modes use
      // the parent's binding.
      case 1:  bindItem((TrackViewHolder) holder, position);
        return;
      default: super.onBindViewHolder(holder, position);
    }

  }
}
