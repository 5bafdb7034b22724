package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.project.videomusicplayer.ui.activity.MainActivity;

/**
 * Click listener bound to the host activity. Kind 1 is the sort sheet's close button: it dismisses
 * MainActivity's options sheet.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final int kind;

    public ActivityClickListener(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 1 && this.activity instanceof MainActivity) {
            BottomSheetDialog sheet = ((MainActivity) this.activity).getOptionsDialog();
            if (sheet != null) {
                sheet.dismiss();
            }
        }
    }
}
