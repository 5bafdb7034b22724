package app.list;

import com.bumptech.glide.d_2;
import com.project.videomusicplayer.ui.fragments.VideosSelectionForPlayList;

import continuations.Continuation2;
import coroutine.SuspendBlock;
import functions.BinaryFunction;
import results.UnitValue;

/**
 * Marks every video as selected, redraws the rows and reports the count.
 */
public final class SelectAllTask extends SuspendBlock implements BinaryFunction {

    public final VideoRepository adapter;

    public SelectAllTask(VideoRepository adapter, Continuation2 continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SelectAllTask(this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SelectAllTask) create(obj, (Continuation2) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.o1(obj);
        // selected is a list. Videos already in it are added again, so the reported count can
        // exceed the number of videos.
        this.adapter.selected.addAll(this.adapter.videos);
        // Rebinds every row so the checkboxes show the new state.
        this.adapter.notifyItemRangeChanged(0, this.adapter.videos.size());
        int size = this.adapter.selected.size();
        ((VideosSelectionForPlayList) this.adapter.listener).updateSelection(size, true);
        return UnitValue.INSTANCE;
    }
}
