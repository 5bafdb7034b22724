/*
 * Coroutine body that removes one file entry from the activity's grid adapter and notifies the
 * adapter of the removal. It then runs the empty-list callback whenever the list has no items.
 * create and invoke follow the suspend-lambda pattern: invoke builds a fresh instance bound to the
 * given continuation and runs invokeSuspend with Unit.
 */
package com.project.videomusicplayer.ui.downloader;

import android.util.Log;

import app.list.VideoGridAdapter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import listeners.EmptyListCallback;

import java.util.ArrayList;

public final class RemoveFileFromListTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AfterDownloadActivity activity;
    public final AfterDownloadActivity.FileDetails details;

    public RemoveFileFromListTask(AfterDownloadActivity activity, AfterDownloadActivity.FileDetails details, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.details = details;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveFileFromListTask(this.activity, this.details, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveFileFromListTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.o1(result);

        AfterDownloadActivity activity = this.activity;

        VideoGridAdapter adapter = activity.mAdapter;

        EmptyListCallback listener = new EmptyListCallback(activity, 1);

        ArrayList mList = adapter.videos;

        try {
            // indexOf matches by equals and returns -1 when the entry is absent, which skips the
            // removal.
            int indexOf = mList.indexOf(this.details);
            if (indexOf >= 0 && indexOf < mList.size()) {
                mList.remove(indexOf);
                adapter.notifyItemRemoved(indexOf);
                // The items after the removed one shift down by one position, so they are rebound
                // as well.
                adapter.notifyItemRangeChanged(indexOf, mList.size());
            }

            // Checked even when nothing was removed, so an already empty list also fires the
            // callback.
            if (mList.isEmpty()) {
                listener.invoke();
            }
        } catch (Exception e) {
            Log.i("error", "addItem: ", e);
        }


        return Unit.INSTANCE;
    }
}
