/*
 * Navigation directive that pairs the favorites-to-search action id with one "source" argument,
 * which is always "favorites". A navigation controller reads getActionId and getArguments to
 * perform the move. equals and hashCode depend only on source, so any two instances compare equal.
 */
package app.ui.callbacks;

import android.os.Bundle;

import app.download.sheet.Checks;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class ActionFavoritesFragmentToSearchFragment implements androidx.navigation.NavDirections {
   /**
    * Set to "favorites" by the only constructor. It is the only value written into the argument
    * bundle and the only input to equality, hashing and toString.
    */
   public final String source;
   public final int actionId;

   public ActionFavoritesFragmentToSearchFragment() {
      this.source = "favorites";
      this.actionId = R.id.action_FavoritesFragment_to_searchFragment;
   }

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   @Override
   public final Bundle getArguments() {
      // A new bundle is built on every call, so a caller that edits the returned bundle does not
      // change later results.
      Bundle bundle = new Bundle();
      bundle.putString("source", this.source);
      return bundle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionFavoritesFragmentToSearchFragment)) {
         return false;
      } else {
         ActionFavoritesFragmentToSearchFragment action = (ActionFavoritesFragmentToSearchFragment)other;
         if (!Checks.areEqual(this.source, action.source)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.source.hashCode();
   }

   @Override
   public final String toString() {
      return text.CountFormatter.build(new StringBuilder("ActionFavoritesFragmentToSearchFragment(source="), this.source, ")");
   }
}
