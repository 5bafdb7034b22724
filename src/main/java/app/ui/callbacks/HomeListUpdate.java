/*
 * Coroutine body for the home screen. It sets the home adapter's current tab to the fragment's
 * view type, hands the given items to VideoListAdapter3.addList, and then starts observing the
 * view model. invoke builds a copy tied to the new continuation and runs invokeSuspend once with
 * Unit, returning Unit.
 */
package app.ui.callbacks;

import app.list.VideoListAdapter3;
import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.fragments.Home;

import java.util.ArrayList;

public final class HomeListUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final Home home;
   public final ArrayList items;

   public HomeListUpdate(Home home, ArrayList items, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.home = home;
      this.items = items;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new HomeListUpdate(this.home, this.items, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      HomeListUpdate update = (HomeListUpdate)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      update.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.d_2.o1(result);
      VideoListAdapter3 adapter = this.home.adapter;
      if (adapter != null) {
         // The tab is set before addList runs, so the list is added with currentTab already
         // updated. A missing adapter skips both adapter steps, but observeViewModel still runs.
         String viewType = this.home.viewType;
         Checks.checkParameterNotNull(viewType, "<set-?>");
         adapter.currentTab = viewType;
      }

      adapter = this.home.adapter;
      if (adapter != null) {
         VideoListAdapter3.addList(adapter, this.items);
      }

      this.home.observeViewModel();
      return kotlin.Unit.INSTANCE;
   }
}
