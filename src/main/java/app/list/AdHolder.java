/*
 * View holder for an ad row; the constructor leaves the activity and ad container null, so whoever
 * creates it must assign them afterwards.
 */
package app.list;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdHolder extends RecyclerView.ViewHolder {
    public Activity activity;
    public FrameLayout adContainer;

    public AdHolder(View view) {
        super(view);
    }
}
