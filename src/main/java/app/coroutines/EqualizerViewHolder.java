/*
 * Holds the button of one equalizer row, found by the txtName id in the inflated row view.
 */
package app.coroutines;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.download.sheet.Checks;
import androidx.recyclerview.widget.RecyclerView;

public final class EqualizerViewHolder extends RecyclerView.ViewHolder {

    public final MaterialButton button;

    public EqualizerViewHolder(View view) {
        super(view);
        View found = view.findViewById(R.id.txtName);
        Checks.checkExpression(found, "view.findViewById(R.id.txtName)");
        // The cast throws ClassCastException unless the txtName view is a MaterialButton.
        this.button = (MaterialButton) found;
    }
}
