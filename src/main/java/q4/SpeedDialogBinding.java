package q4;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by three layouts, told apart by kind: 3 fragment_onboarding (the first-run
 * slides), 4 setting_fragment (the settings screen), 5 speed_playback_dialog (the playback speed
 * dialog). Each caller looks the views up itself and passes them in the layout's id order; the nine
 * slots after the root are read under the names of the layout the caller built, and cast there.
 */
public final class SpeedDialogBinding implements ViewBinding {
    /** 3 onboarding, 4 settings, 5 speed dialog. */
    public final int kind;

    public final ConstraintLayout root;

    /** Slot 1: speed dialog btnCancel, onboarding btnNext, settings back (view1). */
    public final Object btnCancel;
    public final Object btnNext;
    public final Object view1;

    /** Slot 2: speed dialog seekBar2 (the speed slider), onboarding btnSkip, settings compose view (view2). */
    public final Object seekBar2;
    public final Object speedSlider;
    public final Object btnSkip;
    public final Object view2;

    /** Slot 3: speed dialog share1, onboarding container, settings cross-promotion recycler (view3). */
    public final Object share1;
    public final ViewGroup container;
    public final Object view3;
    public final Object crossPromotionRecycler;

    /** Slot 4: speed dialog tvFast, onboarding dotsIndicator, settings heading text. */
    public final Object tvFast;
    public final Object dotsIndicator;

    /** Slot 5: speed dialog tvNormal, onboarding root, settings native ad binding (view5). */
    public final Object tvNormal;
    public final Object view5;

    /** Slot 6: speed dialog tvPlacbackSpeed (the speed label), onboarding and settings native container (view6). */
    public final Object tvPlacbackSpeed;
    public final Object speedLabel;
    public final Object nativeContainer;
    public final Object view6;

    /** Slot 7: speed dialog tvSlow, onboarding tvSubtitle, settings recommendedAppTxt. */
    public final Object tvSlow;
    public final Object tvSubtitle;
    public final Object recommendedAppTxt;

    /** Slot 8: speed dialog tvTitleMain, onboarding tvTitle, settings divider. */
    public final Object tvTitleMain;
    public final Object tvTitle;

    /** Slot 9: speed dialog view7, onboarding pager (vpSlides, viewPager), settings viewAll. */
    public final Object view7;
    public final Object vpSlides;
    public final Object viewPager;
    public final Object viewAll;

    public SpeedDialogBinding(ConstraintLayout root, Object slot1, Object slot2, Object slot3, Object slot4, Object slot5, Object slot6, Object slot7, Object slot8, Object slot9, int kind) {
        this.kind = kind;
        this.root = root;
        this.btnCancel = slot1;
        this.btnNext = slot1;
        this.view1 = slot1;
        this.seekBar2 = slot2;
        this.speedSlider = slot2;
        this.btnSkip = slot2;
        this.view2 = slot2;
        this.share1 = slot3;
        this.container = kind == 3 ? (ViewGroup) slot3 : null;
        this.view3 = slot3;
        this.crossPromotionRecycler = slot3;
        this.tvFast = slot4;
        this.dotsIndicator = slot4;
        this.tvNormal = slot5;
        this.view5 = slot5;
        this.tvPlacbackSpeed = slot6;
        this.speedLabel = slot6;
        this.nativeContainer = slot6;
        this.view6 = slot6;
        this.tvSlow = slot7;
        this.tvSubtitle = slot7;
        this.recommendedAppTxt = slot7;
        this.tvTitleMain = slot8;
        this.tvTitle = slot8;
        this.view7 = slot9;
        this.vpSlides = slot9;
        this.viewPager = slot9;
        this.viewAll = slot9;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
