/*
 * Callbacks that AudioAdapter rows send for a row tap, a menu tap and a long press.
 */
package app.media.adapter;

import com.project.videomusicplayer.models.music_models.MusicModel;

import java.util.List;

public interface MediaActions {

    void onItemClick(List<MusicModel> list, MusicModel model, int pos);
    void onMenuClick(MusicModel model);
    void onItemLongClick();

}
