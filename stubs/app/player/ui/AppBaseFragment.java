// Stand-in for a row holder of media3-ui's PlayerControlView settings list that R8 merged into the app's dispatchers: no instance exists, so only the library could reach it.
package app.player.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AppBaseFragment extends RecyclerView.ViewHolder {
  public final PlayerFragment2 playerView;

  private AppBaseFragment(View itemView, PlayerFragment2 playerView) {
    super(itemView);
    this.playerView = playerView;
  }
}
