// Stand-in for a row holder of media3-ui's PlayerControlView settings list that R8 merged into the app's dispatchers: no instance exists, so only the library could reach it.
package app.player.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AppBaseFragment extends RecyclerView.ViewHolder {
  /** RecyclerView.NO_POSITION, the position of a row being edited. */
  public static final int DEFAULT_VALUE = RecyclerView.NO_POSITION;

  public final PlayerFragment2 playerView;

  private AppBaseFragment(View itemView, PlayerFragment2 playerView) {
    super(itemView);
    this.playerView = playerView;
  }
}
