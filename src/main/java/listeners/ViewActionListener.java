package listeners;

import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner;

import app.cleaner.CleanerMenuListener;

/**
 * Click listener with a kind and two captured values. Kind 5 is the large-videos size filter
 * button: it opens size_filter_menu under the button, and CleanerMenuListener kind 0 applies the
 * picked size.
 */
public final class ViewActionListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object view;

    public ViewActionListener(int kind, Object owner, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        Largevideocleaner cleaner = (Largevideocleaner) this.owner;
        TextView sizeFilterButton = (TextView) this.view;
        PopupMenu popupMenu = new PopupMenu(cleaner.requireContext(), sizeFilterButton);
        popupMenu.getMenuInflater().inflate(R.menu.size_filter_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new CleanerMenuListener(0, sizeFilterButton, cleaner));
        popupMenu.show();
    }
}
