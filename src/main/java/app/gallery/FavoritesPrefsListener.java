/*
 * Reloads the gallery folders when the favorites preference changes. A null key or any other key
 * is ignored.
 */
package app.gallery;

import android.content.SharedPreferences;

import com.project.videomusicplayer.view_models.GalleryViewModel;

public final class FavoritesPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final GalleryViewModel viewModel;

    public FavoritesPrefsListener(GalleryViewModel galleryViewModel) {
        this.viewModel = galleryViewModel;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        GalleryViewModel viewModel = this.viewModel;
        if (str == null || !str.equals("your_favorites_key")) {
            return;
        }
        viewModel.loadFolders(sharedPreferences);
    }

}
