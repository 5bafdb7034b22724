package app.media.adapter;

import java.util.HashMap;
import java.util.List;

/**
 * The owner of an AlbumFolderAdapter (the albums tab): opens an album's songs, shows the options
 * for an album, and asks for audio access.
 */
public interface AlbumSelectionCallback {
    void openAlbumSelection(HashMap<String, Object> dataList, String key);

    void playAlbumSongs(int index, List<?> obj, String name);

    void requestAudioAccess();
}
