/*
 * Routes the TrimrVideos fragment's click, observer and playback callbacks through one Function1,
 * with id fixed at construction choosing the behavior. invoke(Object) casts the incoming value to
 * the type each id expects and forwards it: ids 0, 7 and unlisted values take a View, 1, 2 and 4 a
 * Boolean, 3 a PlaybackState2, 5 a MusicModel, 6 a TextPayload. View ids pop the back stack,
 * toggle playback or open the player; Boolean ids open the vault PIN screen, validate the selected
 * video and open the trimmer, or show or hide the mini player. Screen changes happen only when the
 * activity is a MainActivity.
 */
package app.trimmer.ui;

import payload.TextPayload;
import kotlin.text.StringsKt;
import kotlin.Unit;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.download.sheet.Checks;
import app.floating.PlaybackState2;
import app.support.MediaItemBinding;
import app.videotrim.NavigationCallback;
import com.project.videomusicplayer.Videotrimer.videocutter.utils.TrimVideoOptions;
import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.VideosWithFoldersModel;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.service.MusicService;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.cutter.TrimrVideos;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import androidx.core.content.ContextCompat;
import app.databinding.TrimProgressSheetBinding;
import androidx.navigation.fragment.FragmentKt;
import fm.MediaHelper;
import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import trimming.TrimType;
import androidx.navigation.ActionOnlyNavDirections;

// One callback class for several TrimrVideos actions, selected by id
public final class TrimrActionHandler extends Lambda implements Function1 {
    /**
     * Fixed per instance; a handler must only be invoked with the value type its id expects, or
     * the casts in invoke(Object) fail.
     */
    public final int id;
    public final TrimrVideos videos;

    public TrimrActionHandler(TrimrVideos videos, int id) {
        super(1);
        this.id = id;
        this.videos = videos;

    }

    /**
     * Reached for ids 0, 7 and unlisted ids; ids 1 to 6 never arrive here through invoke(Object).
     */
    public final void invoke(View it) {
        switch (id) {
            case 0:
                Checks.checkNotNullParameter(it, "it");
                // Back navigation happens only while the fragment is attached to a MainActivity;
                // otherwise the click is ignored.
                if (videos.getActivity() != null) {
                    FragmentActivity activity = videos.getActivity();
                    if (activity != null) {
                        if (activity instanceof MainActivity) {
                            FragmentKt.findNavController(videos).popBackStack();
                        }
                    }

                }
                return;

            case 7: {
                Checks.checkNotNullParameter(it, "it");
                FragmentActivity activity = videos.getActivity();
                if (activity != null && activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    // The toggle needs both a bound service and a non-null musicService reference;
                    // a click before binding does nothing.
                    if (mainActivity.isMusicServiceBound()) {
                        MusicService service = mainActivity.musicService;
                        if (service != null) {
                            service.togglePlayPause();
                        }
                    }
                }
                return;
            }

            default: {
                Checks.checkNotNullParameter(it, "it");
                // Any id other than 0 and 7 lands here and opens the player through
                // MainActivity.navigateWithTransition, passing R.id.folderVideos alongside the
                // action.
                ActionOnlyNavDirections actionTrimrVideosToPlayerFragment = new ActionOnlyNavDirections(R.id.action_TrimrVideos_to_playerFragment);
                FragmentActivity activity = videos.getActivity();
                if (activity != null && activity instanceof MainActivity) {
                    ((MainActivity) activity).navigateWithTransition(actionTrimrVideosToPlayerFragment, R.id.folderVideos);
                }
                return;
            }
        }

    }

    /**
     * Reached for ids 1, 2 and 4; id 4 takes the default branch, which drives mini player
     * visibility.
     */
    public final void invoke(Boolean it) {

        switch (id) {
            case 1:
                Checks.checkNotNullExpressionValue(it, "it");
                if (it) {
                    VideosWithFoldersModel currentFolder = TrimrVideos.currentFolder;
                    // The flag is cleared as soon as true arrives, before the activity type is
                    // checked, so it stays false even when no navigation follows.
                    MyApplication.adsEnabled = false;
                    ActionOnlyNavDirections actionTrimrVideosToVaultPinFragment = new ActionOnlyNavDirections(R.id.action_TrimrVideos_to_vaultPinFragment);
                    FragmentActivity activity = videos.getActivity();
                    // Navigation is not done here; it is handed to requestVideoPermission as a
                    // NavigationCallback built with id 2.
                    if (activity != null && activity instanceof MainActivity) {
                        ((MainActivity) activity).requestVideoPermission(new NavigationCallback(activity, actionTrimrVideosToVaultPinFragment, 2));
                    }
                }

                return;

            case 2:
                Checks.checkNotNullExpressionValue(it, "isNavigate");
                // Ignored unless the value is true and the fragment is visible, and then only when
                // MainActivity holds a selectedVideo.
                if (it && videos.isVisible()) {
                FragmentActivity activity = videos.getActivity();
                if (activity != null) {
                    if (activity instanceof MainActivity) {
                        VideosModel selectedVideo = ((MainActivity) activity).selectedVideo;
                        if (selectedVideo != null) {
                            final File videoFile = new File(selectedVideo.getPath());
                            VideosWithFoldersModel currentFolder = TrimrVideos.currentFolder;
                            // Reject missing, empty, already trimmed and temporary files
                            MediaHelper result;
                            if (videoFile.exists() && videoFile.isFile()) {
                                if (videoFile.length() <= 0L) {
                                    result = new ErrorResult("Video file is empty.");
                                } else {
                                    String trimmedFolderPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TRIM VIDEOS").getAbsolutePath();
                                    String absolutePath = videoFile.getAbsolutePath();
                                    Checks.checkNotNullExpressionValue(absolutePath, "videoFile.absolutePath");
                                    Checks.checkNotNullExpressionValue(trimmedFolderPath, "trimmedFolderPath");
                                    // The prefix test ignores case, so a file whose absolute path
                                    // starts with the Downloads TRIM VIDEOS path, written as Trim
                                    // Videos or any other casing, counts as already trimmed; this
                                    // is the same folder the trimmer is told to write into below.
                                    if (StringsKt.startsWith(absolutePath, trimmedFolderPath, true)) {
                                        result = new ErrorResult("You Can not trim this video again.");
                                    } else {
                                        String name = videoFile.getName();
                                        Checks.checkNotNullExpressionValue(name, "videoFile.name");
                                        // The temp prefix test is case-sensitive while the tmp
                                        // test matches anywhere ignoring case: temp1.mp4 and
                                        // clip_TMP.mp4 are rejected, but Temp1.mp4 passes both
                                        // tests.
                                        boolean temporary = StringsKt.startsWith(name, "temp", false);
                                        if (!temporary) {
                                            String fileName = videoFile.getName();
                                            Checks.checkNotNullExpressionValue(fileName, "videoFile.name");
                                            temporary = StringsKt.contains(fileName, "tmp", true);
                                        }
                                        // ValidResult has one shared instance, and the code below
                                        // tells the outcomes apart with instanceof, so exactly one
                                        // of the two following blocks runs.
                                        result = temporary ? new ErrorResult("Cannot process temporary video files.") : ValidResult.instance;
                                    }
                                }
                            } else {
                                result = new ErrorResult("Video file does not exist or is not a valid file.");
                            }

                            if (result instanceof ValidResult) {
                                String path = videoFile.getPath();
                                Checks.checkNotNullExpressionValue(path, "videoFile.path");
                                // The plain path is parsed without a scheme, and its string form
                                // goes into the bundle as videoUri.
                                Uri uri = Uri.parse(path);
                                // Cleared only once validation passes, before the permission
                                // request.
                                MyApplication.adsEnabled = false;
                                // Output goes to the same Downloads TRIM VIDEOS folder the prefix
                                // check rejects, so trimmed files cannot be trimmed again.
                                File destinationFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TRIM VIDEOS");
                                TrimVideoOptions trimVideoOptions = new TrimVideoOptions();
                                trimVideoOptions.trimType = TrimType.DEFAULT;
                                trimVideoOptions.hideSeekBar = true;
                                trimVideoOptions.destination = destinationFile.getAbsolutePath();
                                Bundle bundle = new Bundle();
                                bundle.putString("videoUri", uri.toString());
                                // NavigateToTrimmerAction passes this bundle unchanged to
                                // videoTrimmerFragment, so these keys are what that destination
                                // receives.
                                bundle.putParcelable("trimOptions", trimVideoOptions);

                                FragmentActivity currentActivity = videos.getActivity();
                                MainActivity mainActivity;
                                if (currentActivity instanceof MainActivity) {
                                    mainActivity = (MainActivity) currentActivity;
                                } else {
                                    mainActivity = null;
                                }
                                if (mainActivity != null) {
                                    // The trimmer opens only through the permission request
                                    // callback; if the activity is not a MainActivity, the
                                    // validated file is dropped without a message.
                                    mainActivity.requestVideoPermission(new NavigateToTrimmerAction(mainActivity, bundle, 0));
                                }

                            }

                            if (result instanceof ErrorResult) {
                                // requireActivity throws IllegalStateException if the fragment has
                                // detached by the time validation finishes.
                                Toast toast = Toast.makeText(videos.requireActivity(), ((ErrorResult) result).message, Toast.LENGTH_SHORT);
                                toast.show();
                            }


                        }
                    }
                }


                }

                return;

            default:

                // Id 4, and any Boolean for an unlisted id: true shows the mini player and redraws
                // it from the gallery view model's currentMusic, false hides it with GONE so it
                // takes no layout space.
                Checks.checkNotNullExpressionValue(it, "it");
                if (it) {
                TrimProgressSheetBinding binding = videos.binding;
                Checks.checkNotNull(binding);
                ((MediaItemBinding) binding.miniPlayerLayout).getRootView().setVisibility(View.VISIBLE);
                TrimrVideos.updateMiniPlayer(videos, videos.getGalleryViewModel().currentMusic);
                } else {
                TrimProgressSheetBinding binding = videos.binding;
                Checks.checkNotNull(binding);
                ((MediaItemBinding) binding.miniPlayerLayout).getRootView().setVisibility(View.GONE);
                }
                return;
        }
    }

    /**
     * Dispatches on id, casting value to the expected type; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object value) {
        switch (id) {
            case 0:

                this.invoke((View) value);
                return Unit.INSTANCE;
            case 1:
                this.invoke((Boolean) value);
                return Unit.INSTANCE;
            case 2:
                this.invoke((Boolean) value);
                return Unit.INSTANCE;
            case 3:
                // PLAYING shows the pause icon and any other state, including null, shows play;
                // nothing changes while the fragment has no context.
                if ((PlaybackState2) value == PlaybackState2.PLAYING) {
                    Context context = videos.getContext();
                    if (context != null) {
                        TrimProgressSheetBinding binding = videos.binding;
                        Checks.checkNotNull(binding);
                        ((ImageView) ((MediaItemBinding) binding.miniPlayerLayout).settings).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pause));
                    }
                } else {
                    Context context = videos.getContext();
                    if (context != null) {
                        TrimProgressSheetBinding binding = videos.binding;
                        Checks.checkNotNull(binding);
                        ((ImageView) ((MediaItemBinding) binding.miniPlayerLayout).settings).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play));
                    }
                }
                return Unit.INSTANCE;
            case 4:
                this.invoke((Boolean) value);
                return Unit.INSTANCE;
            case 5:
                // Redraws the mini player for the emitted track.
                TrimrVideos.updateMiniPlayer(videos, (MusicModel) value);
                return Unit.INSTANCE;
            case 6: {
                TextPayload payload = (TextPayload) value;
                TrimProgressSheetBinding binding = videos.binding;
                Checks.checkNotNull(binding);
                TextView counter = (TextView) ((MediaItemBinding) binding.miniPlayerLayout).counter;
                MusicModel currentMusic = videos.getGalleryViewModel().currentMusic;
                // Builds artist, a space, then the payload text: with artist Band and text 2:31
                // the counter reads Band 2:31, and with no current music Java string joining
                // yields null 2:31.
                counter.setText((currentMusic != null ? currentMusic.getArtist() : null) + " " + payload.text);
                return Unit.INSTANCE;
            }
            case 7:
                this.invoke((View) value);
                return Unit.INSTANCE;
            // Ids 0, 7 and unlisted ones all forward a View; ids 0 and 7 get their own branches
            // there, the rest open the player.
            default:
                this.invoke((View) value);
                return Unit.INSTANCE;
        }
    }

}
