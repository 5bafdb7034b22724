/*
 * One-argument callback for the Searchtrim fragment with two roles chosen by mode. Mode 0 is a
 * click handler that empties the search field. Any other mode receives the isNavigate Boolean and
 * first resets the view model's value to false. If the received value was true, the fragment is
 * visible and Searchtrim.isTrimActive is unset, it checks the video selected in MainActivity. It
 * then either opens the trimmer or shows a toast with the reason. The static isTrimActive flag
 * stops repeated handling after an attempt.
 */
package app.ui.callbacks;

import android.net.Uri;
import kotlin.text.StringsKt;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.Searchtrim;

import java.io.File;

import app.base.fragment.CoroutineLauncher;
import app.download.sheet.Checks;
import app.ui.LayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrimSearchResultAction extends Lambda implements Function1 {
    public final int mode;

    public TrimSearchResultAction(Searchtrim fragment, int mode) {
        super(1);
        this.mode = mode;
        this.searchtrim = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final int i = this.mode;
        Searchtrim searchtrim = this.searchtrim;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter((View) obj, "it");
                LayoutBinding binding = searchtrim.binding;
                Checks.checkNotNull(binding);
                binding.getSearch().getText().clear();
                return Unit.INSTANCE;
            default:
                Boolean boolLoop = (Boolean) obj;
                boolean z = Searchtrim.isTrimActive;
                // Resetting isNavigate to false before acting means one request leads to at most
                // one trim attempt, even if the value is delivered again.
                searchtrim.getViewModel().isNavigate.postValue(Boolean.FALSE);
                Checks.checkNotNullExpressionValue(boolLoop, "isNavigate");
                // All three conditions are required. For example, true while the fragment is
                // hidden, or true with isTrimActive already set, does nothing beyond the reset.
                if (boolLoop.booleanValue() && searchtrim.isVisible() && !Searchtrim.isTrimActive) {
                    FragmentActivity activity = searchtrim.getActivity();
                    if (activity != null && (activity instanceof MainActivity)) {
                        VideosModel videosModel = ((MainActivity) activity).selectedVideo;
                        if (videosModel != null) {
                            File file = new File(videosModel.getPath());
                            CoroutineLauncher validationResult;
                            // Missing, empty and temporary files are rejected before trimming
                            validation: {
                                // The checks run in order: the path exists and is a regular file,
                                // the length is above 0, the name does not start with "temp"
                                // (case-sensitive), and the name does not contain "tmp"
                                // (case-insensitive). Example: "clip_TMP.mp4" passes the first
                                // three checks and gets the temporary-file message.
                                if (file.exists() && file.isFile()) {
                                    if (file.length() <= 0L) {
                                        validationResult = new ErrorMessage("Video file is empty.");
                                    } else {
                                        String name = file.getName();
                                        Checks.checkNotNullExpressionValue(name, "videoFile.name");
                                        if (!StringsKt.startsWith(name, "temp", false)) {
                                            String name1 = file.getName();
                                            Checks.checkNotNullExpressionValue(name1, "videoFile.name");
                                            if (!StringsKt.contains(name1, "tmp", true)) {
                                                // EmptyState.INSTANCE marks a passing file. Breaking
                                                // out of the labelled block skips the temporary-file
                                                // error assigned below.
                                                validationResult = EmptyState.INSTANCE;
                                                break validation;
                                            }
                                        }
                                        validationResult = new ErrorMessage("Cannot process temporary video files.");
                                    }
                                } else {
                                    validationResult = new ErrorMessage("Video file does not exist or is not a valid file.");
                                }
                            }
                            // Both outcomes set isTrimActive, so after one attempt further
                            // navigate signals are ignored until the flag is cleared.
                            if (validationResult instanceof EmptyState) {
                                Searchtrim.isTrimActive = true;
                                String videoFileLocation = file.getPath();
                                Checks.checkNotNullExpressionValue(videoFileLocation, "videoFile.path");
                                // The plain file path is parsed as it is, which gives openTrimmer
                                // a Uri with no scheme.
                                Uri videoFile = Uri.parse(videoFileLocation);
                                searchtrim.openTrimmer(videoFile);

                            } else if (validationResult instanceof ErrorMessage) {
                                Searchtrim.isTrimActive = true;
                                String mSearchText = ((ErrorMessage) validationResult).message;
                                // A duration of 0 is Toast.LENGTH_SHORT; the text is the
                                // ErrorMessage chosen during validation.
                                Toast.makeText(searchtrim.requireActivity(), mSearchText, 0).show();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fragment whose binding, view model, visibility and activity both modes read.
     */
    public final Searchtrim searchtrim;
}
