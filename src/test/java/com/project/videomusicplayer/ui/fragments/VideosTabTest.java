package com.project.videomusicplayer.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.MediaStoreFake;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import app.list.MediaItemHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

/** The Videos tab lists the device's video folders and videos, sorts them and opens what is tapped. */
@RunWith(StartRunner.class)
public class VideosTabTest {

    private MainActivity activity;

    /** From the Pro screen the app starts on, over a library of three videos in two folders: the Videos tab. */
    static Home videosTab(MainActivity activity) {
        MediaStoreFake media = MediaStoreFake.install();
        media.addVideo("Movies", "b.mp4", 5000);
        media.addVideo("Movies", "a.mp4", 7000);
        media.addVideo("Camera", "c.mp4", 3000);
        AppRun.leavePro(activity);
        AppRun.idle(5);
        return (Home) AppRun.shown(activity).getChildFragmentManager().findFragmentByTag("0");
    }

    /** Each row's name; a folder's with its video count ("Movies/2"). */
    static List<String> names(List<VideosModel> list) {
        List<String> names = new ArrayList<>();
        for (VideosModel model : list) {
            names.add(model.getName() + (model.getType().equals("folder") ? "/" + model.getVideoCount() : ""));
        }
        return names;
    }

    /** Clicks the row at the position as the user taps it. */
    public static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRun.idle(5);
    }

    private Home home() {
        activity = AppRun.start();
        return videosTab(activity);
    }

    /** The Videos tab shows all videos with their file names and paths, and the folders with their counts. */
    @Test
    public void listsVideosAndFolders() {
        Home home = home();
        home.binding.allVideosTxt.performClick();
        AppRun.idle(2);
        assertEquals(List.of("a.mp4", "b.mp4", "c.mp4"), names(home.adapter.videos).stream().sorted().toList());
        for (VideosModel video : home.getGalleryViewModel().allVideos) {
            assertEquals(video.getName(), new File(video.getPath()).getName());
        }
        home.binding.allFolderTxt.performClick();
        AppRun.idle(2);
        assertEquals(List.of("Camera/1", "Movies/2"), names(home.adapter.videos).stream().sorted().toList());
    }

    /** Tapping a folder opens the folder screen with that folder's videos. */
    @Test
    public void tappingAFolderOpensIt() {
        Home home = home();
        home.binding.allVideosTxt.performClick();
        home.binding.allFolderTxt.performClick();
        AppRun.idle(2);
        int movies = names(home.adapter.videos).indexOf("Movies/2");
        tapRow(home.binding.recyclerView, movies);
        assertEquals(R.id.folderVideos, AppRun.screen(activity));
        AppRun.idle(20);
        assertEquals(List.of("a.mp4", "b.mp4"), names(((FolderVideos) AppRun.shown(activity)).videoList).stream().sorted().toList());
    }

    /** Tapping a video starts the player on the listed videos at that position. */
    @Test
    public void tappingAVideoPlaysIt() {
        Home home = home();
        home.binding.allVideosTxt.performClick();
        AppRun.idle(2);
        tapRow(home.binding.recyclerView, 1);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivityExo.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("position", -1));
    }

    /** The grid button shows the videos as grid cells with their names. */
    @Test
    public void gridShowsVideoCells() {
        Home home = home();
        home.binding.allVideosTxt.performClick();
        home.binding.btnGrid.performClick();
        AppRun.idle(2);
        RecyclerView list = home.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(home.adapter.videos.get(0).getName(), ((MediaItemHolder) list.findViewHolderForAdapterPosition(0)).title.getText().toString());
    }

    /** The sort sheet's Name and Z to A choices reorder the videos. */
    @Test
    public void sortsVideosByNameZToA() {
        Home home = home();
        home.binding.allVideosTxt.performClick();
        AppRun.idle(2);
        home.binding.btnSort.performClick();
        activity.sortBinding.radioZToA.performClick();
        activity.sortBinding.applyButton.performClick();
        AppRun.idle(5);
        assertEquals(List.of("c.mp4", "b.mp4", "a.mp4"), names(home.adapter.videos));
    }
}
