/*
 * One-argument callback for the search screen, chosen by caseIndex. Case 0 clears the search text
 * field when its view is clicked. Every other case reacts to a navigate flag: it resets the view
 * model's navigate event to false, then acts only if the flag is true, the fragment is visible and
 * the static pause flag is clear. In that case it validates the MainActivity's selected video file
 * and either opens the trimmer behind a video permission request or shows the validation error in
 * a toast. Either outcome sets Search.isSearchPaused, so later flags are ignored until something
 * clears it.
 */
package app.ui.callbacks;

import android.net.Uri;
import kotlin.text.StringsKt;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.trimmer.ui.NavigateToTrimmerAction;
import app.ui.LayoutBinding;
import app.download.sheet.Checks;
import app.base.fragment.CoroutineLauncher;
import trimming.TrimType;

import com.project.videomusicplayer.Videotrimer.videocutter.utils.TrimVideoOptions;
import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.Search;

import java.io.File;

public final class SearchTrimHandler extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {

   public final int caseIndex;
   public final Search searchFragment;

   public SearchTrimHandler(Search searchFragment, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.searchFragment = searchFragment;
   }

   @Override
   public final Object invoke(Object value) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Search searchFragment = this.searchFragment;
      switch (this.caseIndex) {
         case 0: {
            Checks.checkParameterNotNull((View)value, "it");
            LayoutBinding binding = searchFragment.binding;
            Checks.checkNotNull(binding);
            ((EditText)binding.store).getText().clear();
            return unit;
         }
         default: {
            Boolean isNavigate = (Boolean)value;
            boolean searchActive = Search.isSearchActive;
            // The event is reset to false on every call, before the incoming flag is examined and
            // whatever its value.
            searchFragment.getViewModel().navigateEvent.postValue(Boolean.FALSE);
            Checks.checkExpressionNotNull(isNavigate, "isNavigate");
            if (isNavigate && searchFragment.isVisible() && !Search.isSearchPaused) {
               FragmentActivity activity = searchFragment.getActivity();
               if (activity instanceof MainActivity) {
                  VideosModel selectedVideo = ((MainActivity)activity).selectedVideo;
                  if (selectedVideo != null) {
                     File videoFile = new File(selectedVideo.getPath());
                     CoroutineLauncher validation;
                     // Labelled block in which the first failing check picks the error message.
                     // Only a file that exists, is a regular file and is non-empty, whose name
                     // does not start with "temp" (case-sensitive) and does not contain "tmp" (any
                     // case), reaches EmptyState. For example, Temp_clip.mp4 passes both name
                     // checks, while temp_clip.mp4 and clip_TMP.mp4 are rejected.
                     check: {
                        if (videoFile.exists() && videoFile.isFile()) {
                           if (videoFile.length() <= 0L) {
                              validation = new ErrorMessage("Video file is empty.");
                           } else {
                              String name = videoFile.getName();
                              Checks.checkExpressionNotNull(name, "videoFile.name");
                              if (!StringsKt.startsWith(name, "temp", false)) {
                                 String fileName = videoFile.getName();
                                 Checks.checkExpressionNotNull(fileName, "videoFile.name");
                                 if (!StringsKt.contains(fileName, "tmp", true)) {
                                    validation = EmptyState.INSTANCE;
                                    break check;
                                 }
                              }

                              validation = new ErrorMessage("Cannot process temporary video files.");
                           }
                        } else {
                           validation = new ErrorMessage("Video file does not exist or is not a valid file.");
                        }
                     }

                     // EmptyState marks a file that passed validation. ErrorMessage carries the
                     // text shown in a short toast (duration 0).
                     if (validation instanceof EmptyState) {
                        Search.isSearchPaused = true;
                        String path = videoFile.getPath();
                        Checks.checkExpressionNotNull(path, "videoFile.path");
                        // The URI is parsed from a plain file path, so uri.toString() gives back
                        // the raw path, such as /storage/emulated/0/a.mp4, with no scheme.
                        Uri uri = Uri.parse(path);
                        MyApplication.adsEnabled = false;
                        // Trimmed output is aimed at a "TRIM VIDEOS" folder inside the public
                        // Downloads directory. Only the path string is built here; the folder is
                        // not created.
                        String destination = (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TRIM VIDEOS"))
                           .getAbsolutePath();
                        TrimVideoOptions options = new TrimVideoOptions();
                        options.trimType = TrimType.DEFAULT;
                        options.hideSeekBar = true;
                        options.destination = destination;
                        Bundle arguments = new Bundle();
                        arguments.putString("videoUri", uri.toString());
                        arguments.putParcelable("trimOptions", options);
                        FragmentActivity currentActivity = searchFragment.getActivity();
                        MainActivity mainActivity;
                        if (currentActivity instanceof MainActivity) {
                           mainActivity = (MainActivity)currentActivity;
                        } else {
                           mainActivity = null;
                        }

                        // The activity is fetched again and may now be absent. Only with a
                        // MainActivity is the trimmer navigation, carrying the bundle, handed to
                        // requestVideoPermission.
                        if (mainActivity != null) {
                           mainActivity.requestVideoPermission(new NavigateToTrimmerAction(mainActivity, arguments, 3));
                        }
                     } else if (validation instanceof ErrorMessage) {
                        Search.isSearchPaused = true;
                        Toast.makeText(searchFragment.requireActivity(), ((ErrorMessage)validation).message, 0).show();
                     }
                  }
               }
            }
            return unit;
         }
      }
   }
}
