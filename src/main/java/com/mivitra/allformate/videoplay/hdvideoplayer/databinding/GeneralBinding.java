/*
 * Inflates the general tab and checks that twenty-seven of its child views exist, yet keeps only
 * the root and the follow row in fields. bind resolves each id in sequence and passes all of them
 * to the constructor, which stores root and clFollow. A layout edit that removes any of the other
 * ids still fails in bind with the missing-id error, even though no code reaches those views
 * through this object.
 */
package com.mivitra.allformate.videoplay.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.fragment_general, the general tab: the pro card, the tool rows and the
 * settings rows.
 */
public final class GeneralBinding implements ViewBinding {
    /**
     * Public and final, unlike the private rootView of the other bindings; getRoot returns this
     * same reference, so both ways of reaching it give one view.
     */
    public final ConstraintLayout root;

    /**
     * Filled from R.id.clFollow; it is the one child view that outlives bind.
     */
    public final ConstraintLayout clFollow;

    /**
     * animView, clChangeLanguage, clMain, clPrivacyPolicy, clRateUs, clShareApp, clSub, cnstPro,
     * downloader, fragmentContainer, ivLanguage, ivPrivacyPolicy, ivRateUs, ivShareApp, llCleaner,
     * llFileManager, llMp3Converter, llNetwork, llTheme, llVideoCut, llYoutube, menu, proDescTv,
     * proTitleTv, tvMore and txtStatusSaver are required views that the binding does not keep.
     */
    public GeneralBinding(ConstraintLayout root, LottieAnimationView animView,
            ConstraintLayout clChangeLanguage, ConstraintLayout clFollow, ConstraintLayout clMain,
            ConstraintLayout clPrivacyPolicy, ConstraintLayout clRateUs, ConstraintLayout clShareApp,
            ConstraintLayout clSub, ConstraintLayout cnstPro, LinearLayout downloader,
            FrameLayout fragmentContainer, ImageView ivLanguage, ImageView ivPrivacyPolicy,
            ImageView ivRateUs, ImageView ivShareApp, LinearLayout llCleaner, LinearLayout llFileManager,
            LinearLayout llMp3Converter, LinearLayout llNetwork, LinearLayout llTheme,
            LinearLayout llVideoCut, LinearLayout llYoutube, ImageView menu, TextView proDescTv,
            TextView proTitleTv, TextView tvMore, TextView txtStatusSaver) {
        // Stored without checks; a direct caller that passes null for root gets a binding whose
        // getRoot returns null.
        this.root = root;
        this.clFollow = clFollow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static GeneralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GeneralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so parent only supplies layout params; the
        // explicit addView below attaches, and needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing id leaves the root already in parent.
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static GeneralBinding bind(View rootView) {
        // Updated before every search, so at the error path it holds the id whose lookup returned
        // null.
        int id;
        // Any break jumps over the constructor call to the message code after the block.
        missingId: {
            id = R.id.anim_view;
            LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
            if (animView == null) {
                break missingId;
            }
            // The id is cl_changeLanguage_policy while the variable is clChangeLanguage; searching
            // the code for one name will not find the other.
            id = R.id.cl_changeLanguage_policy;
            ConstraintLayout clChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (clChangeLanguage == null) {
                break missingId;
            }
            // The only lookup whose result is stored beyond this method.
            id = R.id.clFollow;
            ConstraintLayout clFollow = ViewBindings.findChildViewById(rootView, id);
            if (clFollow == null) {
                break missingId;
            }
            id = R.id.cl_main;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }
            id = R.id.cl_privacy_policy;
            ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (clPrivacyPolicy == null) {
                break missingId;
            }
            id = R.id.cl_rate_us;
            ConstraintLayout clRateUs = ViewBindings.findChildViewById(rootView, id);
            if (clRateUs == null) {
                break missingId;
            }
            id = R.id.cl_share_app;
            ConstraintLayout clShareApp = ViewBindings.findChildViewById(rootView, id);
            if (clShareApp == null) {
                break missingId;
            }
            id = R.id.cl_sub;
            ConstraintLayout clSub = ViewBindings.findChildViewById(rootView, id);
            if (clSub == null) {
                break missingId;
            }
            id = R.id.cnst_pro;
            ConstraintLayout cnstPro = ViewBindings.findChildViewById(rootView, id);
            if (cnstPro == null) {
                break missingId;
            }
            id = R.id.downloader;
            LinearLayout downloader = ViewBindings.findChildViewById(rootView, id);
            if (downloader == null) {
                break missingId;
            }
            // Only its presence is checked here; the found FrameLayout is passed to the
            // constructor and not kept.
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.iv_language;
            ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguage == null) {
                break missingId;
            }
            id = R.id.iv_privacy_policy;
            ImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivacyPolicy == null) {
                break missingId;
            }
            id = R.id.iv_rate_us;
            ImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
            if (ivRateUs == null) {
                break missingId;
            }
            id = R.id.iv_share_app;
            ImageView ivShareApp = ViewBindings.findChildViewById(rootView, id);
            if (ivShareApp == null) {
                break missingId;
            }
            id = R.id.ll_cleaner;
            LinearLayout llCleaner = ViewBindings.findChildViewById(rootView, id);
            if (llCleaner == null) {
                break missingId;
            }
            id = R.id.ll_file_manager;
            LinearLayout llFileManager = ViewBindings.findChildViewById(rootView, id);
            if (llFileManager == null) {
                break missingId;
            }
            id = R.id.ll_mp3_converter;
            LinearLayout llMp3Converter = ViewBindings.findChildViewById(rootView, id);
            if (llMp3Converter == null) {
                break missingId;
            }
            id = R.id.ll_network;
            LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
            if (llNetwork == null) {
                break missingId;
            }
            id = R.id.ll_theme;
            LinearLayout llTheme = ViewBindings.findChildViewById(rootView, id);
            if (llTheme == null) {
                break missingId;
            }
            id = R.id.ll_video_cut;
            LinearLayout llVideoCut = ViewBindings.findChildViewById(rootView, id);
            if (llVideoCut == null) {
                break missingId;
            }
            id = R.id.ll_youtube;
            LinearLayout llYoutube = ViewBindings.findChildViewById(rootView, id);
            if (llYoutube == null) {
                break missingId;
            }
            id = R.id.menu;
            ImageView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }
            id = R.id.pro_desc_tv;
            TextView proDescTv = ViewBindings.findChildViewById(rootView, id);
            if (proDescTv == null) {
                break missingId;
            }
            id = R.id.pro_title_tv;
            TextView proTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (proTitleTv == null) {
                break missingId;
            }
            // The R.id name is tvmore, all lower case, while the variable is tvMore.
            id = R.id.tvmore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }
            id = R.id.txtStatusSaver;
            TextView txtStatusSaver = ViewBindings.findChildViewById(rootView, id);
            if (txtStatusSaver == null) {
                break missingId;
            }
            // Reached only after all twenty-seven lookups succeed; the cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new GeneralBinding((ConstraintLayout) rootView, animView, clChangeLanguage, clFollow,
                    clMain, clPrivacyPolicy, clRateUs, clShareApp, clSub, cnstPro, downloader,
                    fragmentContainer, ivLanguage, ivPrivacyPolicy, ivRateUs, ivShareApp, llCleaner,
                    llFileManager, llMp3Converter, llNetwork, llTheme, llVideoCut, llYoutube, menu, proDescTv,
                    proTitleTv, tvMore, txtStatusSaver);
        }
        // Example: if a layout edit drops ll_theme, the twenty lookups before it succeed, the
        // break leaves id at R.id.ll_theme, and the message names ll_theme, though the binding
        // would never have stored that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
