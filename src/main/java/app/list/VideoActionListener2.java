/*
 * Same three callbacks as VideoActionCallback; VideoListAdapter4 reaches the item and menu methods
 * through VideoClickHandler.
 */
package app.list;

import com.project.videomusicplayer.models.VideosModel;

import java.util.List;

public interface VideoActionListener2 {
    void onSelectionChanged(int i, boolean z);

    void onItemClick(VideosModel photoDataModelResult, int i, List<VideosModel> list);

    void onMenuClick(int i, VideosModel videosModel);

}
