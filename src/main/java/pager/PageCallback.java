package pager;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;
import app.binding3.StatusSaverDemoBinding;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.status_saver.activities.StatusSaverDemoActivity;

/**
 * Page listener of the status saver demo pager (kind 1): the back arrow works from the second
 * page on, and the dot of the shown page takes the selected colour.
 */
public final class PageCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final StatusSaverDemoActivity activity;
    public final StatusSaverDemoBinding binding;

    public PageCallback(int kind, StatusSaverDemoActivity activity, StatusSaverDemoBinding binding) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        binding.imgPrevious.setEnabled(position != StatusSaverDemoActivity.INITIAL_INDEX);
        ImageView[] dots = activity.dots;
        for (int i = 0; i < dots.length; i++) {
            int color = ContextCompat.getColor(activity, i == position ? R.color.selected : R.color.un_selected_tab);
            dots[i].setImageTintList(ColorStateList.valueOf(color));
        }
    }
}
