/*
 * Groups the views of a screen built around a YouTubePlayerView: a RelativeLayout root, a back
 * Button, a FrameLayout container and a banner kept as an AdLayoutBinding. It only stores what its
 * constructor receives and has no lookup logic of its own, so the caller must find and pass every
 * view.
 */
package app.binding3;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ads.AdLayoutBinding;

public final class YouTubePlayerBinding {
  public final RelativeLayout rootView;

  public final Button back;

  public final FrameLayout playerContainer;

  public final AdLayoutBinding adBanner;

  public final YouTubePlayerView youtubePlayerView;

  public YouTubePlayerBinding(RelativeLayout rootView, Button back,
      FrameLayout playerContainer, AdLayoutBinding adBanner,
      YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.back = back;
    this.playerContainer = playerContainer;
    this.adBanner = adBanner;
    this.youtubePlayerView = youtubePlayerView;
  }
}
