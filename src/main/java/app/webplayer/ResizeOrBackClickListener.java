/*
 * Click handler for the online player screen, with the action chosen at construction. Code 0
 * toggles the video between fit and crop scaling and names the new mode on screen; any other code
 * acts like the back button.
 */
package app.webplayer;

import android.view.View;

import androidx.media3.ui.PlayerView;

import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.onlineplayer.OnlinePlayer;

import java.net.CookieManager;

public final class ResizeOrBackClickListener implements View.OnClickListener {

    public final int action;
    public final OnlinePlayer player;

    public ResizeOrBackClickListener(OnlinePlayer onlinePlayer, int i) {
        this.action = i;
        this.player = onlinePlayer;
    }

    public final void onClick(View view) {
        int i = this.action;
        OnlinePlayer onlinePlayer = this.player;
        switch (i) {
            case 0:
                CookieManager cookieManager = OnlinePlayer.cookieManager;
                Checks.checkNotNullParameter(onlinePlayer, "this$0");
                PlayerView playerView = onlinePlayer.playerView;
                // Modes 0 and 4 are RESIZE_MODE_FIT and RESIZE_MODE_ZOOM. Any mode other than fit,
                // or a missing view, switches to fit, and only fit switches to zoom.
                if (playerView == null || playerView.getResizeMode() != 0) {
                    PlayerView playerView2 = onlinePlayer.playerView;
                    if (playerView2 != null) {
                        playerView2.setResizeMode(0);
                    }
                    OnlinePlayer.showErrorMessage(onlinePlayer.playerView, "Fit");
                    return;
                }
                PlayerView playerView3 = onlinePlayer.playerView;
                if (playerView3 != null) {
                    playerView3.setResizeMode(4);
                }
                OnlinePlayer.showErrorMessage(onlinePlayer.playerView, "Crop");
                return;
            default:
                CookieManager cookieManager2 = OnlinePlayer.cookieManager;
                Checks.checkNotNullParameter(onlinePlayer, "this$0");
                // Routes through the back dispatcher, so registered back callbacks run as they
                // would for a hardware press.
                onlinePlayer.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
