package app.player.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the track lists in the player's settings window. Row 0 is the list's own first entry;
 * row n shows tracks[n - 1], with its check mark visible while the track is selected.
 */
public abstract class ListAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public List tracks = new ArrayList();

  /** The lists belong to the control view of playerView, which owns the settings window. */
  public ListAdapterBase(PlayerFragment2 playerView) {
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(androidx.media3.ui.R.layout.exo_styled_sub_settings_list_item, parent, false);
    return new TrackViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((TrackViewHolder) holder, position);
  }

  /** Row 0 is left to the subclass; row n shows the name and selection of tracks[n - 1]. */
  public void bindItem(TrackViewHolder holder, int position) {
    if (position > 0) {
      TrackInfo trackInfo = (TrackInfo) tracks.get(position - 1);
      holder.textView.setText(trackInfo.trackName);
      holder.checkView.setVisibility(
          trackInfo.trackGroup.isTrackSelected(trackInfo.trackIndex) ? View.VISIBLE : View.INVISIBLE);
    }
  }

  /** An empty list shows no rows; otherwise the first row comes before the tracks. */
  @Override
  public int getItemCount() {
    return tracks.isEmpty() ? 0 : tracks.size() + 1;
  }
}
