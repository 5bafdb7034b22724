/*
 * Refreshes the thumbnail and video-count label of one playlist in the view model's video list, as
 * a coroutine body. The position i picks the entry, and the repository supplies that playlist's
 * first video path as thumbnail and its video count for the label. An empty list or a position at
 * or past the end leaves everything unchanged, and repository errors are only logged.
 */
package app.gallery;

import android.util.Log;

import app.videos.VideoRepository;
import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ParentThumbnailUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GalleryViewModel viewModel;
   public final int i;

   public ParentThumbnailUpdater(GalleryViewModel viewModel, int i, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.i = i;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ParentThumbnailUpdater(this.viewModel, this.i, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ParentThumbnailUpdater updater = (ParentThumbnailUpdater) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.d_2.o1(result);
      ArrayList videoList = this.viewModel.videoList;
      VideoRepository repository = this.viewModel.repository;
      if (!videoList.isEmpty()) {
         int size = this.viewModel.videoList.size();
         int position = this.i;
         // A negative position passes this test; get then throws, and the catch below logs it.
         if (position < size) {
            try {
               // The cast expects every entry to be a ParentPlaylistModel; any other type throws
               // ClassCastException, which is logged.
               ParentPlaylistModel playlist = (ParentPlaylistModel) videoList.get(position);
               playlist.setThumbnail(repository.getPlaylistFirstPath(playlist.getId()));
               // The label is the count followed by " videos", so a count of 12 gives "12 videos".
               StringBuilder sizeText = new StringBuilder();
               sizeText.append(repository.getPlaylistCount(playlist.getId()));
               sizeText.append(" videos");
               playlist.setSize(sizeText.toString());
            } catch (Exception e) {
               Log.e("error", "updateParentThumbnailAndSize: ", e);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
