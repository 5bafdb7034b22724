/*
 * Binds the fragment_download_bottom_sheet layout to typed fields. These are a download button,
 * three check boxes, three cards, a thumbnail, a cancel icon, a LinearLayout, a linear progress
 * indicator and six text views. Both inflate overloads end in bind, which performs seventeen
 * lookups in a fixed order and throws a NullPointerException naming the first id not found. The
 * root field is public, so callers can read rootView directly as well as through getRoot.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.fragment_download_bottom_sheet, the download sheet: the media card, the
 * quality choices and the download progress.
 */
public final class DownloadSheetBinding implements ViewBinding {
    /**
     * Public and final; the same object that getRoot returns.
     */
    public final ConstraintLayout rootView;

    public final MaterialButton btnDownload;

    /**
     * The three check boxes (audio, HD, SD) and the three cards after them are separate fields.
     * bind does not link a box to its card, so any pairing is up to the caller.
     */
    public final CheckBox checkBoxAud;

    public final CheckBox checkBoxHd;

    public final CheckBox checkBoxSd;

    public final MaterialCardView cvAudio;

    public final MaterialCardView cvHd;

    public final MaterialCardView cvSd;

    public final LinearProgressIndicator downloadprogressbar;

    public final ImageView icCancel;

    public final ImageView ivThumbnail;

    /**
     * Bound to R.id.linearLayout5; the field name and the id differ.
     */
    public final LinearLayout llDurationsize;

    public final TextView tvDuration;

    /**
     * Bound to R.id.tv_multiple_downloads; the field spelling differs from the id.
     */
    public final TextView tvMultiplieDownloads;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    public final TextView tvparsing;

    public final TextView tvspeed;

    /**
     * Stores the views as given without null checks; only bind guarantees that every field is
     * non-null.
     */
    public DownloadSheetBinding(ConstraintLayout rootView, MaterialButton btnDownload, CheckBox checkBoxAud,
            CheckBox checkBoxHd, CheckBox checkBoxSd, MaterialCardView cvAudio, MaterialCardView cvHd,
            MaterialCardView cvSd, LinearProgressIndicator downloadprogressbar, ImageView icCancel,
            ImageView ivThumbnail, LinearLayout llDurationsize, TextView tvDuration,
            TextView tvMultiplieDownloads, TextView tvSubtitle, TextView tvTitle, TextView tvparsing,
            TextView tvspeed) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.checkBoxAud = checkBoxAud;
        this.checkBoxHd = checkBoxHd;
        this.checkBoxSd = checkBoxSd;
        this.cvAudio = cvAudio;
        this.cvHd = cvHd;
        this.cvSd = cvSd;
        this.downloadprogressbar = downloadprogressbar;
        this.icCancel = icCancel;
        this.ivThumbnail = ivThumbnail;
        this.llDurationsize = llDurationsize;
        this.tvDuration = tvDuration;
        this.tvMultiplieDownloads = tvMultiplieDownloads;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvparsing = tvparsing;
        this.tvspeed = tvspeed;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DownloadSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DownloadSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater. Attaching is done afterwards by
        // addView, which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_download_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static DownloadSheetBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id, then breaks out of this labelled block if the view is
        // null, so after the block id is the first missing one. For example, if tvparsing is
        // absent, the fifteen earlier checks pass, id becomes R.id.tvparsing, and the thrown
        // message ends with id/tvparsing.
        missingId: {
            id = R.id.btn_download;
            MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }
            id = R.id.checkBoxAud;
            CheckBox checkBoxAud = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxAud == null) {
                break missingId;
            }
            id = R.id.checkBoxHd;
            CheckBox checkBoxHd = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxHd == null) {
                break missingId;
            }
            id = R.id.checkBoxSd;
            CheckBox checkBoxSd = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxSd == null) {
                break missingId;
            }
            id = R.id.cv_audio;
            MaterialCardView cvAudio = ViewBindings.findChildViewById(rootView, id);
            if (cvAudio == null) {
                break missingId;
            }
            id = R.id.cv_hd;
            MaterialCardView cvHd = ViewBindings.findChildViewById(rootView, id);
            if (cvHd == null) {
                break missingId;
            }
            id = R.id.cv_sd;
            MaterialCardView cvSd = ViewBindings.findChildViewById(rootView, id);
            if (cvSd == null) {
                break missingId;
            }
            id = R.id.downloadprogressbar;
            // The lookup is typed, so a view of another class under this id fails with
            // ClassCastException rather than returning null.
            LinearProgressIndicator downloadprogressbar = ViewBindings.findChildViewById(rootView, id);
            if (downloadprogressbar == null) {
                break missingId;
            }
            id = R.id.ic_cancel;
            ImageView icCancel = ViewBindings.findChildViewById(rootView, id);
            if (icCancel == null) {
                break missingId;
            }
            id = R.id.iv_thumbnail;
            ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }
            id = R.id.linearLayout5;
            LinearLayout llDurationsize = ViewBindings.findChildViewById(rootView, id);
            if (llDurationsize == null) {
                break missingId;
            }
            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.tv_multiple_downloads;
            TextView tvMultiplieDownloads = ViewBindings.findChildViewById(rootView, id);
            if (tvMultiplieDownloads == null) {
                break missingId;
            }
            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvparsing;
            TextView tvparsing = ViewBindings.findChildViewById(rootView, id);
            if (tvparsing == null) {
                break missingId;
            }
            id = R.id.tvspeed;
            TextView tvspeed = ViewBindings.findChildViewById(rootView, id);
            if (tvspeed == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout. Arguments follow the
            // constructor's parameter order, where neighbouring CheckBox, card and TextView
            // parameters share types and would accept a swap without a compile error.
            return new DownloadSheetBinding((ConstraintLayout) rootView, btnDownload, checkBoxAud, checkBoxHd,
                    checkBoxSd, cvAudio, cvHd, cvSd, downloadprogressbar, icCancel, ivThumbnail,
                    llDurationsize, tvDuration, tvMultiplieDownloads, tvSubtitle, tvTitle, tvparsing,
                    tvspeed);
        }
        // Reached only by a break; getResourceName maps the stored id to a package:id/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
