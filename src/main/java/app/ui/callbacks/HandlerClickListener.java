/*
 * Click listener that, on each click, posts a PlaylistRunnable for a PlayListFolders fragment onto
 * the stored Handler, so the work runs later on that handler's thread rather than inside the click
 * callback. kind picks the runnable's mode: 0 posts mode 2, and every other value posts mode 1.
 */
package app.ui.callbacks;

import android.os.Handler;
import android.view.View;

import app.download.sheet.Checks;
import com.project.videomusicplayer.ui.fragments.PlayListFolders;

public final class HandlerClickListener implements View.OnClickListener {
    /**
     * Set once at construction; only 0 is told apart from all other values.
     */
    public final int kind;

    public final Handler handler;
    public final PlayListFolders playListFolders;

    public HandlerClickListener(Handler handler, PlayListFolders playListFolders, int kind) {
        this.kind = kind;

        this.handler = handler;
        this.playListFolders = playListFolders;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PlayListFolders playListFolders = this.playListFolders;
        Handler handler = this.handler;
        switch (kind) {

            case 0: {
                int index = PlayListFolders.DEFAULT_POSITION;
                // Both captured references are checked under their parameter names before anything
                // is posted.
                Checks.requireParameter(handler, "$handler");
                Checks.requireParameter(playListFolders, "this$0");
                handler.post(new PlaylistRunnable(playListFolders, 2));
                return;
            }
            default: {
                int index = PlayListFolders.DEFAULT_POSITION;
                Checks.requireParameter(handler, "$handler");
                Checks.requireParameter(playListFolders, "this$0");
                handler.post(new PlaylistRunnable(playListFolders, 1));
                return;
            }
        }
    }
}
