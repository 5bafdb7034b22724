/*
 * Does the same lookup as the album case but for artists. The entry of artistSongsMap whose key is
 * the given ArtistInfo is found by position and posted to searchData, under a lock on that map.
 */
package app.gallery;

import android.util.Log;

import com.project.videomusicplayer.models.music_models.ArtistInfo;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectArtistCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryViewModel this$0;
    public final ArtistInfo $artist;

    public SelectArtistCoroutine(GalleryViewModel viewModel, ArtistInfo artist, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$artist = artist;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectArtistCoroutine(this.this$0, this.$artist, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectArtistCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.d_2.o1($result);
        GalleryViewModel viewModel = this.this$0;
        HashMap artistMap = viewModel.artistSongsMap;
        ArtistInfo artist = this.$artist;
        Object outcome;
        // Holding the map's monitor stops code that also locks it from editing between indexOf and
        // elementAt. Both views of a HashMap walk its table in the same order.
        synchronized (artistMap) {
            try {
                // indexOf compares with equals; for example, an artist at position 0 selects the
                // first entry, and an artist not in the map yields -1.
                int index = CollectionsKt.indexOf((Iterable) viewModel.artistSongsMap.keySet(), artist);
                Object element = CollectionsKt.elementAt((Iterable) viewModel.artistSongsMap.entrySet(), index);
                Map.Entry sortedMap = (Map.Entry) element;
                viewModel.searchData.setValue(sortedMap);
                outcome = Unit.INSTANCE;
            } catch (Exception e) {
                // An absent artist makes elementAt throw; searchData is left as it was, and the
                // coroutine returns the int from Log.e.
                outcome = Log.e("error", "getMedia: ", e);
            }
        }

        return outcome;
    }
}
