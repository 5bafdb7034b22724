/*
 * Writes one index and count pair to the video database as a coroutine body, through the view
 * model's repository. The DAO call runs directly inside invokeSuspend, so it occupies the thread
 * the coroutine was launched on. Any exception is logged and swallowed, and the coroutine still
 * ends with Unit.
 */
package app.gallery;

import android.util.Log;

import app.videos.VideoRepository;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IndexUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GalleryViewModel viewModel;
   public final long count;
   public final int index;

   public IndexUpdater(GalleryViewModel viewModel, long count, int index, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.count = count;
      this.index = index;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new IndexUpdater(this.viewModel, this.count, this.index, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      IndexUpdater updater = (IndexUpdater) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.d_2.o1(result);
      VideoRepository videoRepository = this.viewModel.repository;

      try {
         // Nothing is returned to the caller, so a failed update shows only in the log.
         videoRepository.database.getDao().updateIndex(this.index, this.count);
      } catch (Exception e) {
         Log.e("error", "updateIndexes9: ", e);
      }

      return Unit.INSTANCE;
   }
}
