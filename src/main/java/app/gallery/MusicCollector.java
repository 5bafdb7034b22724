/*
 * Flow collector with two behaviours, chosen by which constructor built it. In mode 0, each
 * emitted list of MusicModel is merged into the view model's audio lists, skipping any item
 * already in the shared seen set. In mode 1, each emitted MusicModel is handed, together with the
 * same set, to a CollectMusicCoroutine on the main dispatcher.
 */
package app.gallery;

import com.project.videomusicplayer.models.music_models.AudioWithFolderModel;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import app.base.fragment.CoroutineLauncher;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import views.ViewFinder;
import kotlinx.coroutines.CoroutineScope;

public final class MusicCollector implements FlowCollector {
    // 0: collects lists of music, 1: collects single music entries
    public final int mode;
    public final GalleryViewModel this$0;
    public final Set $seen;

    /**
     * The (viewModel, seen) argument order selects mode 1; the reversed order further down selects
     * mode 0.
     */
    public MusicCollector(GalleryViewModel viewModel, Set seen) {
        this.mode = 1;
        this.this$0 = viewModel;
        this.$seen = seen;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Set seen = this.$seen;
        GalleryViewModel viewModel = this.this$0;
        switch (mode) {
            case 0:
                for (MusicModel m : (List<MusicModel>) value) {
                    // seen is the only duplicate guard; an item already in it is skipped, so a
                    // track repeated across emissions is added once.
                    if (!seen.contains(m)) {
                        seen.add(m);
                        AudioWithFolderModel model = new AudioWithFolderModel(m.getName(), new ArrayList(), null,
                                m.getPath(), false, 0, 0, 0, 0L);
                        viewModel.audioCacheList.add(model);
                        viewModel.audioMediaList.add(m);
                        // postValue can be called off the main thread; if several posts land
                        // before it runs, observers see only the last track.
                        viewModel.selectedMusicData.postValue(m);
                    }
                }
                return unit;
            default: {
                MusicModel music = (MusicModel) value;
                CoroutineScope scope = ViewFinder.viewModelScope(viewModel);
                // emit returns as soon as the launch is made, without waiting for
                // CollectMusicCoroutine.
                CoroutineLauncher.launch(scope, Dispatchers.getMain(), 0,
                        new CollectMusicCoroutine(music, seen, viewModel, null), 2);
                return unit;
            }
        }
    }

    public MusicCollector(Set seen, GalleryViewModel viewModel) {
        this.mode = 0;
        this.$seen = seen;
        this.this$0 = viewModel;
    }
}
