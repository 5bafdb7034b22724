package com.project.videomusicplayer.ui.fragments;

import static org.junit.Assert.assertEquals;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.ui.activity.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A video marked favourite from its options shows in the Playlist tab's Favourites screen. */
@RunWith(StartRunner.class)
public class FavouriteVideosTest {

    private MainActivity activity;
    private Home home;

    /** BaseHome's Videos tab showing all videos of the device. */
    @Before
    public void startOnVideos() {
        activity = AppRun.start();
        home = VideosTabTest.videosTab(activity);
        home.binding.allVideosTxt.performClick();
        AppRun.idle(2);
    }

    /** The second video's options, Add to playlist, then the sheet's Favourites row. */
    private void toggleFavourite() {
        home.binding.recyclerView.measure(0, 0);
        home.binding.recyclerView.layout(0, 0, 1080, 1920);
        home.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.menu).performClick();
        AppRun.idle(2);
        activity.videoOptionsSheet.findViewById(R.id.add_to_playlist).performClick();
        AppRun.idle(2);
        activity.playlistSheet.findViewById(R.id.favourite_list).performClick();
        AppRun.idle(5);
    }

    /** Playlist tab, its Favourites row: the names the Favourites screen lists. */
    private List<String> favouritesShown() {
        ((BaseHome) AppRun.shown(activity)).binding.bottomNav.setSelectedItemId(R.id.menu_playlist);
        AppRun.idle(40);
        PlayListFolders playlists = (PlayListFolders) AppRun.shown(activity).getChildFragmentManager().findFragmentByTag("2");
        VideosTabTest.tapRow(playlists.binding.recyclerView, 0);
        assertEquals(R.id.favouritelist, AppRun.screen(activity));
        AppRun.idle(40);
        return VideosTabTest.names(((FavoritesFragment) AppRun.shown(activity)).adapter.videos);
    }

    /** Options, Add to playlist, Favourites marks the video; Playlist tab, Favourites row lists it. */
    @Test
    public void favouriteVideoShowsInFavourites() {
        String favourite = home.adapter.videos.get(1).getName();
        toggleFavourite();
        assertEquals(List.of(favourite), favouritesShown());
    }

    /** The same row on a favourite unmarks it: the Favourites screen no longer lists it. */
    @Test
    public void unmarkedFavouriteLeavesFavourites() {
        toggleFavourite();
        toggleFavourite();
        assertEquals(List.of(), favouritesShown());
    }
}
