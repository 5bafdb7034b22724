package app.gallery;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.view_models.VaultViewModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.Unit;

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
        Files.write(new File(dir, "encrypted.txt").toPath(),
                ("/sdcard/Movies/v.mp4,7,01:00,2 MB,1280x720,stored1.mp4\n"
                        + "/sdcard/Movies/gone.mp4,8,02:00,3 MB,none,stored2.mp4\n").getBytes(StandardCharsets.UTF_8));
        VaultViewModel viewModel = new VaultViewModel(app);

        new ReadVideoFilesTask(viewModel, null).invokeSuspend(Unit.INSTANCE);

        assertEquals(1, viewModel.videoList.size());
        VideosModel video = viewModel.videoList.get(0);
        assertEquals("v.mp4", video.getName());
        assertEquals(7L, video.getId());
        assertEquals("1280x720", video.getResolution());
        assertEquals(new File(dir, "stored1.mp4").getAbsolutePath(), video.getPath());
    }
}
