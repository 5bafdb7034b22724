package app.ui.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.ui.callbacks.HomeClickHandler2;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.MediaStoreFake;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.music_fragments.SearchFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.music_selection.MusicSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.SongsFragment;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 12: the Music tab lists the device's songs, groups them, and offers selection, search and song options. */
@RunWith(StartRunner.class)
public class MusicLibraryTest {

    private MainActivity activity;
    private BaseHome home;
    private MusicHomeFragment music;
    private MediaStoreFake media;

    /** Four audio rows (one under a second, which the library leaves out), then the Music tab. */
    @Before
    public void openMusicTab() {
        activity = AppRun.home();
        media = MediaStoreFake.install();
        media.addAudio("Blue", "one.mp3", 3000, "Blue", "Ann");
        media.addAudio("Blue", "two.mp3", 4000, "Blue", "Bob");
        media.addAudio("Red", "three.mp3", 5000, "Red", "Bob");
        media.addAudio("Red", "ring.mp3", 500, "Red", "Bob");
        home = (BaseHome) AppRun.shown(activity);
        ((BottomNavigationView) home.binding.bottomNav).setSelectedItemId(R.id.menu_music);
        AppRun.idle(5);
        music = (MusicHomeFragment) home.getChildFragmentManager().findFragmentByTag("1");
    }

    private SongsFragment songsTab() {
        return (SongsFragment) music.getChildFragmentManager().findFragmentByTag("0");
    }

    private RecyclerView tab(int position) {
        TabLayout tabs = (TabLayout) music.binding.tabLayout;
        tabs.getTabAt(position).select();
        AppRun.idle(2);
        Fragment fragment = music.getChildFragmentManager().findFragmentByTag(String.valueOf(position));
        return fragment.getView().findViewById(R.id.rec_of_all_song);
    }

    /** Job 12: the Songs tab lists every song of a second or more, and its spinner stops once the scan ends. */
    @Test
    public void songsTabListsTheSongs() {
        SongsFragment songs = songsTab();
        assertEquals(3, ((RecyclerView) songs.binding.h).getAdapter().getItemCount());
        assertFalse(((SwipeRefreshLayout) songs.binding.i).isRefreshing());
    }

    /** Job 12: the Folder, Album and Artist tabs show one row per folder, album and artist. */
    @Test
    public void otherTabsGroupTheSongs() {
        assertEquals(2, tab(1).getAdapter().getItemCount());
        assertEquals(2, tab(2).getAdapter().getItemCount());
        assertEquals(2, tab(3).getAdapter().getItemCount());
    }

    /** Job 12: a long press opens the song selection; select all counts every song and shares them in one send. */
    @Test
    public void selectAllSharesEverySong() {
        SongsFragment songs = songsTab();
        ((RecyclerView) songs.binding.h).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AppRun.idle(2);
        assertEquals(R.id.musicSelectionFragment, AppRun.screen(activity));
        MusicSelectionFragment selection = (MusicSelectionFragment) AppRun.shown(activity);
        ((CheckBox) selection.binding.resize).performClick();
        assertTrue(((TextView) selection.binding.restore).getText().toString().startsWith("3 "));
        ((View) selection.binding.textView4).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(3, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    /** Job 12: the search icon on the Music tab opens the music search, which lists the songs whose name matches. */
    @Test
    public void searchFindsSongsByName() {
        home.binding.searchTxt.performClick();
        AppRun.idle(2);
        assertEquals(R.id.searchFragment, AppRun.screen(activity));
        SearchFragment search = (SearchFragment) AppRun.shown(activity);
        search.binding.searchEditText.setText("thr");
        AppRun.idle(1);
        assertEquals(1, search.binding.recyclerView.getAdapter().getItemCount());
    }

    /** Job 12: once the library has loaded, a song's menu opens its options, and Share sends that song's file. */
    @Test
    public void songMenuSharesTheSong() {
        SongsFragment songs = songsTab();
        ((RecyclerView) songs.binding.h).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menu).performClick();
        AppRun.idle(1);
        activity.musicBottomSheetBinding.tvShare.performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String name = ((MusicModel) songs.adapter.mediaList.get(0)).getName();
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/" + name));
    }

    /** Job 12: with two albums in one folder, each Folders row shows its folder's name and song count and opens exactly its songs. */
    @Test
    public void folderRowsOpenTheirOwnSongs() {
        media.addAudio("Blue", "four.mp3", 6000, "Navy", "Ann");
        RecyclerView folders = tab(1);
        new HomeClickHandler2(home, 12).invoke("refresh");
        AppRun.idle(5);
        Set<String> rows = new HashSet<>();
        for (int i = 0; i < folders.getAdapter().getItemCount(); i++) {
            View row = AppRun.laidOut(folders).getChildAt(i);
            String shown = ((TextView) row.findViewById(R.id.title)).getText() + " " + ((TextView) row.findViewById(R.id.duration_size)).getText();
            row.performClick();
            AppRun.idle(2);
            Set<String> songs = new TreeSet<>();
            for (Object song : ((FolderSelectionFragment) AppRun.shown(activity)).adapter.songs) {
                File file = new File(((MusicModel) song).getPath());
                songs.add(file.getParentFile().getName() + "/" + file.getName());
            }
            rows.add(shown + " " + songs);
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppRun.idle(2);
        }
        assertEquals(Set.of("Blue 3 Songs [Blue/four.mp3, Blue/one.mp3, Blue/two.mp3]", "Red 1 Song [Red/three.mp3]"), rows);
    }
}
