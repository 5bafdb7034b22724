package app.support;

import android.content.Context;
import android.widget.ListView;

/**
 * The list inside a drop-down popup. While its selection is hidden it reports touch mode, so no
 * selection highlight is drawn.
 */
final class VideoDurationJob extends ListView {
    private boolean listSelectionHidden;

    VideoDurationJob(Context context) {
        super(context);
    }

    void setListSelectionHidden(boolean hide) {
        listSelectionHidden = hide;
    }

    @Override
    public boolean isInTouchMode() {
        return listSelectionHidden || super.isInTouchMode();
    }
}
