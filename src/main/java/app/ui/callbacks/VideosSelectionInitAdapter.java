/*
 * Coroutine body that builds a VideoRepository from the fragment's activity and selected items and
 * stores it on the fragment. It then switches the repository into selection mode and attaches it
 * as the adapter of the fragment's RecyclerView. invoke creates a copy bound to the new
 * continuation and runs the body once with Unit.
 */
package app.ui.callbacks;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.list.VideoRepository;
import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.fragments.VideosSelectionForPlayList;

import java.util.ArrayList;

public final class VideosSelectionInitAdapter extends kotlin.coroutines.jvm.internal.SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final VideosSelectionForPlayList fragment;

   public VideosSelectionInitAdapter(VideosSelectionForPlayList fragment, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new VideosSelectionInitAdapter(this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      VideosSelectionInitAdapter init = (VideosSelectionInitAdapter)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      init.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.d_2.o1(result);
      VideosSelectionForPlayList fragment = this.fragment;
      // The binding is checked outside the try, so a missing binding is not caught. Any exception
      // inside the try, such as requireActivity failing on a detached fragment, is only logged.
      android.support.v4.media.d_2 binding = fragment.binding;
      Checks.checkNotNull(binding);
      RecyclerView recyclerView = (RecyclerView)binding.e;
      try {
         FragmentActivity activity = fragment.requireActivity();
         Checks.checkExpressionNotNull(activity, "requireActivity()");
         ArrayList selectedItems = fragment.selectedItems;
         fragment.videoRepository = new VideoRepository(activity, selectedItems, fragment);
         // A fixed size tells RecyclerView that adapter changes do not alter its own size. The
         // null item animator makes item changes apply without animation.
         recyclerView.setHasFixedSize(true);
         recyclerView.setItemAnimator(null);
         VideoRepository adapter = fragment.videoRepository;
         // Selection mode is set before setAdapter, so the first bind already runs in selection
         // mode.
         if (adapter != null) {
            adapter.selectionMode = true;
         }

         recyclerView.setAdapter(adapter);
      } catch (Exception e) {
         Log.e("error", "init: ", e);
      }

      return kotlin.Unit.INSTANCE;
   }
}
