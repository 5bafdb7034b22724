/*
 * Coroutine body for the search screen. It shows or hides the not-found image and text according
 * to whether the result list is empty, then hands the list to the search adapter. Unlike the
 * similar bodies here, invoke returns whatever invokeSuspend yields: Unit when an adapter exists
 * and null when it does not. Both branches pass the binding through Checks.checkNotNull before
 * touching any view.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.list.VideoListAdapter;
import app.ui.LayoutBinding;
import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.fragments.Search;

import java.util.List;

public final class SearchEmptyViewUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final List items;
   public final Search searchFragment;

   public SearchEmptyViewUpdate(List items, Search searchFragment, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.items = items;
      this.searchFragment = searchFragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new SearchEmptyViewUpdate(this.items, this.searchFragment, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SearchEmptyViewUpdate)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.d_2.o1(result);
      List items = this.items;
      Search searchFragment = this.searchFragment;
      // An empty result list sets both views to VISIBLE (0), and a non-empty list sets both to
      // GONE (8), so the image and the text always share one state.
      if (items.isEmpty()) {
         LayoutBinding binding = searchFragment.binding;
         Checks.checkNotNull(binding);
         View noFoundImage = (ImageView)binding.controller;
         Checks.checkExpressionNotNull(noFoundImage, "binding.noFoundImg");
         noFoundImage.setVisibility(0);
         LayoutBinding textBinding = searchFragment.binding;
         Checks.checkNotNull(textBinding);
         View noFoundText = (TextView)textBinding.owner;
         Checks.checkExpressionNotNull(noFoundText, "binding.noFoundTxt");
         noFoundText.setVisibility(0);
      } else {
         LayoutBinding binding = searchFragment.binding;
         Checks.checkNotNull(binding);
         View noFoundImage = (ImageView)binding.controller;
         Checks.checkExpressionNotNull(noFoundImage, "binding.noFoundImg");
         noFoundImage.setVisibility(8);
         LayoutBinding textBinding = searchFragment.binding;
         Checks.checkNotNull(textBinding);
         View noFoundText = (TextView)textBinding.owner;
         Checks.checkExpressionNotNull(noFoundText, "binding.noFoundTxt");
         noFoundText.setVisibility(8);
      }

      // The list is handed over in both branches, including when it is empty. A null adapter skips
      // the update and yields null instead of Unit.
      VideoListAdapter adapter = searchFragment.adapter;
      kotlin.Unit unit;
      if (adapter != null) {
         adapter.updateItems(items);
         unit = kotlin.Unit.INSTANCE;
      } else {
         unit = null;
      }

      return unit;
   }
}
