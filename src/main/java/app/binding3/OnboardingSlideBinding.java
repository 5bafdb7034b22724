/*
 * Holds direct references to the views of an onboarding slide so callers can reach them without
 * repeated lookups. The static inflate method inflates fragment_onboarding_slide_3 and resolves
 * every required child by ID. It also builds the helper bindings for the banner area and the two
 * native ad areas, then passes everything to the first constructor. The other two constructors
 * take different sets of views but fill the same fields, so most fields are declared as View,
 * ViewGroup or Object rather than as concrete widget types. Any missing required view makes
 * inflate throw instead of returning a partly filled binding.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class OnboardingSlideBinding {
    /**
     * Root of the layout. Every constructor takes it as a ConstraintLayout, and inflate casts the
     * inflated view to that type, so the layout's top element must be a ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout adsContainer;

    public final TextView tvBannerInfo;

    public final ImageView animView;

    public final View bannerContainer;

    /**
     * Declared as Object because the constructors store different things here: an
     * ads.AdLayoutBinding, a ProgressBar or a ComposeView. Callers must cast according to which
     * constructor built the instance.
     */
    public final Object bannerLayout;

    public final View btnNext;

    public final View fullNativeContainer;

    public final Object fullNativeLayout;

    public final View ivCross;

    /**
     * Holds a ShapeableImageView, an ImageView or an app.support.MediaItemBinding, depending on
     * the constructor used.
     */
    public final Object ivIndicator;

    public final ViewGroup mediumNativeContainer;

    public final Object mediumNativeLayout;

    /**
     * The first constructor stores a MaterialTextView here, but the other two store an
     * ads.AdLayoutBinding, so reading it as text needs a type check first.
     */
    public final Object tvSubtitle;

    public final View tvTitle;

    /**
     * Used by inflate. Each parameter goes to the field of the matching name, and the three ad
     * bindings land in bannerLayout, fullNativeLayout and mediumNativeLayout.
     */
    public OnboardingSlideBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout3, ads.AdLayoutBinding adLayoutBinding, MaterialButton materialButton, ConstraintLayout constraintLayout4, nativeads.FullNativeLayoutBinding fullNativeLayoutBinding, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ConstraintLayout constraintLayout5, nativead.AdContainerBinding adContainerBinding, TextView textView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootLayout = constraintLayout;
        this.adsContainer = constraintLayout2;
        this.animView = lottieAnimationView;
        this.bannerContainer = constraintLayout3;
        this.bannerLayout = adLayoutBinding;
        this.btnNext = materialButton;
        this.fullNativeContainer = constraintLayout4;
        this.fullNativeLayout = fullNativeLayoutBinding;
        this.ivCross = shapeableImageView;
        this.ivIndicator = shapeableImageView2;
        this.mediumNativeContainer = constraintLayout5;
        this.mediumNativeLayout = adContainerBinding;
        this.tvBannerInfo = textView;
        this.tvSubtitle = materialTextView;
        this.tvTitle = materialTextView2;
    }

    /**
     * Fills the same fields from another set of views. For example, bannerLayout gets the
     * ProgressBar, mediumNativeContainer the RecyclerView and tvSubtitle the ads.AdLayoutBinding,
     * so here the field names do not tell what type each field holds.
     */
    public OnboardingSlideBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout2, TextView textView, ProgressBar progressBar, ImageView imageView3, TextView textView2, TextView textView3, RecyclerView recyclerView, TextView textView4, ads.AdLayoutBinding adLayoutBinding, ImageView imageView4, TextView textView5, View view) {
        this.rootLayout = constraintLayout;
        this.animView = imageView;
        this.bannerContainer = imageView2;
        this.adsContainer = constraintLayout2;
        this.tvBannerInfo = textView;
        this.bannerLayout = progressBar;
        this.btnNext = imageView3;
        this.fullNativeContainer = textView2;
        this.fullNativeLayout = textView3;
        this.mediumNativeContainer = recyclerView;
        this.ivCross = textView4;
        this.tvSubtitle = adLayoutBinding;
        this.ivIndicator = imageView4;
        this.mediumNativeLayout = textView5;
        this.tvTitle = view;
    }

    /**
     * Another mapping onto the same fields: bannerLayout gets the ComposeView, ivIndicator the
     * MediaItemBinding, mediumNativeLayout the CheckBox and tvSubtitle the ads.AdLayoutBinding.
     */
    public OnboardingSlideBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, ComposeView composeView, LinearLayout linearLayout, FrameLayout frameLayout, LinearLayout linearLayout2, ImageView imageView2, app.support.MediaItemBinding mediaItemBinding, RecyclerView recyclerView, CheckBox checkBox, TextView textView, LinearLayout linearLayout3, ads.AdLayoutBinding adLayoutBinding, View view) {
        this.rootLayout = constraintLayout;
        this.animView = imageView;
        this.adsContainer = constraintLayout2;
        this.bannerLayout = composeView;
        this.btnNext = linearLayout;
        this.ivCross = frameLayout;
        this.fullNativeContainer = linearLayout2;
        this.bannerContainer = imageView2;
        this.ivIndicator = mediaItemBinding;
        this.mediumNativeContainer = recyclerView;
        this.mediumNativeLayout = checkBox;
        this.tvBannerInfo = textView;
        this.fullNativeLayout = linearLayout3;
        this.tvSubtitle = adLayoutBinding;
        this.tvTitle = view;
    }

    /**
     * Looks up the views in a fixed order, each lookup nested inside the success of the previous
     * one. Before each lookup, missingId is set to the ID about to be searched. When a lookup
     * returns null, control falls out of the nested ifs to a throw that names exactly that ID.
     * Every cast assumes the layout declares that widget type; a different type throws
     * ClassCastException instead.
     */
    public static OnboardingSlideBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller must
        // add the returned root to the hierarchy itself.
        View root = layoutInflater.inflate(R.layout.fragment_onboarding_slide_3, parent, false);
        int missingId = R.id.ads_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) views.ViewFinder.findChildViewById(R.id.ads_container, root);
        if (constraintLayout != null) {
            missingId = R.id.animView;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) views.ViewFinder.findChildViewById(R.id.animView, root);
            if (lottieAnimationView != null) {
                missingId = R.id.banner_container;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) views.ViewFinder.findChildViewById(R.id.banner_container, root);
                if (constraintLayout2 != null) {
                    missingId = R.id.banner_layout;
                    // banner_layout is an included layout. Its children are searched inside
                    // bannerView rather than root, and failures there are tracked in the separate
                    // missingBannerId.
                    View bannerView = views.ViewFinder.findChildViewById(R.id.banner_layout, root);
                    if (bannerView != null) {
                        int missingBannerId = R.id.ad_container;
                        FrameLayout frameLayout = (FrameLayout) views.ViewFinder.findChildViewById(R.id.ad_container, bannerView);
                        if (frameLayout != null) {
                            missingBannerId = R.id.shimmer_view_container;
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) views.ViewFinder.findChildViewById(R.id.shimmer_view_container, bannerView);
                            if (shimmerFrameLayout != null) {
                                ConstraintLayout bannerRoot = (ConstraintLayout) bannerView;
                                // The banner binding wraps only the ad frame and the shimmer
                                // placeholder found inside the include.
                                ads.AdLayoutBinding adLayoutBinding = new ads.AdLayoutBinding(frameLayout, shimmerFrameLayout);
                                missingId = R.id.btn_next;
                                MaterialButton materialButton = (MaterialButton) views.ViewFinder.findChildViewById(R.id.btn_next, root);
                                if (materialButton != null) {
                                    missingId = R.id.full_native_container;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) views.ViewFinder.findChildViewById(R.id.full_native_container, root);
                                    if (constraintLayout3 != null) {
                                        missingId = R.id.full_native_layout;
                                        // The full native include is handled like the banner: its
                                        // children are searched inside nativeView, and failures
                                        // are tracked in missingNativeId.
                                        View nativeView = views.ViewFinder.findChildViewById(R.id.full_native_layout, root);
                                        if (nativeView != null) {
                                            int missingNativeId = R.id.ad_container;
                                            FrameLayout frameLayout2 = (FrameLayout) views.ViewFinder.findChildViewById(R.id.ad_container, nativeView);
                                            if (frameLayout2 != null) {
                                                missingNativeId = R.id.ad_root;
                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) views.ViewFinder.findChildViewById(R.id.ad_root, nativeView);
                                                if (constraintLayout4 != null) {
                                                    // The include's own root is cast to CardView and is
                                                    // passed as both the first and the fourth argument
                                                    // of FullNativeLayoutBinding.
                                                    CardView cardView = (CardView) nativeView;
                                                    missingNativeId = R.id.shimmer_view_container;
                                                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) views.ViewFinder.findChildViewById(R.id.shimmer_view_container, nativeView);
                                                    if (shimmerFrameLayout2 != null) {
                                                        nativeads.FullNativeLayoutBinding fullNativeLayoutBinding = new nativeads.FullNativeLayoutBinding(cardView, frameLayout2, constraintLayout4, cardView, shimmerFrameLayout2);
                                                        missingId = R.id.iv_cross;
                                                        ShapeableImageView shapeableImageView = (ShapeableImageView) views.ViewFinder.findChildViewById(R.id.iv_cross, root);
                                                        if (shapeableImageView != null) {
                                                            missingId = R.id.iv_indicator;
                                                            ShapeableImageView shapeableImageView2 = (ShapeableImageView) views.ViewFinder.findChildViewById(R.id.iv_indicator, root);
                                                            if (shapeableImageView2 != null) {
                                                                missingId = R.id.medium_native_container;
                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) views.ViewFinder.findChildViewById(R.id.medium_native_container, root);
                                                                if (constraintLayout5 != null) {
                                                                    missingId = R.id.medium_native_layout;
                                                                    View mediumNativeView = views.ViewFinder.findChildViewById(R.id.medium_native_layout, root);
                                                                    if (mediumNativeView != null) {
                                                                        // Unlike the other two includes, the medium native
                                                                        // include is handed whole to AdContainerBinding.bind
                                                                        // rather than having its children looked up here.
                                                                        nativead.AdContainerBinding adContainerBinding = nativead.AdContainerBinding.bind(mediumNativeView);
                                                                        missingId = R.id.tvBannerInfo;
                                                                        TextView textView = (TextView) views.ViewFinder.findChildViewById(R.id.tvBannerInfo, root);
                                                                        if (textView != null) {
                                                                            missingId = R.id.tv_subtitle;
                                                                            MaterialTextView materialTextView = (MaterialTextView) views.ViewFinder.findChildViewById(R.id.tv_subtitle, root);
                                                                            if (materialTextView != null) {
                                                                                missingId = R.id.tv_title;
                                                                                MaterialTextView materialTextView2 = (MaterialTextView) views.ViewFinder.findChildViewById(R.id.tv_title, root);
                                                                                if (materialTextView2 != null) {
                                                                                    // Reached only when all fifteen views and bindings
                                                                                    // were found.
                                                                                    return new OnboardingSlideBinding((ConstraintLayout) root, constraintLayout, lottieAnimationView, constraintLayout2, adLayoutBinding, materialButton, constraintLayout3, fullNativeLayoutBinding, shapeableImageView, shapeableImageView2, constraintLayout5, adContainerBinding, textView, materialTextView, materialTextView2);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached when any lookup from iv_cross through
                                                        // tv_title fails. For example, if tv_subtitle is
                                                        // absent, missingId was set to R.id.tv_subtitle just
                                                        // before the lookup, so the message ends with that
                                                        // ID's full resource name.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                                                    }
                                                }
                                            }
                                            // Reports a missing ad_container, ad_root or
                                            // shimmer_view_container inside the full native
                                            // include, resolving the name through nativeView's
                                            // resources.
                                            throw new NullPointerException("Missing required view with ID: ".concat(nativeView.getResources().getResourceName(missingNativeId)));
                                        }
                                    }
                                }
                                // Reached when btn_next, full_native_container or
                                // full_native_layout is missing, since missingId already holds
                                // that ID.
                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                            }
                        }
                        // Reports a missing ad_container or shimmer_view_container inside the
                        // banner include.
                        throw new NullPointerException("Missing required view with ID: ".concat(bannerView.getResources().getResourceName(missingBannerId)));
                    }
                }
            }
        }
        // Reached when ads_container, animView, banner_container or banner_layout is missing; the
        // first failed lookup leaves its ID in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
