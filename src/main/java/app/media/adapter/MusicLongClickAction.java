/*
 * Long-press handler for a FolderAdapter row that asks the adapter's listener, cast to
 * GalleryFragment, to open the just-folders selection for the captured position and model. Every
 * kind value takes the same path.
 */
package app.media.adapter;

import android.view.View;

import com.project.videomusicplayer.models.music_models.MusicModel;
import app.handlers.GalleryFragment;
import app.download.sheet.Checks;

public final class MusicLongClickAction implements View.OnLongClickListener {

    public final FolderAdapter adapter;
    public final int position;
    public final MusicModel model;
    public final int kind;

    /**
     * kind is kept for onLongClick's switch; position and model are fixed at construction.
     */
    public MusicLongClickAction(FolderAdapter folderAdapter, int position, MusicModel musicModel, int kind) {
        this.kind = kind;
        this.adapter = folderAdapter;
        this.position = position;
        this.model = musicModel;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch(kind){
            case 0:
                FolderAdapter folderAdapter = adapter;
                int index = position;
                MusicModel dataList = model;
                Checks.t(folderAdapter, "this$0");
                Checks.t(dataList, "$dataList");
                ((GalleryFragment) folderAdapter.listener).openJustFoldersSelection(index, dataList);
                // Returning true tells Android the long press was consumed, so no ordinary click
                // follows for this gesture.
                return true;
            default:
                FolderAdapter folderAdapter2 = adapter;
                int index2 = position;
                MusicModel dataList2 = model;
                Checks.t(folderAdapter2, "this$0");
                Checks.t(dataList2, "$dataList");
                ((GalleryFragment) folderAdapter2.listener).openJustFoldersSelection(index2, dataList2);
                return true;
        }
    }
}
