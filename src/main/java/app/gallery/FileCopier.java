/*
 * Copies one file byte for byte from a source path to a destination path as a coroutine body, then
 * asks the media scanner to index the copy through the view model's context. The blocking stream
 * work runs directly in invokeSuspend with no suspension point, so it occupies whatever thread the
 * coroutine was started on. Both streams are closed in the finally block whether the copy succeeds
 * or fails.
 */
package app.gallery;

import android.media.MediaScannerConnection;
import android.util.Log;

import com.project.videomusicplayer.view_models.VaultViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FileCopier extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String sourcePath;
   public final String destPath;
   public final VaultViewModel viewModel;

   public FileCopier(VaultViewModel viewModel, String sourcePath, String destPath, Continuation continuation) {
      super(2, continuation);
      this.sourcePath = sourcePath;
      this.destPath = destPath;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Builds a fresh instance with the same three captured values, bound to the new
      // continuation; the value argument is not used.
      return new FileCopier(this.viewModel, this.sourcePath, this.destPath, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      FileCopier copier = (FileCopier) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      copier.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      String destination = this.destPath;
      com.bumptech.glide.d_2.o1(result);
      FileInputStream input = null;
      FileOutputStream output = null;

      try {
         input = new FileInputStream(this.sourcePath);
         output = new FileOutputStream(destination);
         // Data moves in 1200-byte chunks; a 3000-byte file takes reads of 1200, 1200 and 600
         // before read returns -1 and ends the loop.
         byte[] buffer = new byte[1200];

         while (true) {
            int read = input.read(buffer);
            if (read <= 0) {
               break;
            }

            // Only the count just read is written, so the short last chunk carries no stale bytes
            // from the previous read.
            output.write(buffer, 0, read);
         }

         // Reached only when the whole loop finishes without an exception, so a partial file is
         // not scanned.
         MediaScannerConnection.scanFile(this.viewModel.context, new String[]{destination}, null, null);
      } catch (IOException e) {
         Log.e("copyFiles", "copyFiles: " + e);
         e.printStackTrace();
         // A failed copy is removed and reported as null, so the caller keeps the original.
         new File(destination).delete();
         return null;
      } finally {
         // A stream stays null if its constructor threw, so each close is guarded, and a failing
         // close is only logged so the other stream still gets closed.
         if (input != null) {
            try {
               input.close();
            } catch (IOException e) {
               Log.e("copyFiles", "copyFiles: " + e);
               e.printStackTrace();
            }
         }

         if (output != null) {
            try {
               output.close();
            } catch (IOException e) {
               Log.e("copyFiles", "copyFiles: " + e);
               e.printStackTrace();
            }
         }
      }

      return Unit.INSTANCE;
   }
}
