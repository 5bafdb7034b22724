/*
 * Covers two loaders. The first writes a stored copy and an index file into the app's private
 * files folder, runs the read task directly and checks the list the view model ends with. The
 * second fills a fake media store with three clips in one folder, collects only the first item of
 * the folder loader's flow and checks how many items the repository received.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import app.media2.MediaHelper;
import app.videos.VideoFolderFilesLoader;
import app.videos.VideoRepository;

import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.MediaStoreFake;
import com.project.videomusicplayer.data_source.MyDatabase;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.view_models.VaultViewModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The vault's video list is rebuilt from the index lines whose last field names a stored copy. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReadVideoFilesTaskTest {

    @Test
    public void listsEachIndexedVideoThatHasAStoredCopy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), "private/files/");
        dir.mkdirs();
        Files.write(new File(dir, "stored1.mp4").toPath(), new byte[]{1});
        // Each index line has six comma-separated fields: source path, id, duration, size,
        // resolution and stored file name; only stored1.mp4 exists, so the second line must be
        // dropped.
        Files.write(new File(dir, "encrypted.txt").toPath(),
                ("/sdcard/Movies/v.mp4,7,01:00,2 MB,1280x720,stored1.mp4\n"
                        + "/sdcard/Movies/gone.mp4,8,02:00,3 MB,none,stored2.mp4\n").getBytes(StandardCharsets.UTF_8));
        VaultViewModel viewModel = new VaultViewModel(app);

        // Called directly with no completion; the test relies on the task finishing within this
        // call, so the list is filled when it returns.
        new ReadVideoFilesTask(viewModel, null).invokeSuspend(Unit.INSTANCE);

        assertEquals(1, viewModel.videoList.size());
        VideosModel video = viewModel.videoList.get(0);
        // The name comes from the source path's last segment, while the path points at the stored
        // copy.
        assertEquals("v.mp4", video.getName());
        assertEquals(7L, video.getId());
        assertEquals("1280x720", video.getResolution());
        assertEquals(new File(dir, "stored1.mp4").getAbsolutePath(), video.getPath());
    }

    /** A folder's video load, as the player collects it, stops reading the folder once its collector stops (here after the first video). */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void folderLoadStopsWithItsCollector() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.device();
        MediaStoreFake media = MediaStoreFake.install();
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) {
            media.addVideo("Clips", name, 5000);
        }
        VideoRepository repository = new VideoRepository(app, new MediaHelper(app),
                Room.inMemoryDatabaseBuilder(app, MyDatabase.class).allowMainThreadQueries().build());
        Flow flow = FlowKt.flow((Function2) new VideoFolderFilesLoader(repository, "Clips", app.getSharedPreferences("MySharedPref", 0)));

        // first cancels the flow after one value, and runBlocking waits for that.
        Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, continuation) -> FlowKt.first(flow, (Continuation) continuation));

        assertTrue(((VideosModel) first).getName().endsWith(".mp4"));
        // One item in the repository shows the loader stopped after the first clip instead of
        // reading all three.
        assertEquals(1, repository.getItems().size());
    }
}
