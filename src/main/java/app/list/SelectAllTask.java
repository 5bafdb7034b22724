/*
 * Coroutine body that marks every video of a VideoRepository as selected, redraws those rows and
 * reports the new selection count to the repository's listener. That listener must be a
 * VideosSelectionForPlayList.
 */
package app.list;

import com.bumptech.glide.d_2;
import com.project.videomusicplayer.ui.fragments.VideosSelectionForPlayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SelectAllTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoRepository adapter;

    public SelectAllTask(VideoRepository adapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectAllTask(this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SelectAllTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.o1(obj);
        // selected is a list. Videos already in it are removed first so none appears twice.
        this.adapter.selected.removeAll(this.adapter.videos);
        this.adapter.selected.addAll(this.adapter.videos);
        // Only rows 0 to videos.size() - 1 are told to redraw.
        this.adapter.notifyItemRangeChanged(0, this.adapter.videos.size());
        // Example: selected [C] with videos [A, B] becomes [C, A, B], so the count passed is 3,
        // not 2; entries outside videos stay selected.
        int size = this.adapter.selected.size();
        ((VideosSelectionForPlayList) this.adapter.listener).updateSelection(size, true);
        return Unit.INSTANCE;
    }
}
