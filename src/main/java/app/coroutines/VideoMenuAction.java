package app.coroutines;

import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Storage permission callback: it acts only once the answer is "given". kind 24 deletes the
 * selected song (the search screen's delete before API 30), and 27 refreshes the lists after the
 * selected video was deleted.
 */
public final class VideoMenuAction extends Lambda implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public VideoMenuAction(MainActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if ("given".equals(result)) {
            if (kind == 24) {
                MusicModel song = activity.selectedMusic;
                if (song != null) {
                    activity.deleteAudioFromStorage(song.getPath());
                }
            } else {
                activity.onVideoDeleted();
            }
        }
        return Unit.INSTANCE;
    }
}
