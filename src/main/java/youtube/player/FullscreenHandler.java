/*
 * Fullscreen callbacks for the YouTube player library; one class serves three kinds of owner,
 * chosen by the type passed in. For a player view owner, it reads the view's private listener list
 * by reflection and relays enter and exit to each entry. For the playlist and single-video
 * screens, entering swaps the normal player layout for a container that holds the fullscreen view,
 * and exiting restores it. The owner is cast to the type its mode expects on every call, so a
 * mismatched owner fails at that cast. The two screen modes catch and print such failures; the
 * player view mode does not.
 */
package youtube.player;

import android.view.KeyEvent;
import android.view.View;

import app.download.sheet.Checks;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.project.videomusicplayer.ui.onlineplayer.PlaylistActivity;
import com.project.videomusicplayer.ui.onlineplayer.YtActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

// type 0: forwards to the player view's listeners, 1: playlist screen, otherwise: single video screen
public final class FullscreenHandler implements FullscreenListener {
    public final int type;

    public FullscreenHandler(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.owner = callback;
    }

    /**
     * Declared as KeyEvent.Callback, which both views and activities implement, so one field can
     * hold either the player view or an activity.
     */
    public final KeyEvent.Callback owner;

    @Override
    public final void onEnterFullscreen(View view, Function0 bindingLambda) {
        switch (this.type) {
            case 0:
                Checks.checkParameter(view, "fullscreenView");
                YouTubePlayerView youTubePlayerView = (YouTubePlayerView) this.owner;
                // An empty listener list throws instead of doing nothing, so fullscreen needs at
                // least one registered listener.
                if (fullscreenListeners(youTubePlayerView).isEmpty()) {
                    throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
                }
                // Each registered listener is cast to FullscreenHandler, so every listener
                // must be one.
                Iterator it = ((ArrayList) fullscreenListeners(youTubePlayerView)).iterator();
                while (it.hasNext()) {
                    ((FullscreenHandler) it.next()).onEnterFullscreen(view, bindingLambda);
                }
                return;
            case 1:
                Checks.checkParameter(view, "fullscreenView");
                try {
                    PlaylistActivity playlistActivity = (PlaylistActivity) this.owner;
                    int i = PlaylistActivity.DEFAULT_VALUE;
                    // Hides the list area, sdsds and the inline player, then shows the fullscreen
                    // container and adds the fullscreen view to it; onExitFullscreen reverses each
                    // of these steps.
                    playlistActivity.getBinding().linearLayoutCompat.setVisibility(8);
                    ((PlaylistActivity) this.owner).getBinding().sdsds.setVisibility(8);
                    ((PlaylistActivity) this.owner).getBinding().playerView.setVisibility(8);
                    ((PlaylistActivity) this.owner).getBinding().fullScreenViewContainer.setVisibility(0);
                    ((PlaylistActivity) this.owner).getBinding().fullScreenViewContainer.addView(view);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Checks.checkParameter(view, "fullscreenView");
                // Sets the activity's backPressHandled flag, which onExitFullscreen clears again.
                // It then hides the inline player view and moves the fullscreen view into
                // playerContainer.
                try {
                    ((YtActivity) this.owner).backPressHandled = true;
                    ((YtActivity) this.owner).getBinding().youtubePlayerView.setVisibility(8);
                    ((YtActivity) this.owner).getBinding().playerContainer.setVisibility(0);
                    ((YtActivity) this.owner).getBinding().playerContainer.addView(view);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onExitFullscreen() {
        switch (this.type) {
            case 0:
                YouTubePlayerView youTubePlayerView = (YouTubePlayerView) this.owner;
                if (fullscreenListeners(youTubePlayerView).isEmpty()) {
                    // Same empty-listener check as in onEnterFullscreen, with the same message.
                    throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
                }
                Iterator it = ((ArrayList) fullscreenListeners(youTubePlayerView)).iterator();
                while (it.hasNext()) {
                    ((FullscreenHandler) it.next()).onExitFullscreen();
                }
                return;
            case 1:
                try {
                    PlaylistActivity playlistActivity = (PlaylistActivity) this.owner;
                    int i = PlaylistActivity.DEFAULT_VALUE;
                    // Shows the list area, sdsds and the inline player again and hides the
                    // container. Then it removes all the container's children, so the view added
                    // on enter no longer has that parent, and a later enter can add a view without
                    // Android rejecting it.
                    playlistActivity.getBinding().linearLayoutCompat.setVisibility(0);
                    ((PlaylistActivity) this.owner).getBinding().fullScreenViewContainer.setVisibility(8);
                    ((PlaylistActivity) this.owner).getBinding().sdsds.setVisibility(0);
                    ((PlaylistActivity) this.owner).getBinding().playerView.setVisibility(0);
                    ((PlaylistActivity) this.owner).getBinding().fullScreenViewContainer.removeAllViews();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Clears backPressHandled, shows the inline player view again, hides
                // playerContainer and removes the fullscreen view from it.
                try {
                    ((YtActivity) this.owner).backPressHandled = false;
                    ((YtActivity) this.owner).getBinding().youtubePlayerView.setVisibility(0);
                    ((YtActivity) this.owner).getBinding().playerContainer.setVisibility(8);
                    ((YtActivity) this.owner).getBinding().playerContainer.removeAllViews();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    /** The view's registered fullscreen listeners, which the library keeps in a private list. */
    private static List fullscreenListeners(YouTubePlayerView view) {
        try {
            // Reads the field declared on YouTubePlayerView itself, so a missing field or denied
            // access is rethrown as IllegalStateException. Callers then treat the returned list as
            // an ArrayList.
            java.lang.reflect.Field field = YouTubePlayerView.class.getDeclaredField("fullscreenListeners");
            field.setAccessible(true);
            return (List) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
