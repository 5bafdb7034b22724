/*
 * One lambda class with two behaviours chosen by kind, both taking a string argument that neither
 * branch reads. Kind 1 asks MainActivity for storage permission and hands it a new kind-0 instance
 * with the same check flag, so playback runs through that callback. Kind 0 plays the activity's
 * selected video: with the check flag set it verifies the file on disk and hands the work to
 * VideoPathUpdateCoroutine on the IO dispatcher, and without it it puts the video alone in
 * ItemRegistry.items and opens PlayerActivityExo at position 0.
 */
package app.coroutines;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.ui.fragments.BaseHome;

import app.base.fragment.CoroutineLauncher;
import app.media2.ItemRegistry;
import app.task.PreconditionChecker;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import errors.Unreachable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.ArrayList;

public final class PlaySingleVideoAction extends Lambda implements Function1 {
    /**
     * Selects the behaviour: 0 plays the selected video, 1 requests storage permission first;
     * invoke(Object) rejects any other value.
     */
    public final int kind;
    public final Object this$0;
    /**
     * When true, kind 0 checks that the video file exists before the path-update coroutine runs;
     * when false it starts the player directly.
     */
    public final boolean $checkFile;

    public PlaySingleVideoAction(MainActivity mainActivity, boolean z, int i) {
        super(1);
        this.kind = i;
        this.this$0 = mainActivity;
        this.$checkFile = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke((String) obj);
                return unit;
            case 1:
                invoke((String) obj);
                return unit;
            default:
                // Any kind other than 0 or 1 reaches Unreachable.fail, and the throw null after it
                // ends the method if that call returns.
                Unreachable.fail(obj);
                throw null;
        }
    }

    public final void invoke(String str) {
        int i = this.kind;
        Object obj = this.this$0;
        switch (i) {
            case 0:
                try {
                    MainActivity mainActivity = (MainActivity) obj;
                    VideosModel videosModel = mainActivity.selectedVideo;
                    // With no selected video the action does nothing.
                    if (videosModel != null) {
                        boolean z = this.$checkFile;
                        MainActivity mainActivity2 = (MainActivity) obj;
                        if (z) {
                            long jId = videosModel.getId();
                            long totalDuration = videosModel.getTotalDuration();
                            String duration = videosModel.getDuration();
                            String size = videosModel.getSize();
                            String actualPath = videosModel.getActualPath();
                            int folderIndex = videosModel.getFolderIndex();
                            boolean isFav = videosModel.isFav();
                            boolean isRecent = videosModel.isRecent();
                            long lastDuration = videosModel.getLastDuration();
                            String resolution = videosModel.getResolution();
                            String name = videosModel.getName();
                            String thumbnail = videosModel.getThumbnail();
                            long parentId = videosModel.getParentId();
                            String path = videosModel.getPath();
                            String type = videosModel.getType();
                            String uri = videosModel.getUri();
                            // Builds a second model with every field copied from the selected one,
                            // passing null and 0 for the last two constructor arguments; the
                            // original and this copy both go to VideoPathUpdateCoroutine.
                            VideosModel videosModel2 = new VideosModel(name, size, resolution, thumbnail, duration, path, jId, isFav, isRecent, lastDuration, totalDuration, type, uri, actualPath, parentId, folderIndex, null, 0);
                            File file = new File(videosModel.getPath());
                            Dialog dialog = mainActivity2.loadingDialog;
                            if (dialog != null) {
                                // The loading dialog opens before the existence check, so the
                                // missing-file branch below has to dismiss it again.
                                dialog.show();
                            }
                            if (file.exists()) {
                                try {
                                    // The launch uses the activity's lifecycle scope and the IO
                                    // dispatcher; z is true on every call reaching this line
                                    // because it sits inside the check branch. A failure to launch
                                    // is only printed.
                                    CoroutineLauncher.launch(PreconditionChecker.lifecycleScopeOf(mainActivity2), Dispatchers.getIO(), 0, new VideoPathUpdateCoroutine(videosModel, videosModel2, mainActivity2, z, null), 2);
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                            }
                            // A missing file closes the loading dialog and shows a snackbar with its path.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            mainActivity2.showSnackbar("file not exist " + file.getPath());
                            return;
                        }
                        boolean z2 = BaseHome.isFavoritesTab;
                        Log.d("TAG", "playSingleVideo: null /// false");
                        VideosModel videosModel3 = mainActivity2.selectedVideo;
                        Log.d("TAG", "playSingleVideo: " + (videosModel3 != null ? videosModel3.getPath() : null));
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(videosModel);
                        ArrayList arrayList2 = ItemRegistry.items;
                        // ItemRegistry.items is cleared and refilled with a one-item list, so
                        // position 0 in the intent below points at this video.
                        arrayList2.clear();
                        arrayList2.addAll(arrayList);
                        Intent intent = new Intent(mainActivity2, (Class<?>) PlayerActivityExo.class);
                        intent.putExtra("position", 0);
                        intent.putExtra("fromPlaylist", false);
                        mainActivity2.startActivity(intent);
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    // Any exception in kind 0, including a failed cast or a model getter, is
                    // logged under playSingle and goes no further.
                    Log.e("error", "playSingle: ", e2);
                    return;
                }
            default:
                MainActivity mainActivity3 = (MainActivity) obj;
                // The new kind-0 instance keeps this instance's check flag, so the permission
                // callback plays the video the same way a direct kind-0 call would.
                mainActivity3.requestStoragePermission(new PlaySingleVideoAction(mainActivity3, this.$checkFile, 0));
                return;
        }
    }
}
