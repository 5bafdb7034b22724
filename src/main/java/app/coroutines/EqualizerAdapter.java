/*
 * Shows a list of labelled buttons, one per TextFlag, in a RecyclerView, coloring each as selected
 * or unselected by its enabled flag. Each bind attaches a SelectionClickListener carrying the row
 * position; that listener uses this adapter's context for colors and calls back into it to refresh
 * the rows.
 */
package app.coroutines;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;

import app.download.sheet.Checks;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import flags.TextFlag;

public final class EqualizerAdapter extends RecyclerView.Adapter<EqualizerViewHolder> {

    public final Context context;
    /**
     * The list is held by reference, so changes made elsewhere show on the next rebind.
     */
    public final ArrayList<TextFlag> items;

    public EqualizerAdapter(Context context, ArrayList<TextFlag> arrayList) {
        this.context = context;
        new ArrayList();
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(EqualizerViewHolder viewHolder, int i) {
        Checks.checkParameter(viewHolder, "viewHolder");
        String str = this.items.get(i).text;
        MaterialButton button = viewHolder.button;
        button.setText(str);
        // A new listener is attached on each bind, so a recycled holder always carries its current
        // position.
        button.setOnClickListener(new SelectionClickListener(i, viewHolder, this));
        // Both branches set background and text color, so a recycled button never keeps the colors
        // of the row it showed before.
        if (this.items.get(i).enabled) {
            button.setBackgroundColor(ContextCompat.getColor(this.context, R.color.selected));
            button.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            return;
        }
        button.setBackgroundColor(ContextCompat.getColor(this.context, R.color.un_selected));
        button.setTextColor(ContextCompat.getColor(this.context, R.color.text_color));
    }

    @Override
    public final EqualizerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_equalizer, viewGroup, false);
            Checks.checkExpression(inflate, "from(viewGroup.context)\n…alizer, viewGroup, false)");
            return new EqualizerViewHolder(inflate);
        }
        Checks.checkParameter(viewGroup, "viewGroup");
        throw null;
    }


}
