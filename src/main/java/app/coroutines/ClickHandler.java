/*
 * Click listener whose constructor value picks one of three branches in onClick. Each branch reads
 * a static value from another class into a local and returns, so a click changes no state.
 */
package app.coroutines;

import android.view.View;

import app.list.MusicViewHolder;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.vault.VaultPinFragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector: 0 and 1 have their own cases, and any other value takes the default branch.
     */
    public final int Empty;

    public ClickHandler(int i) {
        this.Empty = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        // Clicks are consumed without any further action
        switch (Empty) {
            case 0: {
                boolean firstLaunch = MainActivity.isFirstLaunch;
                return;
            }
            case 1: {
                int lastPosition = MusicViewHolder.DEFAULT_VALUE;
                return;
            }
            default: {
                int retryCount = VaultPinFragment.DEFAULT_VALUE;
                return;
            }

        }
    }
}
