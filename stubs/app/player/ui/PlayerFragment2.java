// Stand-in for media3-ui's PlayerControlView internals that R8 merged into the app's dispatchers (the app shows the library's own PlayerView, whose control view uses its own private classes): no instance of this class exists, so only the library could reach the members below.
package app.player.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

public final class PlayerFragment2 extends FrameLayout {
  public Player currentPlayer;
  public SettingsAdapter settingsAdapter;
  public PopupWindow settingsWindow;
  public RecyclerView settingsView;
  public View settingsButton;
  public RecyclerView.Adapter playbackSpeedAdapter;
  public RecyclerView.Adapter audioTrackAdapter;
  public ImageView subtitleButton;
  public Drawable subtitleOnDrawable;
  public Drawable subtitleOffDrawable;
  public String subtitleOnDescription;
  public String subtitleOffDescription;

  private PlayerFragment2(Context context) {
    super(context);
  }

  /** Shows the adapter's list in the settings window, below the anchor. */
  public void displaySettingsWindow(RecyclerView.Adapter adapter, View anchor) {
    settingsView.setAdapter(adapter);
    settingsWindow.dismiss();
    settingsWindow.showAsDropDown(anchor);
  }

  /** The main settings list; subTexts holds the value shown under each row's title. */
  public static final class SettingsAdapter {
    public final String[] subTexts;

    private SettingsAdapter(int rows) {
      this.subTexts = new String[rows];
    }
  }
}
