package app.videotrim;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.project.videomusicplayer.Videotrimer.functional.VideoTrimmerFragment;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.base.fragment.CoroutineLauncher;

import app.coroutines.PlayerViewUpdater;

/** {@link MediaScannerConnection} callback listener. */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
  /**
   * 0 means target is a VideoTrimmerFragment, and any other value means a PlayerActivityExo. If
   * the two do not match, the cast throws ClassCastException.
   */
  public final int kind;
  public final Object target;

  public MediaScanListener(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }
  /**
   * For the trimmer fragment, continues on the main dispatcher with the newly trimmed video; for
   * the player activity, logs the saved screenshot and updates the activity on its UI thread.
   */
  @Override
  public final void onScanCompleted(String path, Uri uri) {
    // Neither branch touches views here. The fragment resumes on the main dispatcher, and the
    // activity work goes through runOnUiThread.
    int kind = this.kind;
    Object xyz = this.target;
    switch (kind) {
      case 0:
        {
          VideoTrimmerFragment fragment = (VideoTrimmerFragment) xyz;
          CoroutineLauncher.launch(
              CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), Dispatchers.getMain(), 0, new TrimResultCoroutine(fragment, null), 2);
          break;
        }
      default:
        {
          PlayerActivityExo exo = (PlayerActivityExo) xyz;
          Log.d("Screenshot", "Saved screenshot to " + path);
          exo.runOnUiThread(new PlayerViewUpdater(6, exo));
          break;
        }
    }
  }
}
