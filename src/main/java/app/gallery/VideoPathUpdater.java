/*
 * Brings the video database in line with a renamed or moved video, as a coroutine body. It first
 * clears the view model's album list and selected-video list, then updates rows matched by id and
 * rows matched by the original path with the new path and name. All DAO calls share one try, so an
 * exception stops the remaining updates and is only logged.
 */
package app.gallery;

import android.util.Log;

import com.project.videomusicplayer.data_source.MyDatabase;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import app.download.sheet.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VideoPathUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GalleryViewModel viewModel;
   public final String newPath;
   public final String name;
   public final long id;
   public final String s;
   public final String originalPath;

   public VideoPathUpdater(
      GalleryViewModel viewModel, String newPath, String name, long id, String s, String originalPath, Continuation continuation
   ) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.newPath = newPath;
      this.name = name;
      this.id = id;
      this.s = s;
      this.originalPath = originalPath;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new VideoPathUpdater(this.viewModel, this.newPath, this.name, this.id, this.s, this.originalPath, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      VideoPathUpdater updater = (VideoPathUpdater) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.d_2.o1(result);
      this.viewModel.albumList.clear();
      this.viewModel.selectedVideoList.clear();
      long videoId = this.id;
      MyDatabase database = this.viewModel.repository.database;
      String path = this.newPath;
      String videoName = this.name;
      String state = this.s;
      String original = this.originalPath;

      try {
         // The id check runs first; if it rewrote the only row holding the original path, the path
         // count below finds nothing and that block is skipped.
         if (database.getDao().countById(videoId) > 0) {
            database.getDao().updatePathById(videoId, path);
            database.getDao().updateNameById(videoId, videoName);
         }

         if (database.getDao().countByPath(original) > 0) {
            // With state "doneWithMediaStore" the rows keep the original path and only their name
            // is updated by that path; otherwise rows move to the new path and are then renamed by
            // the new path.
            if (!Checks.areEqual(state, "doneWithMediaStore")) {
               database.getDao().updatePathByPath(original, path);
            } else {
               path = original;
            }

            database.getDao().updateNameByPath(path, videoName);
         }
      } catch (Exception e) {
         Log.e("error", "getAllVideosWithFolder:13 ", e);
      }

      return Unit.INSTANCE;
   }
}
