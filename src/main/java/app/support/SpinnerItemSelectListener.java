/*
 * Handles spinner selections for four different owners, with kind choosing both the cast of target
 * and the action. Kind 0 un-hides list selection in a drop-down popup. Kinds 2 and 3 set a reverb
 * preset on a player activity or fragment. Kind 1, or any other value, records the chosen security
 * question in a fragment. Clearing the selection does nothing for any kind.
 */
package app.support;

import android.media.audiofx.PresetReverb;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.download.sheet.Checks;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.ui.fragments.music_fragments.player_fragment.PlayerFragment;
import com.project.videomusicplayer.ui.vault.SecurityQuestionFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import androidx.core.content.ContextCompat;

public final class SpinnerItemSelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * Chooses the branch in onItemSelected and so the type target must have; a mismatch throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SpinnerItemSelectListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        int kind = this.kind;
        // Starts at 5 so that spinner position 1, whose case is empty, keeps it.
        int preset = 5;
        Object target = this.target;
        switch (kind) {
            case 0:
                // -1 is AdapterView.INVALID_POSITION. Only a real position un-hides the selection,
                // and a popup without a list is left alone.
                if (position != -1) {
                    VideoDurationJob videoDurationJob = ((DropDownPopup) target).dropDownList;
                    if (videoDurationJob != null) {
                        videoDurationJob.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
            case 1:
            // Any unknown kind also lands here and so treats target as a SecurityQuestionFragment.
            default:
                // Recolours the spinner's first child, the displayed selection, when it is a
                // TextView; an empty adapter view skips this step.
                if (adapterView != null && adapterView.getChildCount() > 0) {
                    View childAt = adapterView.getChildAt(0);
                    if (childAt instanceof TextView) {
                        TextView textView = (TextView) childAt;
                        SecurityQuestionFragment securityQuestionFragment = (SecurityQuestionFragment) target;
                        textView.setTextColor(ContextCompat.getColor(securityQuestionFragment.requireContext(), R.color.text_color));
                    }
                }
                SecurityQuestionFragment securityQuestionFragment2 = (SecurityQuestionFragment) target;
                securityQuestionFragment2.selectedPosition = position;
                String[] stringArray = securityQuestionFragment2.getResources().getStringArray(R.array.security_questions);
                Checks.checkNotNullValue(stringArray, "resources.getStringArray…array.security_questions)");
                // The position indexes security_questions directly, so the spinner's entries must
                // follow the array's order. A position past its end throws
                // ArrayIndexOutOfBoundsException.
                String question = stringArray[position];
                Checks.checkNotNullValue(question, "securityQuestionsArray[position]");
                securityQuestionFragment2.selectedQuestion = question;
                return;
            case 2:
                PresetReverb presetReverb = ((PlayerActivityExo) target).presetReverb;
                // Without a reverb effect on the activity, the selection is ignored.
                if (presetReverb != null) {
                    // Maps the spinner position to a reverb preset.
                    switch (position) {
                        case 1:
                            break;
                        case 2:
                            preset = 3;
                            break;
                        case 3:
                            preset = 4;
                            break;
                        case 4:
                            preset = 2;
                            break;
                        case 5:
                            preset = 1;
                            break;
                        case 6:
                            preset = 6;
                            break;
                        default:
                            preset = 0;
                            break;
                    }
                    // setPreset takes a short, hence the narrowing cast.
                    presetReverb.setPreset((short) preset);
                    return;
                }
                return;
            case 3:
                PresetReverb presetReverb2 = ((PlayerFragment) target).reverb;
                if (presetReverb2 != null) {
                    // Maps the spinner position to a reverb preset.
                    switch (position) {
                        case 1:
                            break;
                        case 2:
                            preset = 3;
                            break;
                        case 3:
                            preset = 4;
                            break;
                        case 4:
                            preset = 2;
                            break;
                        case 5:
                            preset = 1;
                            break;
                        case 6:
                            preset = 6;
                            break;
                        default:
                            preset = 0;
                            break;
                    }
                    presetReverb2.setPreset((short) preset);
                    return;
                }
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
