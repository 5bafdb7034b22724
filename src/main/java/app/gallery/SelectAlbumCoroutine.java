/*
 * Publishes the albumSongsMap entry for one album to the view model's sortData. The key's position
 * in the map's key set is looked up, and the entry at that same position in the entry set is
 * taken, all under a lock on the map.
 */
package app.gallery;

import android.util.Log;

import com.project.videomusicplayer.models.music_models.AlbumInfo;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectAlbumCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryViewModel this$0;
    public final AlbumInfo $album;

    public SelectAlbumCoroutine(GalleryViewModel viewModel, AlbumInfo album, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$album = album;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectAlbumCoroutine(this.this$0, this.$album, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectAlbumCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.d_2.o1($result);
        GalleryViewModel viewModel = this.this$0;
        HashMap albumMap = viewModel.albumSongsMap;
        AlbumInfo album = this.$album;
        Object outcome;
        // For other code that synchronizes on the same map, the lock keeps it from changing
        // between the two lookups. HashMap's keySet and entrySet iterate in the same order, so
        // equal positions mean the same entry.
        synchronized (albumMap) {
            try {
                // For example, keys iterating as x, y, z with album y give index 1 and the entry
                // for y; a missing album gives -1.
                int index = CollectionsKt.indexOf((Iterable) viewModel.albumSongsMap.keySet(), album);
                Object element = CollectionsKt.elementAt((Iterable) viewModel.albumSongsMap.entrySet(), index);
                Map.Entry sortedMap = (Map.Entry) element;
                viewModel.sortData.setValue(sortedMap);
                outcome = Unit.INSTANCE;
            } catch (Exception e) {
                // For a missing album, elementAt(-1) throws, so the error is logged and the int
                // returned by Log.e becomes the result instead of Unit.
                outcome = Log.e("error", "getMedia: ", e);
            }
        }

        return outcome;
    }
}
