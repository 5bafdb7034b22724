package app.player.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Holds one row of a track list: the track name and the check mark of a selected track. */
public final class TrackViewHolder extends RecyclerView.ViewHolder {
  public final TextView textView;
  public final View checkView;

  public TrackViewHolder(View itemView) {
    super(itemView);
    this.textView = itemView.findViewById(androidx.media3.ui.R.id.exo_text);
    this.checkView = itemView.findViewById(androidx.media3.ui.R.id.exo_check);
  }
}
