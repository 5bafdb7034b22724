/*
 * One-argument callback for the favorites screen, with its behaviour chosen by caseIndex at
 * construction. Case 0 takes a list of videos and replaces the adapter's contents in place. It
 * then shows either the empty-state image or the list view, depending on whether the adapter ended
 * up empty. Any other case takes a clicked view and, when the fragment's activity is a
 * MainActivity, navigates to search with the favorites source argument. Both paths return Unit.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.list.VideoListAdapter2;
import app.download.sheet.Checks;
import download.FloatingPlayerBinding;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.FavoritesFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.Collection;
import java.util.List;

public final class FavoritesUpdateHandler extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {

   /**
    * Picks the branch in invoke: 0 for list updates, any other value for the click that opens
    * search.
    */
   public final int caseIndex;
   public final FavoritesFragment fragment;

   public FavoritesUpdateHandler(FavoritesFragment fragment, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (this.caseIndex) {
         case 0:
            List videos = (List)value;
            if (videos != null) {
               FavoritesFragment fragment = this.fragment;
               VideoListAdapter2 adapter = fragment.adapter;
               if (adapter != null) {
                  List items = adapter.videos;
                  // The adapter's own list object is cleared and refilled rather than swapped, so
                  // the adapter keeps the same list. notifyDataSetChanged then redraws every row.
                  items.clear();
                  items.addAll((Collection)videos);
                  adapter.notifyDataSetChanged();
                  adapter = fragment.adapter;
                  boolean empty;
                  // Emptiness is read back from the adapter after the refill. An empty incoming
                  // list gives empty true, so the image becomes VISIBLE (0) and the list GONE (8);
                  // any non-empty list gives the reverse.
                  if (adapter != null && adapter.videos.size() == 0) {
                     empty = true;
                  } else {
                     empty = false;
                  }

                  FloatingPlayerBinding binding = fragment.binding;
                  Checks.checkNotNull(binding);
                  View emptyImage = (ImageView)binding.resize;
                  Checks.checkExpressionNotNull(emptyImage, "binding.noRecentFoundImg");
                  byte visibility;
                  if (empty) {
                     visibility = 0;
                  } else {
                     visibility = 8;
                  }

                  emptyImage.setVisibility(visibility);
                  FloatingPlayerBinding listBinding = fragment.binding;
                  Checks.checkNotNull(listBinding);
                  View favoritesList = (RecyclerView)listBinding.restore;
                  Checks.checkExpressionNotNull(favoritesList, "binding.recyclerViewFavorites");
                  // The same visibility variable is reused with the condition inverted, so exactly
                  // one of the image and the list is shown at a time.
                  if (!empty) {
                     visibility = 0;
                  } else {
                     visibility = 8;
                  }

                  favoritesList.setVisibility(visibility);
               }
            }
            break;
         default:
            View view = (View)value;
            Checks.checkParameterNotNull(view, "it");
            FavoritesFragment favoritesFragment = this.fragment;
            ActionFavoritesFragmentToSearchFragment action = new ActionFavoritesFragmentToSearchFragment();
            FragmentActivity activity = favoritesFragment.getActivity();
            if (activity instanceof MainActivity) {
               ((MainActivity)activity).navigateWithTransition(action, R.id.favouritelist);
            }
      }

      return unit;
   }
}
