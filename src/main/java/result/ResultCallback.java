package result;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.models.VideosWithFoldersModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.FolderVideos;
import com.project.videomusicplayer.ui.fragments.Home;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a tapped row of the home list opens once the interstitial gate has passed ("done"). Kind 4
 * is a folder row: the folder at [position] of the gallery's folder list becomes
 * FolderVideos.currentFolder and the folder screen opens. Nothing opens while Home shows all videos,
 * outside MainActivity, or for a position past the folder list.
 */
public final class ResultCallback implements Function1<Object, Unit> {
    public final int position;
    public final int kind;
    public final Home home;

    public ResultCallback(int position, int kind, Home home) {
        this.position = position;
        this.kind = kind;
        this.home = home;
    }

    @Override
    public final Unit invoke(Object result) {
        Home home = this.home;
        FragmentActivity activity = home.getActivity();
        ArrayList folders = home.getGalleryViewModel().videoFolderList;
        if (this.kind == 4 && !"videos".equals(home.viewType) && activity instanceof MainActivity && this.position < folders.size()) {
            FolderVideos.currentFolder = (VideosWithFoldersModel) folders.get(this.position);
            ((MainActivity) activity).navigateWithTransition(new ActionOnlyNavDirections(R.id.folderVideos), R.id.baseHome);
        }
        return Unit.INSTANCE;
    }
}
