/*
 * Handles a tap on a song row. It reaches the hosting activity through the adapter's listener and
 * asks MainActivity to play the adapter's songs, starting at the captured position.
 */
package app.media.adapter;

import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a song row outside selection mode (kind 2, FolderSongsAdapter): the folder's songs
 * play from that position.
 */
public final class PositionClickListener extends Lambda implements Function1 {
    public final FolderSongsAdapter adapter;
    public final int position;
    public final int kind;

    public PositionClickListener(FolderSongsAdapter adapter, int position, int kind) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        FragmentActivity activity = ((FolderSelectionFragment) this.adapter.listener).getActivity();
        // If the fragment is not attached to a MainActivity, and getActivity may return null, the
        // tap does nothing. Otherwise the songs are copied, so later changes to the adapter's list
        // do not reach the queue.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).playMusicList(this.position, new ArrayList(this.adapter.songs));
        }
        return Unit.INSTANCE;
    }
}
