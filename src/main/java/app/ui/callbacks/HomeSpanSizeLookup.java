/*
 * Gives each Home grid item its span. In the "videos" view type, position 0 spans 4 and every
 * later position spans 2 (position 7 gets 2); any other view type gives each item a span of 1.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import com.project.videomusicplayer.ui.fragments.Home;

import app.download.sheet.Checks;

public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final Home home;

    public HomeSpanSizeLookup(Home home) {
        this.home = home;
    }

    @Override
    public int getSpanSize(int position) {
        if (Checks.areEqual(home.viewType, "videos")) {
            return position == 0 ? 4 : 2;
        }
        return 1;
    }
}
