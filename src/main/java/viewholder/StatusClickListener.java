/*
 * Handles taps on a saved-status row, with the action chosen by type. Types 0 and 1 are set on
 * video and image thumbnails and behave alike: in selection mode the tap clicks the checkbox,
 * otherwise the status goes to the adapter's onItemClick. Any other type is set on the checkbox
 * itself and reports the box's new checked state to onCheckChanged. So a thumbnail tap in
 * selection mode passes through both branches in turn.
 */
package viewholder;

import android.view.View;
import android.widget.CheckBox;

import app.download.sheet.Checks;

import com.project.videomusicplayer.status_saver.model.Status;

public final class StatusClickListener implements View.OnClickListener {
    /**
     * 0 video thumbnail, 1 image thumbnail, anything else the checkbox.
     */
    public final int type;
    public final SavedStatusViewHolder holder;
    public final SavedStatusAdapter adapter;
    public final Status status;

    public StatusClickListener(SavedStatusViewHolder holder, SavedStatusAdapter savedStatusAdapter, Status status, int type) {
        this.type = type;
        this.holder = holder;
        this.adapter = savedStatusAdapter;
        this.status = status;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.type;
        Status status = this.status;
        SavedStatusAdapter savedStatusAdapter = this.adapter;
        SavedStatusViewHolder savedStatusViewHolder = this.holder;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(savedStatusViewHolder, "this$0");
                Checks.checkNotNullParameter(savedStatusAdapter, "this$1");
                Checks.checkNotNullParameter(status, "$status");
                CheckBox checkBox = savedStatusViewHolder.checkBox;
                // Visibility 0 is VISIBLE, which binding sets only in selection mode; performClick
                // toggles the box and then runs its own listener, the type-2 branch.
                if (checkBox.getVisibility() == 0) {
                    checkBox.performClick();
                    return;
                } else {
                    savedStatusAdapter.onItemClick.invoke(status);
                    return;
                }
            case 1:
                Checks.checkNotNullParameter(savedStatusViewHolder, "this$0");
                Checks.checkNotNullParameter(savedStatusAdapter, "this$1");
                Checks.checkNotNullParameter(status, "$status");
                CheckBox checkBox2 = savedStatusViewHolder.checkBox;
                if (checkBox2.getVisibility() == 0) {
                    checkBox2.performClick();
                    return;
                } else {
                    savedStatusAdapter.onItemClick.invoke(status);
                    return;
                }
            default:
                Checks.checkNotNullParameter(savedStatusViewHolder, "this$0");
                Checks.checkNotNullParameter(savedStatusAdapter, "this$1");
                Checks.checkNotNullParameter(status, "$status");
                // isChecked already reflects this tap, because a CompoundButton toggles before
                // calling its click listener.
                if (savedStatusViewHolder.checkBox.isChecked()) {
                    savedStatusAdapter.onCheckChanged.invoke(status, Boolean.TRUE);
                    return;
                } else {
                    savedStatusAdapter.onCheckChanged.invoke(status, Boolean.FALSE);
                    return;
                }
        }
    }
}
