/*
 * Navigation arguments for the playlist video selection screen, carrying one playlist name.
 * fromBundle reads the name from the "playlistname" key. Equality, hashing and the string form all
 * depend only on that name.
 */
package app.ui.callbacks;

import android.os.Bundle;

import app.download.sheet.Checks;
import androidx.navigation.NavArgs;

public final class VideosSelectionForPlayListArgs implements NavArgs {
   public final String playlistName;

   public VideosSelectionForPlayListArgs(String playlistName) {
      this.playlistName = playlistName;
   }

   public static final VideosSelectionForPlayListArgs fromBundle(Bundle bundle) {
      Checks.checkParameterNotNull(bundle, "bundle");
      // The class loader is set before reading, so the bundle unmarshals its contents with this
      // app's classes.
      bundle.setClassLoader(VideosSelectionForPlayListArgs.class.getClassLoader());
      String name;
      // A missing key defaults to the empty string, while a key that is present with a null value
      // throws IllegalArgumentException. So an empty bundle gives "", but playlistname mapped to
      // null fails.
      if (bundle.containsKey("playlistname")) {
         name = bundle.getString("playlistname");
         if (name == null) {
            throw new IllegalArgumentException("Argument \"playlistname\" is marked as non-null but was passed a null value.");
         }
      } else {
         name = "";
      }

      return new VideosSelectionForPlayListArgs(name);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideosSelectionForPlayListArgs)) {
         return false;
      } else {
         VideosSelectionForPlayListArgs args = (VideosSelectionForPlayListArgs)other;
         if (!Checks.areEqual(this.playlistName, args.playlistName)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.playlistName.hashCode();
   }

   @Override
   public final String toString() {
      return text.CountFormatter.build(new StringBuilder("VideosSelectionForPlayListArgs(playlistname="), this.playlistName, ")");
   }
}
