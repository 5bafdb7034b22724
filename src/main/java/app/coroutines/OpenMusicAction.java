/*
 * Action that opens a music item from MainActivity. With mode 0 it passes the model's path to
 * openMusicFile directly. With any other mode it launches a MusicTaskCoroutine through
 * CoroutineLauncher in the scope returned by PreconditionChecker.getLifecycleScope.
 */
package app.coroutines;

import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.base.fragment.CoroutineLauncher;

import kotlin.jvm.internal.Lambda;

import app.task.PreconditionChecker;

public final class OpenMusicAction extends Lambda implements Function0 {
    /**
     * Mode chosen at construction; it is read again inside openMusic.
     */
    public final int Empty;
    public final MainActivity activity;
    public final MusicModel model;

    public OpenMusicAction(MainActivity activity, MusicModel model, int i) {
        super(0);
        this.Empty = i;
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        // Both cases call openMusic, which performs the real branch on the same mode.
        switch (this.Empty) {
            case 0: {
                openMusic();
                return unit;
            }
            default: {
                openMusic();
                return unit;
            }

        }
    }

    public final void openMusic() {
        int id = this.Empty;
        MusicModel model = this.model;
        MainActivity activity = this.activity;
        switch (id) {
            case 0: {
                String path = model.getPath();
                boolean firstLaunch = MainActivity.isFirstLaunch;
                activity.openMusicFile(path);
                return;
            }
            default: {
                // The coroutine gets a null completion, because the launcher supplies the
                // continuation when it starts the body.
                CoroutineLauncher.launch(PreconditionChecker.getLifecycleScope(activity), null, 0, new MusicTaskCoroutine(activity, model, null), 3);
                return;
            }
        }
    }
}
