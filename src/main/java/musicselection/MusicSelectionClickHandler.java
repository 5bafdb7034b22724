package musicselection;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.music_fragments.music_selection.MusicSelectionFragment;

import java.util.ArrayList;

import app.media.adapter.MusicSelectionAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Clicks of the song selection screen: kind 0 is the back button (the same as a back press), 1 the
 * share button and 2 or 3 the delete button, both acting on the checked songs.
 */
public final class MusicSelectionClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final MusicSelectionFragment fragment;
    public final int kind;

    public MusicSelectionClickHandler(MusicSelectionFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(View view) {
        MusicSelectionAdapter adapter = fragment.adapter;
        ArrayList selectedSongs = adapter != null ? adapter.selectedSongs : new ArrayList();
        FragmentActivity activity = fragment.getActivity();
        switch (kind) {
            case 0:
                fragment.navigateToMusicSelection();
                break;
            case 1:
                // An empty selection shares nothing.
                if (!selectedSongs.isEmpty()) {
                    fm.MediaHelper.shareAudioFiles(activity, selectedSongs);
                }
                break;
            default:
                // The delete dialog gets the checked songs' paths; once they are gone the screen
                // closes and asks the list behind it to refresh.
                if (!selectedSongs.isEmpty() && activity instanceof MainActivity) {
                    ArrayList<String> paths = new ArrayList<>();
                    for (Object song : selectedSongs) {
                        paths.add(((MusicModel) song).getPath());
                    }
                    ((MainActivity) activity).showMultiDeleteDialog(true, paths, () -> {
                        fragment.navigateToMusicSelection();
                        return Unit.INSTANCE;
                    });
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
