/*
 * Looks up a music row's views once, at construction, and keeps the title, duration and menu views
 * along with the owning adapter for use during binding.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.sheet.Checks;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class MusicViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE;

    public final TextView titleView;
    public final TextView durationView;
    public final ImageView menuView;

    /**
     * The adapter that created this holder; MusicAdapter passes it on to the row's
     * ClickDispatcher.
     */
    public final MusicAdapter adapter;

    static {
        DEFAULT_VALUE = 0;
    }

    public MusicViewHolder(MusicAdapter musicAdapter, View view) {
        super(view);
        this.adapter = musicAdapter;
        View findViewById = view.findViewById(R.id.thumbnail);
        // Each lookup goes through Checks.checkNotNullExpressionValue, with a message naming the
        // lookup, before it is cast to its view type.
        Checks.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.thumbnail)");
        ImageView imageView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.title);
        Checks.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.title)");
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.duration_size);
        Checks.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.duration_size)");
        this.durationView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.menu);
        Checks.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.menu)");
        this.menuView = (ImageView) findViewById4;
    }
}
