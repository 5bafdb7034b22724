/*
 * Click handler that closes the dialog it was built with. onClick branches on mode, but every
 * branch ends in the same dismiss call, so a listener built with any mode value closes its dialog.
 */
package app.duplicates;

import android.app.Dialog;
import android.view.View;

import com.project.videomusicplayer.cleaner.duplicatevideos.ShowDataActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import java.util.ArrayList;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    /**
     * The dialog must not be null, because onClick calls dismiss on it without a check.
     */
    public DialogDismissListener(Dialog dialog,int mode){
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch(mode){
            case 0:
                int defaultValue = ShowDataActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            default:
                ArrayList videoList = PlayerActivityExo.videoList;
                dialog.dismiss();
                break;
        }
    }
}
