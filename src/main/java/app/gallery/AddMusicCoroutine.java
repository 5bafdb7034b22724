/*
 * Coroutine body that appends one MusicModel to the view model's videoMediaList and then publishes
 * it to playingSongData, but only when the list does not already contain it. invoke builds a fresh
 * instance bound to the given continuation through create and runs invokeSuspend once with Unit.
 */
package app.gallery;

import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AddMusicCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryViewModel this$0;
    public final MusicModel $music;

    public AddMusicCoroutine(GalleryViewModel viewModel, MusicModel music, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$music = music;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AddMusicCoroutine(this.this$0, this.$music, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AddMusicCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.d_2.o1($result);
        // contains relies on MusicModel equality, so a duplicate neither grows the list nor
        // changes playingSongData, and re-adding the current track does nothing.
        if (!this.this$0.videoMediaList.contains(this.$music)) {
            this.this$0.videoMediaList.add(this.$music);
            // The value is set after the add, so observers reacting to it already find the track
            // in videoMediaList.
            this.this$0.playingSongData.setValue(this.$music);
        }

        return Unit.INSTANCE;
    }
}
