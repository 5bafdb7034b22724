/*
 * Clears the favourite flag on every video in allVideos whose id matches the given video's id. It
 * iterates a copy of the list, so allVideos itself is not iterated while this runs, yet the flag
 * changes land on the same VideosModel objects the list holds.
 */
package app.gallery;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UnfavoriteVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryViewModel this$0;
    public final VideosModel $video;

    public UnfavoriteVideoCoroutine(GalleryViewModel viewModel, VideosModel video, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$video = video;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UnfavoriteVideoCoroutine(this.this$0, this.$video, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UnfavoriteVideoCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.d_2.o1($result);

        try {
            ArrayList<VideosModel> videos = new ArrayList<>();
            videos.addAll((Collection) this.this$0.allVideos);
            for (VideosModel it : videos) {
                // An error on one item is swallowed and the loop moves on; the outer catch also
                // swallows a failure while copying.
                try {
                    // Matching is by id, not by object, so every entry carrying that id is
                    // updated.
                    if (this.$video.getId() == it.getId()) {
                        it.setFav(false);
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }

        return Unit.INSTANCE;
    }
}
