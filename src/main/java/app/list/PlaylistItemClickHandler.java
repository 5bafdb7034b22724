/*
 * Click callback for one playlist row, bound to its adapter and video item, with mode choosing the
 * action. Mode 0 and any other value put the item into the adapter listener's selectedVideo and
 * show its bottom sheet. Mode 1 starts playback of the adapter's whole video list from this item
 * through MainActivity. The adapter's listener must be a PlaylistVideos fragment, or the casts
 * throw. The Object overload adapts Function1 calls to the View overload.
 */
package app.list;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.models.VideosModelForPlayList;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.ui.fragments.PlaylistVideos;

import java.util.ArrayList;

import app.download.sheet.Checks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaylistItemClickHandler extends Lambda implements Function1 {
    public final int mode;
    public final PlaylistVideosAdapter adapter;
    public final VideosModelForPlayList item;

    /**
     * The bind-time position is not used; mode 1 finds the item's index again with indexOf when
     * the click happens.
     */
    public PlaylistItemClickHandler(PlaylistVideosAdapter playlistVideosAdapter, VideosModelForPlayList videosModelForPlayList, int position, int mode) {
        super(1);
        this.mode = mode;
        this.adapter = playlistVideosAdapter;
        this.item = videosModelForPlayList;
    }

    public final void invoke(View it) {
        int mode = this.mode;
        VideosModelForPlayList videosModelForPlayList = this.item;
        PlaylistVideosAdapter playlistVideosAdapter = this.adapter;
        switch (mode) {
            case 0: {
                // In every mode the clicked View must be non-null; the check runs before anything
                // else changes.
                Checks.checkNotNullParameter(it, "it");
                PlaylistVideos playlistVideos = (PlaylistVideos) playlistVideosAdapter.listener;
                // getClass() throws NullPointerException when the listener is null, before any
                // field is written.
                playlistVideos.getClass();
                Checks.checkNotNullParameter(videosModelForPlayList, "first");
                // The selection is set before the dialog opens, so the options act on this item.
                // If bottomSheetDialog is null, the selection still changes but nothing appears.
                playlistVideos.selectedVideo = videosModelForPlayList;
                Dialog dialog = playlistVideos.bottomSheetDialog;
                if (dialog != null) {
                    dialog.show();
                }
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(it, "it");
                adapters.PlayerEngine listener = playlistVideosAdapter.listener;
                ArrayList<VideosModelForPlayList> arrayList = playlistVideosAdapter.videos;
                // The same listener object is used both as a PlayerEngine field and as a
                // PlaylistVideos Fragment, so one instance must be both.
                Fragment fragment = (PlaylistVideos) listener;
                fragment.getClass();
                Checks.checkNotNullParameter(videosModelForPlayList, "videosModel");
                Checks.checkNotNullParameter(arrayList, "myList");
                // Sets the player's event prefix before playback starts. The click sets it
                // even when no playback follows.
                PlayerActivityExo.eventPrefix = "plylst";
                // getActivity() is null when the fragment is detached, and then the click only
                // changes the event prefix.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null && activity instanceof MainActivity) {
                    // indexOf uses equals and returns the first match, or -1 if the item is gone.
                    // For example, clicking b in [a, b, c] passes 1 and the full list.
                    int indexOf = arrayList.indexOf(videosModelForPlayList);
                    ((MainActivity) activity).playMusicList(indexOf, arrayList);
                }
                return;
            }
            // PlaylistVideosAdapter builds the menu handler with mode 2, which lands here and
            // behaves exactly like mode 0.
            default: {
                Checks.checkNotNullParameter(it, "it");
                PlaylistVideos playlistVideos = (PlaylistVideos) playlistVideosAdapter.listener;
                playlistVideos.getClass();
                Checks.checkNotNullParameter(videosModelForPlayList, "first");
                playlistVideos.selectedVideo = videosModelForPlayList;
                Dialog dialog = playlistVideos.bottomSheetDialog;
                if (dialog != null) {
                    dialog.show();
                }
                return;
            }
        }
    }

    /**
     * Object form required by Function1. Every mode casts to View, calls the View overload and
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                invoke((View) obj);
                return unit;
            case 1:
                invoke((View) obj);
                return unit;
            default:
                invoke((View) obj);
                return unit;
        }
    }
}
