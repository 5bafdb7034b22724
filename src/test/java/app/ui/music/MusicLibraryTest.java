package app.ui.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
import com.project.videomusicplayer.models.music_models.AudioWithFolderModel;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.VideoOptionsTest;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.music_fragments.SearchFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.JustFoldersSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.music_selection.MusicSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.SongsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The Music tab lists the device's songs, groups them, and offers selection, search and song options. */
@RunWith(StartRunner.class)
public class MusicLibraryTest {

    private MainActivity activity;
    private BaseHome home;
    private MusicHomeFragment music;
    private MediaStoreFake media;

    /** The library as MediaProvider keeps it: a row's file goes with its row, and the rows of a delete request are noted. */
    public static class Library extends VideoOptionsTest.Provider {
        public static List<Uri> asked = new ArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            ClipData rows = extras.getParcelable("clip_data");
            for (int i = 0; i < rows.getItemCount(); i++) {
                asked.add(rows.getItemAt(i).getUri());
            }
            return super.call(method, arg, extras);
        }
    }

    /** Four audio rows (one under a second, which the library leaves out), then the Music tab. */
    @Before
    public void openMusicTab() {
        activity = AppRun.home();
        Library.asked.clear();
        media = Robolectric.setupContentProvider(Library.class, MediaStore.AUTHORITY);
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

    /** The Songs tab lists every song of a second or more, and its spinner stops once the scan ends. */
    @Test
    public void songsTabListsTheSongs() {
        SongsFragment songs = songsTab();
        assertEquals(3, ((RecyclerView) songs.binding.h).getAdapter().getItemCount());
        assertFalse(((SwipeRefreshLayout) songs.binding.i).isRefreshing());
    }

    /** A refresh of the Songs tab lists a song whose row has no modified date, and the scan still ends. */
    @Test
    public void undatedSongIsListed() {
        File undated = media.addAudio("Red", "four.mp3", 6000, "Red", "Ann");
        ContentValues values = new ContentValues();
        values.putNull("date_modified");
        activity.getContentResolver().update(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values, "_data = ?", new String[]{undated.getAbsolutePath()});
        SongsFragment songs = songsTab();
        songs.onRefresh();
        AppRun.idle(5);
        assertEquals(4, ((RecyclerView) songs.binding.h).getAdapter().getItemCount());
        assertFalse(((SwipeRefreshLayout) songs.binding.i).isRefreshing());
    }

    /** The Folder, Album and Artist tabs show one row per folder, album and artist. */
    @Test
    public void otherTabsGroupTheSongs() {
        assertEquals(2, tab(1).getAdapter().getItemCount());
        assertEquals(2, tab(2).getAdapter().getItemCount());
        assertEquals(2, tab(3).getAdapter().getItemCount());
    }

    /** A long press opens the song selection; select all counts every song and shares them in one send. */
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

    /** The search icon on the Music tab opens the music search, which lists the songs whose name matches. */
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

    /** Once the library has loaded, a song's menu opens its options, and Share sends that song's file. */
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

    /** With two albums in one folder, each Folders row shows its folder's name and song count and opens exactly its songs. */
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

    /** A long press on a Folders, Albums or Artists row opens its selection screen, which draws a row per group. */
    @Test
    public void selectionScreensDrawTheirRows() {
        Set<String> shown = new TreeSet<>();
        for (int position = 1; position <= 3; position++) {
            AppRun.laidOut(tab(position)).getChildAt(0).performLongClick();
            AppRun.idle(2);
            RecyclerView list = AppRun.laidOut(AppRun.shown(activity).requireView().findViewById(R.id.recycler_view));
            assertEquals(2, list.getChildCount());
            for (int i = 0; position == 1 && i < 2; i++) {
                View row = list.getChildAt(i);
                shown.add(((TextView) row.findViewById(R.id.title)).getText() + " " + ((TextView) row.findViewById(R.id.duration_size)).getText());
            }
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppRun.idle(2);
        }
        assertEquals(Set.of("Blue 2 Songs", "Red 1 Song"), shown);
    }

    /** The Folders row of the given folder, laid out. */
    private View folderRow(String name) {
        RecyclerView folders = AppRun.laidOut(tab(1));
        for (int i = 0; i < folders.getChildCount(); i++) {
            if (((TextView) folders.getChildAt(i).findViewById(R.id.title)).getText().toString().equals(name)) {
                return folders.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** A Folders row's ⋮ Share sends that folder's songs; its Delete, confirmed, removes them from the device and the tab. */
    @Test
    public void folderMenuSharesAndDeletesItsSongs() {
        folderRow("Blue").findViewById(R.id.menu).performClick();
        AppRun.idle(1);
        activity.musicBottomSheetBinding.tvShare.performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Set<String> shared = new TreeSet<>();
        for (Object stream : send.getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            shared.add(((Uri) stream).getPath().replaceFirst(".*/(\\w+/\\w+\\.mp3)$", "$1"));
        }
        assertEquals(Set.of("Blue/one.mp3", "Blue/two.mp3"), shared);

        folderRow("Blue").findViewById(R.id.menu).performClick();
        AppRun.idle(1);
        activity.musicBottomSheetBinding.tvDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnok).performClick();
        AppRun.idle(5);
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Blue/one.mp3").exists());
        assertEquals(1, tab(1).getAdapter().getItemCount());
    }

    /** A song's ⋮ Delete, confirmed, asks the system to delete that song's row; after its OK the Songs tab lists the others. */
    @Test
    public void songMenuDeletesTheSong() {
        SongsFragment songs = songsTab();
        String path = ((MusicModel) songs.adapter.mediaList.get(0)).getPath();
        ((RecyclerView) songs.binding.h).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menu).performClick();
        AppRun.idle(1);
        activity.musicBottomSheetBinding.tvDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnok).performClick();
        AppRun.idle(2);
        assertEquals(1, Library.asked.size());
        try (Cursor row = activity.getContentResolver().query(Library.asked.get(0), new String[]{"_data"}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(path, row.getString(0));
        }
        // The user's OK: the system deletes the row, then answers the app.
        activity.getContentResolver().delete(Library.asked.get(0), null, null);
        activity.getActivityResultRegistry().dispatchResult(
                shadowOf(activity).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        AppRun.idle(5);
        assertEquals(2, ((RecyclerView) songs.binding.h).getAdapter().getItemCount());
    }

    /** The scan's folder entries are numbered by their place in the Folders list, and each folder's songs are filed under that number. */
    @Test
    public void folderEntriesAreNumberedByPlace() {
        List<MusicModel> folders = activity.getGalleryViewModel().audioMediaList;
        assertEquals(2, folders.size());
        for (int i = 0; i < folders.size(); i++) {
            assertEquals(i, folders.get(i).getFolderIndex());
            for (Object song : ((AudioWithFolderModel) activity.getGalleryViewModel().audioCacheList.get(i)).getAudioList()) {
                assertEquals(i, ((MusicModel) song).getFolderIndex());
                assertEquals(folders.get(i).getPath(), new File(((MusicModel) song).getPath()).getParent());
            }
        }
    }

    /** In the Folders selection, two folders checked and deleted together leave exactly the unchecked folder listed. */
    @Test
    public void foldersSelectionDeletesTheCheckedFolders() {
        media.addAudio("Green", "five.mp3", 6000, "Green", "Ann");
        RecyclerView folders = tab(1);
        new HomeClickHandler2(home, 12).invoke("refresh");
        AppRun.idle(5);
        AppRun.laidOut(folders).getChildAt(0).performLongClick();
        AppRun.idle(2);
        JustFoldersSelectionFragment selection = (JustFoldersSelectionFragment) AppRun.shown(activity);
        RecyclerView list = AppRun.laidOut(selection.binding.recyclerView);
        assertEquals(3, list.getChildCount());
        List<String> unchecked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            unchecked.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        for (int i = 0; i < 2; i++) {
            list.getChildAt(i).performClick();
            unchecked.remove(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        selection.binding.deleteLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnok).performClick();
        AppRun.idle(5);
        List<String> listed = new ArrayList<>();
        for (Object folder : selection.selectionListener.items) {
            listed.add(((MusicModel) folder).getName());
        }
        assertEquals(unchecked, listed);
        assertTrue(selection.selectionListener.selectedPositions.isEmpty());
    }
}
