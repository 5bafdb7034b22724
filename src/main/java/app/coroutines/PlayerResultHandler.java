/*
 * Activity result callback with two roles, chosen by requestType. Value 0 handles the return from
 * the overlay-permission screen, and any other value handles a picked subtitle file. Both paths
 * act only when the result code is -1, which is Activity.RESULT_OK. For a subtitle, the picked Uri
 * is resolved to a path to check its extension. The current item in PlayerActivityExo.videoList is
 * then rebuilt with that subtitle attached, replayed from seekPosition and stored back. Failures
 * are logged rather than thrown.
 */
package app.coroutines;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.project.videomusicplayer.models.PlayerUriModelExo;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.common.collect.ImmutableList;
import kotlin.text.StringsKt;
import app.download.sheet.Checks;

import java.io.File;
import java.util.ArrayList;

public final class PlayerResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int requestType;
    public final PlayerActivityExo activity;

    public PlayerResultHandler(int requestType, PlayerActivityExo playerActivityExo) {
        this.requestType = requestType;
        this.activity = playerActivityExo;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        switch (requestType) {
            case 0:
                handleResult(obj);
                return;
            default:
                handleResult(obj);
                return;
        }
    }

    public final void handleResult(ActivityResult result) {
        int requestType = this.requestType;
        PlayerActivityExo activity = this.activity;
        switch (requestType) {
            case 0:
                Checks.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    ArrayList arrayList = PlayerActivityExo.videoList;
                    // The permission is checked again because the user can return without granting
                    // it. The floating video starts only if drawing over other apps is now
                    // allowed.
                    if (Settings.canDrawOverlays(activity)) {
                        activity.launchFloatingVideo();
                    }
                }
                return;
            default:
                Checks.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    Uri data = intent != null ? intent.getData() : null;
                    if (data != null) {
                        try {
                            String path = Checks.getPathFromUri(activity, data);
                            // An unresolvable Uri gives a null path, and nothing happens, not even
                            // the toast.
                            if (path != null) {
                                try {
                                    String absolutePath = new File(path).getAbsolutePath();
                                    Checks.checkNotNullExpressionValue(absolutePath, "File(it1).absolutePath");
                                    // Only paths ending in "srt", in any case, are accepted. Anything else gets
                                    // a short toast.
                                    if (StringsKt.endsWith(absolutePath, "srt", true)) {
                                        // The test is on the last three characters of the path,
                                        // with no dot required. "movie.SRT" passes, and
                                        // "movie.srt.txt" does not.
                                        MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder(data);
                                        builder.setMimeType(MimeTypes.APPLICATION_SUBRIP);
                                        builder.setLanguage("en");
                                        // The subtitle is labelled English regardless of its
                                        // content, and flag 1 is C.SELECTION_FLAG_DEFAULT, so the
                                        // track is selected by default.
                                        builder.setSelectionFlags(1);
                                        MediaItem.SubtitleConfiguration subtitleConfig = builder.build();
                                        int index = activity.currentIndex;
                                        ArrayList videoList = PlayerActivityExo.videoList;
                                        // currentIndex must lie within 0 to size - 1. For example,
                                        // index 3 with 3 videos skips to the "initClick" log and
                                        // attaches nothing.
                                        if (index < videoList.size()) {
                                            int currentIndex = activity.currentIndex;
                                            if (currentIndex >= 0) {
                                                try {
                                                    MediaItem mediaSourceItem = ((PlayerUriModelExo) videoList.get(currentIndex)).getMedia();
                                                    // A null media item, or a null player below, ends
                                                    // the handler quietly with the list unchanged.
                                                    if (mediaSourceItem != null) {
                                                        // restart the current item with the picked subtitle attached
                                                        MediaItem.Builder itemBuilder = mediaSourceItem.buildUpon();
                                                        itemBuilder.setSubtitleConfigurations(ImmutableList.of(subtitleConfig));
                                                        MediaItem item = itemBuilder.build();
                                                        ExoPlayer mediaController = activity.player;
                                                        if (mediaController != null) {
                                                            ExoPlayer engine = mediaController;
                                                            // The steps run in order: stop, set the new item,
                                                            // optionally seek, prepare, then play. This makes
                                                            // the item load again with its subtitle track.
                                                            engine.stop();
                                                            mediaController.setMediaItem(item);
                                                            long position = activity.seekPosition;
                                                            // -1 means no saved position, and playback then
                                                            // starts from the item's default position.
                                                            if (position != -1L) {
                                                                mediaController.seekTo(position);
                                                            }
                                                            engine.prepare();
                                                            engine.setPlayWhenReady(true);
                                                            ((PlayerUriModelExo) videoList.get(activity.currentIndex)).setMedia(item);
                                                            return;
                                                        }
                                                    }
                                                    return;
                                                } catch (Exception e) {
                                                    Log.e("error", "RegisterForResult: " + e);
                                                    return;
                                                }
                                            }
                                        }
                                        Log.i("error", "initClick");
                                    } else {
                                        Toast.makeText(activity, "Please add .SRT file", 0).show();
                                    }
                                } catch (Exception e) {
                                    Log.e("error", "RegisterForResult: " + e);
                                }
                            }
                        } catch (Exception e) {
                            // This outer catch covers failures while resolving the Uri to a path.
                            Log.e("logs", "subtitlePickerLauncher", e);
                        }
                    }
                }
                return;
        }
    }
}
