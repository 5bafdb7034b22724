/*
 * Dismisses the BottomSheetDialog it was built with when its view is clicked. The caseId fixed at
 * construction picks a branch, but every branch (0, 1 and any other value) ends by dismissing the
 * same sheet. The id changes only which static field is read and which label is passed to
 * Checks.checkParameter before the dismiss.
 */
package app.converter.callbacks;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import app.download.sheet.Checks;

import com.project.videomusicplayer.VideotoAudio.MyBroadcastReceiver;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.ui.fragments.music_fragments.player_fragment.PlayerFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value other than 0 or 1, including negatives,
     * takes the default branch.
     */
    public final int caseId;
    public final BottomSheetDialog sheet;

    public BottomSheetClickListener(BottomSheetDialog appDialog, int i) {
        this.caseId = i;
        this.sheet = appDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseId;
        // sheet is a BottomSheetDialog held through its AppCompatDialog type, so dismiss is the
        // AppCompatDialog method.
        AppCompatDialog dialog = this.sheet;
        // Each branch returns right after dismiss, so no branch falls through into the next.
        switch (i) {
            case 0:
                int receiverValue = MyBroadcastReceiver.DEFAULT_VALUE;
                Checks.checkParameter(dialog, "$this_apply");
                dialog.dismiss();
                return;
            case 1:
                ArrayList videoList = PlayerActivityExo.videoList;
                Checks.checkParameter(dialog, "$bottomSheetDialog");
                dialog.dismiss();
                return;
            default:
                int fragmentValue = PlayerFragment.DEFAULT_INT_VALUE;
                Checks.checkParameter(dialog, "$bottomSheetDialog");
                dialog.dismiss();
                return;
        }
    }
}
