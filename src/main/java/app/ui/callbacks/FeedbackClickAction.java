/*
 * One-argument click callback for the Feedback fragment whose mode picks one of three actions for
 * the clicked view. Mode 0 navigates up from the feedback destination. Mode 1 builds a feedback
 * email from the checked chips, the typed text and any attached images. Every other mode opens an
 * image picker for attachments. The modes read the fragment's binding, imageAdapter and
 * pickerLauncher fields, so they must run while the fragment's view exists; the binding is
 * asserted non-null with Checks before each use.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.Feedback;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.download.sheet.Checks;
import app.list.FeedbackImageAdapter;
import bindings.VideoCleanerBinding;
import text.CountFormatter;
import text.Unreachable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class FeedbackClickAction extends Lambda implements Function1 {
    public final int mode;

    public FeedbackClickAction(Feedback feedback, int mode) {
        super(1);
        this.mode = mode;
        this.feedback = feedback;
    }

    @Override
    public final Object invoke(Object obj0) {
        Unit unitINSTANCE = Unit.INSTANCE;
        // Every mode casts the argument to View and delegates to invoke(View), so a non-View
        // argument fails with ClassCastException.
        switch (this.mode) {
            case 0:
                invoke((View) obj0);
                return unitINSTANCE;
            case 1:
                invoke((View) obj0);
                return unitINSTANCE;
            default:
                invoke((View) obj0);
                return unitINSTANCE;
        }
    }

    public final Feedback feedback;

    public final void invoke(View view) {
        final int i = this.mode;
        Feedback feedbackFragment = this.feedback;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(view, "it");
                FragmentActivity activity = feedbackFragment.getActivity();
                // Navigation happens only when the host is MainActivity; a detached fragment or
                // another host makes the click do nothing.
                if (activity != null && (activity instanceof MainActivity)) {
                    ((MainActivity) activity).navigateUpIfCurrent(R.id.feedback);
                }
                return;
            case 1:
                Checks.checkNotNullParameter(view, "it");
                VideoCleanerBinding imageActivity = feedbackFragment.binding;
                Checks.checkNotNull(imageActivity);
                List<Integer> audioActivity = ((ChipGroup) imageActivity.chipGroup).getCheckedChipIds();
                Checks.checkNotNullExpressionValue(audioActivity, "binding.chipGroup.checkedChipIds");
                // Sending is refused only when no chip is checked and the text is also empty;
                // either one alone is enough to continue.
                if (audioActivity.isEmpty()) {
                    VideoCleanerBinding photoActivity = feedbackFragment.binding;
                    Checks.checkNotNull(photoActivity);
                    CharSequence videoActivity = ((EditText) photoActivity.myEditText).getText();
                    Checks.checkNotNullExpressionValue(videoActivity, "binding.myEditText.text");
                    // Example: no chips and an empty field shows the snackbar and returns; no
                    // chips and the text "slow" goes on to build the message.
                    if (videoActivity.length() == 0) {
                        FragmentActivity settingsActivity = feedbackFragment.getActivity();
                        if (settingsActivity != null && (settingsActivity instanceof MainActivity)) {
                            ((MainActivity) settingsActivity).showSnackbar("Please atleast add suggestions");
                        }
                        return;
                    }
                }
                // The message header starts with the current time in the pattern
                // yyyy-MM-dd_HH:mm:ss, formatted with the default locale, followed by the device
                // manufacturer and model.
                String password = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.getDefault()).format(new Date());
                Checks.checkNotNullExpressionValue(password, "sdf.format(Date())");
                String audioFoldersClickListener = Build.MANUFACTURER;
                String feedbackFragmentInstance = Build.MODEL;
                String playerItemSelected = CountFormatter.appendAndBuild(Unreachable.builderOf("Date Time: ", password, "\n Device: ", audioFoldersClickListener, " "), feedbackFragmentInstance, "\n Issues ->\n");
                for (Integer booleanFreeMemoryLowMoreThan5MB : audioActivity) {
                    VideoCleanerBinding mainActivity = feedbackFragment.binding;
                    Checks.checkNotNull(mainActivity);
                    View megazineContext = (ChipGroup) mainActivity.chipGroup;
                    Checks.checkNotNullExpressionValue(booleanFreeMemoryLowMoreThan5MB, "it");
                    // Each checked id is resolved back to its Chip inside the ChipGroup, so the
                    // chip's visible label goes into the message, one line per chip.
                    Chip playerItemsCount = (Chip) megazineContext.findViewById(booleanFreeMemoryLowMoreThan5MB);
                    playerItemSelected = "" + playerItemSelected + playerItemsCount.getText() + "\n";
                }
                VideoCleanerBinding audioSortFragment = feedbackFragment.binding;
                Checks.checkNotNull(audioSortFragment);
                CharSequence videoSortFragmentInstance = ((EditText) audioSortFragment.myEditText).getText();
                Checks.checkNotNullExpressionValue(videoSortFragmentInstance, "binding.myEditText.text");
                // The typed text is appended after the chip list under "User Input ->" only when
                // the field is not empty.
                if (videoSortFragmentInstance.length() > 0) {
                    VideoCleanerBinding videoSortFragment = feedbackFragment.binding;
                    Checks.checkNotNull(videoSortFragment);
                    Editable lastActiveColor1 = ((EditText) videoSortFragment.myEditText).getText();
                    playerItemSelected = "" + playerItemSelected + "User Input -> \n" + lastActiveColor1;
                }
                Intent audioSortingMode = new Intent();
                audioSortingMode.setAction(Intent.ACTION_SEND);
                FeedbackImageAdapter audioSortDesing = feedbackFragment.imageAdapter;
                if (audioSortDesing != null) {
                    ArrayList imageActivityInstance = audioSortDesing.rvList;
                    if (!imageActivityInstance.isEmpty()) {
                        audioSortingMode.setAction("android.intent.action.SEND_MULTIPLE");
                        audioSortingMode.setType("image/*");
                        audioSortingMode.putExtra("android.intent.extra.STREAM", imageActivityInstance);
                    } else {
                        audioSortingMode.setType("message/rfc822");
                    }
                }
                // The recipient, body and subject are added in every case, after the action and
                // type are settled.
                audioSortingMode.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@support.example"});
                audioSortingMode.putExtra("android.intent.extra.TEXT", playerItemSelected);
                audioSortingMode.putExtra("android.intent.extra.SUBJECT", "Video Player Feedback");
                Context context = feedbackFragment.getActivity();
                // The intent is started only when the host is MainActivity.
                if (context != null && (context instanceof MainActivity)) {
                    context.startActivity(audioSortingMode);
                }
                return;
            default:
                Checks.checkNotNullParameter(view, "it");
                FeedbackImageAdapter videoSettingsFragment = feedbackFragment.imageAdapter;
                if (videoSettingsFragment != null) {
                    // The picker opens while fewer than 5 uris are attached; at 5 or more a toast is
                    // shown instead. Without an adapter nothing happens.
                    if (videoSettingsFragment.rvList.size() < 5) {
                        // When pickerLauncher is null the click does nothing, even below the
                        // limit.
                        ActivityResultLauncher videoSortingModeUpdated = feedbackFragment.pickerLauncher;
                        if (videoSortingModeUpdated != null) {
                            videoSortingModeUpdated.launch("image/*");
                        }
                    } else {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(feedbackFragment.requireContext(), "Cannot add more than 5 images", 0).show();
                    }
                }
                return;
        }
    }
}
