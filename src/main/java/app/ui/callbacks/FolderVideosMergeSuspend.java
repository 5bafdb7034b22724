/*
 * Coroutine body that moves a FolderVideos fragment's selected videos onto the end of its video
 * list and then has the fragment refresh. invoke builds a fresh instance through create, bound to
 * the same fragment and the given continuation. It runs invokeSuspend on that instance with Unit
 * and returns Unit whatever the body did.
 */
package app.ui.callbacks;

import com.project.videomusicplayer.ui.fragments.FolderVideos;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FolderVideosMergeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The fragment whose two lists this body reads and changes; create passes it to each new
     * instance.
     */
    public final FolderVideos videos;

    public FolderVideosMergeSuspend(FolderVideos videos, Continuation completion) {
        super(2, completion);
        this.videos = videos;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FolderVideosMergeSuspend(
                videos,
                completion
        );
    }

    @Override
    public final Object invoke(Object coroutineScope, Object
            continuation) {
        FolderVideosMergeSuspend breaked = (FolderVideosMergeSuspend) create(
                (CoroutineScope) coroutineScope,
                (Continuation) continuation
        );
        Unit unit = Unit.INSTANCE;
        breaked.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object context) {
        com.bumptech.glide.d_2.o1(context);

        // Move the selected videos into the video list
        if (videos.selectedVideos.isEmpty()) {
            // With nothing selected, both lists stay as they are and no refresh is requested.
            return Unit.INSTANCE;
        } else {
            ArrayList videoList = videos.videoList;
            ArrayList selected = videos.selectedVideos;
            videoList.addAll(selected);
            // The selection is cleared only after the copy, so no video stays in both lists: 2
            // listed and 3 selected end as 5 listed and 0 selected.
            selected.clear();

            FolderVideos.refreshVideoList(videos);
        }

        return Unit.INSTANCE;
    }
}
