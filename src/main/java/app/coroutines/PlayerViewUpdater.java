/*
 * Applies one UI change to a PlayerActivityExo, chosen by the step fixed at construction. The
 * changes are hiding the seek or resize views, switching to a loading state, hiding the lock view,
 * setting isFirstVideo, or showing a screenshot snackbar. Every step reads its views through the
 * activity's binding at the moment it runs, not at construction, so the binding must be set by
 * then.
 */
package app.coroutines;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.binding3.PlayerBinding;
import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import java.util.ArrayList;

public final class PlayerViewUpdater implements Runnable {
    public final int step;
    public final PlayerActivityExo playerActivity;

    public PlayerViewUpdater(int step, PlayerActivityExo playerActivity) {
        this.step = step;
        this.playerActivity = playerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = step;
        PlayerActivityExo playerActivityExo = this.playerActivity;
        switch (i) {
            // Step 0 hides both the backForward and fastForward views; 8 is View.GONE, so they
            // also stop taking layout space.
            case 0:
                ArrayList arrayList = PlayerActivityExo.videoList;
                Checks.checkNotNullParameter(playerActivityExo, "this$0");
                PlayerBinding playerBinding = playerActivityExo.binding;
                Checks.checkNotNull(playerBinding);
                View view = playerBinding.backForward;
                Checks.checkNotNullExpressionValue(view, "binding.backForward");
                view.setVisibility(8);
                PlayerBinding playerBinding2 = playerActivityExo.binding;
                Checks.checkNotNull(playerBinding2);
                View view2 = playerBinding2.fastForward;
                Checks.checkNotNullExpressionValue(view2, "binding.fastForward");
                view2.setVisibility(8);
                return;
            // Step 1 sets up a loading state: the controls are hidden, the progress bar is made
            // visible (0 is View.VISIBLE), both compose overlays are passed to M0, and the system
            // bars are hidden.
            case 1:
                ArrayList arrayList2 = PlayerActivityExo.videoList;
                Checks.checkNotNullParameter(playerActivityExo, "this$0");
                playerActivityExo.setControlsVisible(false);
                PlayerBinding playerBinding3 = playerActivityExo.binding;
                Checks.checkNotNull(playerBinding3);
                View view3 = playerBinding3.progressBar;
                Checks.checkNotNullExpressionValue(view3, "binding.progressBar");
                view3.setVisibility(0);
                PlayerBinding playerBinding4 = playerActivityExo.binding;
                Checks.checkNotNull(playerBinding4);
                ComposeView composeView = playerBinding4.topComposeView;
                Checks.checkNotNull(composeView);
                com.bumptech.glide.f_2.M0(composeView);
                PlayerBinding playerBinding5 = playerActivityExo.binding;
                Checks.checkNotNull(playerBinding5);
                com.bumptech.glide.f_2.M0(playerBinding5.bottomComposeView);
                playerActivityExo.hideSystemBars();
                return;
            // Step 2 removes the resize label from the layout.
            case 2:
                ArrayList arrayList3 = PlayerActivityExo.videoList;
                Checks.checkNotNullParameter(playerActivityExo, "this$0");
                PlayerBinding playerBinding6 = playerActivityExo.binding;
                Checks.checkNotNull(playerBinding6);
                View view4 = playerBinding6.resizeText;
                Checks.checkNotNullExpressionValue(view4, "binding.resizeText");
                view4.setVisibility(8);
                return;
            // Step 3 hides the lock view only while its tag equals "lock"; with any other tag,
            // including none, the view is left as it is.
            case 3:
                ArrayList arrayList4 = PlayerActivityExo.videoList;
                Checks.checkNotNullParameter(playerActivityExo, "this$0");
                PlayerBinding playerBinding7 = playerActivityExo.binding;
                Checks.checkNotNull(playerBinding7);
                View view5 = playerBinding7.lock;
                if (Checks.areEqual(view5.getTag(), "lock")) {
                    view5.setVisibility(8);
                    return;
                }
                return;
            case 4:
                ArrayList arrayList5 = PlayerActivityExo.videoList;
                Checks.checkNotNullParameter(playerActivityExo, "this$0");
                // Only sets the flag; whatever reads isFirstVideo acts on it later.
                playerActivityExo.isFirstVideo = true;
                return;
            // Step 5 reports a failed screenshot. Any step outside 0 to 5 falls to the default
            // branch and reports success, so an unexpected step value still shows the success
            // message.
            case 5:
                ArrayList arrayList6 = PlayerActivityExo.videoList;
                Checks.checkNotNullParameter(playerActivityExo, "this$0");
                playerActivityExo.showSnackbar("Failed to save screenshot");
                return;
            default:
                ArrayList arrayList7 = PlayerActivityExo.videoList;
                Checks.checkNotNullParameter(playerActivityExo, "this$0");
                playerActivityExo.showSnackbar("Screenshot saved to Gallery");
                return;
        }
    }
}
