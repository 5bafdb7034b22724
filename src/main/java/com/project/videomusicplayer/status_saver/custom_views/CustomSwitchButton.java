/*
 * A two-sided toggle that slides a highlight view behind either the WhatsApp icon or the WhatsApp
 * Business icon and tints the two icons to match. The boolean selected field is shared state:
 * false means the WhatsApp side and true means the Business side, and both update methods write it
 * before calling updateIconColors, which reads it. updateSelection is the user-facing path: it
 * animates, then, if a listener is set, stores the choice in shared preferences and asks the
 * activity's view model to fetch statuses again. setInitialSelection only places the highlight and
 * tints the icons.
 */
package com.project.videomusicplayer.status_saver.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.project.videomusicplayer.status_saver.activities.StatusSaverHomeActivity;
import com.project.videomusicplayer.status_saver.viewmodels.StatusViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.io.File;

import app.download.sheet.Checks;

import app.statussaver.StatusSaverHomeDependencies;

import androidx.core.content.ContextCompat;

import app.player.ui.ClickDispatcher;

import app.zoom.SelectionListener;

import paths.AppPaths;

public final class CustomSwitchButton extends ConstraintLayout {
    public static final int DEFAULT_SELECTION = 0;
    public final View selectedBackground;
    public final ImageView whatsappIcon;
    public final ImageView whatsappBusinessIcon;
    public SelectionListener selectionListener;
    /**
     * False selects the WhatsApp icon side and true the Business side; updateIconColors picks its
     * tints from this field.
     */
    public boolean selected;
    public boolean initialSelection;

    public CustomSwitchButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Checks.checkNotNullParameter(context, "context");

        // Inflating with this as the root attaches the layout's children here, so the findViewById
        // calls below must come after it.
        inflate(context, R.layout.custom_switch_button, this);

        selectedBackground = findViewById(R.id.selected_background);
        whatsappIcon = findViewById(R.id.whatsapp_icon);
        whatsappBusinessIcon = findViewById(R.id.whatsapp_business_icon);

        ConstraintLayout lytRoot = findViewById(R.id.lytRoot);
        lytRoot.setOnClickListener(new ClickDispatcher(this, 18));
    }

    public final void updateSelection(boolean isSelected) {
        selected = isSelected;
        View targetView = isSelected ? whatsappBusinessIcon : whatsappIcon;
        // getWidth() is an int, so the halving truncates before adding; an icon at x 100 with
        // width 49 gives a centre of 124, and a 60-wide background then goes to 124 - 30 = 94.
        float targetX = targetView.getX() + targetView.getWidth() / 2;
        float backgroundX = targetX - selectedBackground.getWidth() / 2;

        // The slide lasts 300 ms, but selected and the icon tints change at once, not when the
        // animation ends.
        selectedBackground.animate()
                .x(backgroundX)
                .setDuration(300)
                .start();
        updateIconColors();

        // With no listener set, only the view changes; no preference is written and no fetch is
        // started.
        if (selectionListener != null) {
            // The cast means only a StatusSaverHomeDependencies listener works here; any other
            // SelectionListener implementation raises a ClassCastException.
            StatusSaverHomeDependencies listener = (StatusSaverHomeDependencies) selectionListener;
            // Hides the updated indicator before the status list is fetched again for the new side.
            listener.binding.updatedIndicator.setVisibility(View.INVISIBLE);
            StatusSaverHomeActivity activity = listener.activity;
            Context activityContext = activity.context;
            // Touches AppPaths so its class is initialised
            File rootDir = AppPaths.rootDir;
            // apply() updates the in-memory preference before returning, so the new value is
            // already stored when updateStatusFetch runs next.
            activityContext.getSharedPreferences("VplayPref", 0).edit().putBoolean("SHOW_BUSINESS_WHATSAPP_STATUS", isSelected).apply();
            ((StatusViewModel) activity.statusViewModel.getValue()).updateStatusFetch();
        }
    }

    public final void updateIconColors() {
        // The unselected side is tinted green and the selected side white.
        if (!selected) {
            whatsappIcon.setColorFilter(ContextCompat.getColor(getContext(), com.mivitra.allformate.videoplay.hdvideoplayer.R.color.white));
            whatsappBusinessIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.green));
        } else {
            whatsappIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.green));
            whatsappBusinessIcon.setColorFilter(ContextCompat.getColor(getContext(), com.mivitra.allformate.videoplay.hdvideoplayer.R.color.white));
        }
    }

    // Sets the selection state without animating or notifying the listener
    public final void setInitialSelection(boolean isSelected) {
        this.selected = isSelected;
        initialSelection = isSelected;
        View targetView = isSelected ? whatsappBusinessIcon : whatsappIcon;
        float targetX = targetView.getX() + targetView.getWidth() / 2;
        // This uses the same centring as updateSelection; it reads laid-out positions, so before
        // layout getX and getWidth are zero.
        selectedBackground.setX(targetX - selectedBackground.getWidth() / 2);
        updateIconColors();
    }

    // Method to set the listener
    public final void setOnSelectionChangedListener(SelectionListener listener) {
        Checks.checkNotNullParameter(listener, "listener");
        selectionListener = listener;
    }

    // Method to get the current selection state
    public final boolean getSelectedState() {
        // Returns the value written last by updateSelection or setInitialSelection.
        return selected;
    }
}
