package app.media.adapter;

import java.util.HashMap;
import java.util.List;

/**
 * The owner of an AlbumFolderAdapter (AlbumFragment): a long click opens an album's selection
 * screen, a click on a row or its menu plays the album's songs.
 */
public interface AlbumSelectionCallback {
    void openAlbumSelection(HashMap<String, Object> dataList, String key);

    void playAlbumSongs(int index, List<?> obj, String name);

    void requestAudioAccess();
}
