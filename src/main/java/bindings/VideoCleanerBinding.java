package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by three layouts, told apart by kind: 2 fragment_feedback_fragment (the
 * feedback form), 3 fragment_security_question (the vault's security question), 4
 * large_videos_selection_fragment (the large-video cleaner). Each caller looks the views up itself
 * and passes them in the layout's id order; the eleven slots after the root are read under the
 * names of the layout the caller built, and cast there.
 */
public final class VideoCleanerBinding implements ViewBinding {
    /** 2 feedback, 3 security question, 4 large-video cleaner. */
    public final int kind;

    private final ConstraintLayout rootView;

    /** Slot 1: cleaner back, feedback add-image button (myListState). */
    public final Object back;
    public final Object myListState;

    /** Slot 2: feedback back (shareList), security question btnContinue. */
    public final Object shareList;
    public final Object btnContinue;

    /** Slot 3: cleaner cleanup button, feedback chipGroup, security question etAnswer. */
    public final Object cleanup;
    public final Object chipGroup;
    public final Object etAnswer;

    /** Slot 4: cleaner recyclerView, security question ivback. */
    public final Object recyclerView;
    public final Object ivback;

    /** Slot 5: cleaner select-all box (selectAll, selectAllBox), feedback image list (myFeedbackImage). */
    public final Object selectAll;
    public final Object selectAllBox;
    public final Object myFeedbackImage;

    /** Slot 6: cleaner selection count (selectionCount, selectedCount), feedback myEditText. */
    public final Object selectionCount;
    public final Object selectedCount;
    public final Object myEditText;

    /** Slot 7: cleaner sizeFilterButton, security question questionsSpinner, feedback submit (myState). */
    public final Object sizeFilterButton;
    public final Object questionsSpinner;
    public final Object myState;

    /** The small banner's binding: slot 8 for the security question, slot 9 for the cleaner. */
    public final Object smallBannerLayout;

    /** Slot 10: cleaner tick, security question counterText. */
    public final Object tick;
    public final Object counterText;

    public VideoCleanerBinding(ConstraintLayout rootView, Object slot1, Object slot2, Object slot3, Object slot4, Object slot5, Object slot6, Object slot7, Object slot8, Object slot9, Object slot10, Object slot11, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.back = slot1;
        this.myListState = slot1;
        this.shareList = slot2;
        this.btnContinue = slot2;
        this.cleanup = slot3;
        this.chipGroup = slot3;
        this.etAnswer = slot3;
        this.recyclerView = slot4;
        this.ivback = slot4;
        this.selectAll = slot5;
        this.selectAllBox = slot5;
        this.myFeedbackImage = slot5;
        this.selectionCount = slot6;
        this.selectedCount = slot6;
        this.myEditText = slot6;
        this.sizeFilterButton = slot7;
        this.questionsSpinner = slot7;
        this.myState = slot7;
        this.smallBannerLayout = kind == 3 ? slot8 : slot9;
        this.tick = slot10;
        this.counterText = slot10;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
