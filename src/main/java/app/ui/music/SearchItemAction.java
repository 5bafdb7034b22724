/*
 * Deferred action over one song in the search screen. Invoking it stops playback through
 * SearchFragment.stopPlayback using the host activity, then removes the captured song from the
 * fragment's adapter. Both mode values run the same steps.
 */
package app.ui.music;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.music_fragments.SearchFragment;

import app.media.adapter.AudioAdapter;

public final class SearchItemAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final SearchFragment fragment;
    /**
     * Cast to MainActivity when run: null fails the Kotlin check, and any other activity type
     * throws ClassCastException.
     */
    public final FragmentActivity activity;
    public final MusicModel model;

    public SearchItemAction(SearchFragment searchFragment, FragmentActivity hostActivity, MusicModel musicModel, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = searchFragment;
        this.activity = hostActivity;
        this.model = musicModel;
    }

    /**
     * Playback is stopped before removal, and no item is removed while the adapter is null.
     */
    public final void execute() {
        int mode = this.mode;
        MusicModel musicModel = this.model;
        SearchFragment searchFragment = this.fragment;
        FragmentActivity hostActivity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(hostActivity, "it");
                SearchFragment.stopPlayback(searchFragment, (MainActivity) hostActivity);
                AudioAdapter audioAdapter = searchFragment.adapter;
                if (audioAdapter != null) {
                    audioAdapter.removeItem(musicModel);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(hostActivity, "it");
                SearchFragment.stopPlayback(searchFragment, (MainActivity) hostActivity);
                AudioAdapter audioAdapter2 = searchFragment.adapter;
                if (audioAdapter2 != null) {
                    audioAdapter2.removeItem(musicModel);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }
}
