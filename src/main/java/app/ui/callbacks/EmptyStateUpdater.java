/*
 * Runs as a two-argument coroutine body that updates a search fragment's empty-result views and
 * then passes a result list to the fragment's list adapter. The list and the fragment are captured
 * when the object is built. invoke uses create to make a fresh copy bound to the given
 * continuation, then runs invokeSuspend on that copy. invokeSuspend reads the fragment's binding
 * and adapter when it runs, not when it is built.
 */
package app.ui.callbacks;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.download.sheet.Checks;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.list.VideoListAdapter;
import app.ui.LayoutBinding;
import com.project.videomusicplayer.ui.fragments.Searchtrim;

import java.util.List;

/**
 * Shows or hides the "nothing found" views of the search screen and hands the result list to its adapter.
 */
public final class EmptyStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * An empty list makes the not-found image and text visible; any other list hides them.
    */
   public final List items;
   public final Searchtrim fragment;

   public EmptyStateUpdater(List list, Searchtrim searchtrim, Continuation continuation) {
      super(2, continuation);
      this.items = list;
      this.fragment = searchtrim;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new EmptyStateUpdater(this.items, this.fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((EmptyStateUpdater)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.d_2.o1(result);
      List list = this.items;
      Searchtrim searchtrim = this.fragment;
      // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the hidden views also take no layout
      // space. For example, a list of zero items shows both views, while a list of three items
      // hides both and the adapter then receives those three.
      if (list.isEmpty()) {
         // The binding is read again before each view and must be non-null when this body runs.
         LayoutBinding layoutBinding = searchtrim.binding;
         Checks.checkNotNull(layoutBinding);
         ImageView noFoundImg = (ImageView)layoutBinding.controller;
         Checks.checkNotNullExpressionValue(noFoundImg, "binding.noFoundImg");
         noFoundImg.setVisibility(0);
         layoutBinding = searchtrim.binding;
         Checks.checkNotNull(layoutBinding);
         TextView noFoundTxt = (TextView)layoutBinding.owner;
         Checks.checkNotNullExpressionValue(noFoundTxt, "binding.noFoundTxt");
         noFoundTxt.setVisibility(0);
      } else {
         LayoutBinding layoutBinding = searchtrim.binding;
         Checks.checkNotNull(layoutBinding);
         ImageView noFoundImg = (ImageView)layoutBinding.controller;
         Checks.checkNotNullExpressionValue(noFoundImg, "binding.noFoundImg");
         noFoundImg.setVisibility(8);
         layoutBinding = searchtrim.binding;
         Checks.checkNotNull(layoutBinding);
         TextView noFoundTxt = (TextView)layoutBinding.owner;
         Checks.checkNotNullExpressionValue(noFoundTxt, "binding.noFoundTxt");
         noFoundTxt.setVisibility(8);
      }

      VideoListAdapter adapter = searchtrim.adapter;
      Object outcome;
      // With no adapter the visibility changes still happen, and the result is null instead of
      // Unit.INSTANCE.
      if (adapter != null) {
         adapter.updateItems(list);
         outcome = Unit.INSTANCE;
      } else {
         outcome = null;
      }

      return outcome;
   }
}
