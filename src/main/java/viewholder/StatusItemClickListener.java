/*
 * Handles thumbnail taps on a StatusAdapter row; the type stored at construction makes no
 * difference, since both branches run the same steps. If the checkbox is visible the tap is turned
 * into a checkbox click; otherwise the status goes to onItemClick. StatusAdapter hides the
 * checkbox on every bind, so each tap on its rows reaches onItemClick.
 */
package viewholder;

import android.view.View;
import android.widget.CheckBox;

import app.download.sheet.Checks;

import com.project.videomusicplayer.status_saver.model.Status;

public final class StatusItemClickListener implements View.OnClickListener {
    /**
     * Set to 0 for video thumbnails and 1 for images.
     */
    public final int type;
    public final StatusViewHolder holder;
    public final StatusAdapter adapter;
    public final Status status;

    public StatusItemClickListener(StatusViewHolder holder, StatusAdapter statusAdapter, Status status, int type) {
        this.type = type;
        this.holder = holder;
        this.adapter = statusAdapter;
        this.status = status;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.type;
        Status status = this.status;
        StatusAdapter statusAdapter = this.adapter;
        StatusViewHolder statusViewHolder = this.holder;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(statusViewHolder, "this$0");
                Checks.checkNotNullParameter(statusAdapter, "this$1");
                Checks.checkNotNullParameter(status, "$status");
                CheckBox checkBox = statusViewHolder.checkBox;
                // Visibility 0 is VISIBLE; StatusAdapter never makes the box visible, so this
                // branch is not reached from its rows.
                if (checkBox.getVisibility() == 0) {
                    checkBox.performClick();
                    return;
                } else {
                    statusAdapter.onItemClick.invoke(status);
                    return;
                }
            default:
                Checks.checkNotNullParameter(statusViewHolder, "this$0");
                Checks.checkNotNullParameter(statusAdapter, "this$1");
                Checks.checkNotNullParameter(status, "$status");
                CheckBox checkBox2 = statusViewHolder.checkBox;
                if (checkBox2.getVisibility() == 0) {
                    checkBox2.performClick();
                    return;
                } else {
                    statusAdapter.onItemClick.invoke(status);
                    return;
                }
        }
    }
}
