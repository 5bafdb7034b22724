/*
 * Compose content lambda for PlayerActivityExo's overlay: one class serves several slots, and
 * mode, fixed at construction, picks which activity composable renderContent calls. Each mode
 * first tests the changed flags and, when they allow it and the composer is skipping, jumps to the
 * group end instead of drawing. Modes 1 to 4 draw nothing while the activity's player is null;
 * mode 0 always draws, passing the controls-visibility state down, and the default mode draws only
 * while controls are visible.
 */
package app.coroutines;

import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Two-argument composable body for the player overlay. Mode 0 draws the open/close button, modes
 * 1-4 draw the side buttons, title bar, open/close button and bottom controls (the compose views
 * in the middle, at the top, under exo_open and at the bottom), and any other mode draws the
 * bottom controls.
 */
public final class PlayerOverlayContent extends Lambda implements Function2 {
    /**
     * Chosen by the caller; 0 to 4 select a specific slot and every other value falls to the
     * bottom-controls default.
     */
    public final int mode;
    public final PlayerActivityExo activity;

    public PlayerOverlayContent(int i, PlayerActivityExo playerActivityExo) {
        super(2);
        this.mode = i;
        this.activity = playerActivityExo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Every mode forwards to renderContent. The first argument must be a Composer and the
        // second a Number.
        switch (this.mode) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * The int argument is the changed-flags value from the caller, and only the bits in mask 11
     * are tested. Example: i = 2 gives 2 & 11 = 2, so the group may be skipped, while i = 0 or i =
     * 3 gives a value other than 2 and the content is drawn.
     */
    public final void renderContent(Composer dialogCloser, int i) {
        int i2 = this.mode;
        PlayerActivityExo playerActivityExo = this.activity;
        switch (i2) {
            case 0:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) dialogCloser;
                    // Skipping needs both conditions, flags saying nothing changed and a composer
                    // reporting it is skipping; otherwise the content below is drawn.
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ArrayList arrayList = PlayerActivityExo.videoList;
                // The button receives the current visibility and, as its action, a
                // PlayerControlAction of kind 13 bound to the activity.
                playerActivityExo.OpenCloseButton(playerActivityExo.isControlsVisible(), new PlayerControlAction(13, playerActivityExo), dialogCloser, 512);
                return;
            case 1:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl1 = (ComposerImpl) dialogCloser;
                    if (composerImpl1.getSkipping()) {
                        composerImpl1.skipToGroupEnd();
                        return;
                    }
                }
                // With a null player nothing is composed for this slot on this pass; modes 2 to 4
                // follow the same rule.
                if (playerActivityExo.player != null) {
                    playerActivityExo.SideButtonsIfVisible(dialogCloser, 8);
                }
                return;
            case 2:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) dialogCloser;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                if (playerActivityExo.player != null) {
                    playerActivityExo.TitleBarIfVisible(dialogCloser, 8);
                }
                return;
            case 3:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) dialogCloser;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                if (playerActivityExo.player != null) {
                    playerActivityExo.OpenCloseIfVisible(dialogCloser, 8);
                }
                return;
            case 4:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) dialogCloser;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return;
                    }
                }
                if (playerActivityExo.player != null) {
                    playerActivityExo.BottomControlsIfVisible(dialogCloser, 8);
                }
                return;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) dialogCloser;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return;
                    }
                }
                ArrayList arrayList2 = PlayerActivityExo.videoList;
                // Unlike mode 0, the default mode leaves its composable out entirely while
                // controls are hidden instead of passing the visibility down.
                if (playerActivityExo.isControlsVisible()) {
                    playerActivityExo.BottomControls(dialogCloser, 8);
                }
                return;
        }
    }
}
