package com.project.videomusicplayer.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

/** The search screen filters the device's videos by name as the user types. */
@RunWith(StartRunner.class)
public class SearchVideosTest {

    /** From the top bar's search icon, typing part of a name lists the matching videos and a tap plays one; no match shows the empty view. */
    @Test
    public void typingFiltersVideosByName() {
        MainActivity activity = AppRun.start();
        VideosTabTest.videosTab(activity);
        ((BaseHome) AppRun.shown(activity)).binding.searchTxt.performClick();
        AppRun.idle(3);
        assertEquals(R.id.search, AppRun.screen(activity));
        Search search = (Search) AppRun.shown(activity);
        search.binding.getSearch().setText("B.MP");
        AppRun.idle(10);
        assertEquals(List.of("b.mp4"), VideosTabTest.names(search.adapter.items));
        VideosTabTest.tapRow(search.binding.getRecyclerView(), 0);
        assertEquals(PlayerActivityExo.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        search.binding.getSearch().setText("zzz");
        AppRun.idle(10);
        assertEquals(0, search.adapter.items.size());
        assertEquals(View.VISIBLE, ((View) search.binding.owner).getVisibility());
    }
}
