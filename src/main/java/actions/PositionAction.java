package actions;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.VideosWithFoldersModel;
import com.project.videomusicplayer.ui.fragments.FolderSearch;
import com.project.videomusicplayer.ui.fragments.FolderVideos;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A click on a list row, run once any interstitial is over (invoked with "done"). Kind 3 is a
 * folder in FolderSearch: it becomes FolderVideos.currentFolder and the folder's videos open.
 */
public final class PositionAction extends Lambda implements Function1 {
    public final int position;
    public final int kind;
    public final Fragment fragment;

    public PositionAction(int position, int kind, Fragment fragment) {
        super(1);
        this.position = position;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        FolderSearch folderSearch = (FolderSearch) this.fragment;
        VideosModel folder = folderSearch.getViewModel().folderList.get(this.position);
        VideosWithFoldersModel selected = new VideosWithFoldersModel();
        selected.setFolderName(folder.getName());
        FolderVideos.currentFolder = selected;
        NavHostFragment.findNavController(folderSearch).navigate(R.id.folderVideos);
        return Unit.INSTANCE;
    }
}
