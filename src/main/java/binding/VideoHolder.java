/*
 * Binds the downloader home layout to typed fields. inflate creates the view tree, then bind
 * resolves the five required children by id in a fixed order, so screen code reads the link field,
 * icon, button, progress bar and parsing label directly.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.fragment_download_home, the downloader's home: the link field, its
 * paste/clear icon, the download button and the parsing progress.
 */
public final class VideoHolder implements ViewBinding {
    /**
     * bind casts the root view to ConstraintLayout, so the layout must have one at its top.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton btnDownload;

    public final EditText etLink;

    public final ImageView ivClick;

    public final ProgressBar progressBar2;

    public final TextView tvParsing;

    private VideoHolder(ConstraintLayout rootView, MaterialButton btnDownload, EditText etLink, ImageView ivClick,
            ProgressBar progressBar2, TextView tvParsing) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.etLink = etLink;
        this.ivClick = ivClick;
        this.progressBar2 = progressBar2;
        this.tvParsing = tvParsing;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params for, so the root's XML
     * layout attributes are not applied and nothing is attached.
     */
    public static VideoHolder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attach stays false, so the inflater can build layout params
        // for it without adding the view. Attaching is done separately, so bind always gets the
        // root itself.
        View root = inflater.inflate(R.layout.fragment_download_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static VideoHolder bind(View rootView) {
        int id;
        // Children are checked in field order: btn_download, et_link, iv_click, progressBar2,
        // tv_parsing. If several are absent, only the earliest in this order is reported.
        missingId: {
            id = R.id.btn_download;
            MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }
            id = R.id.et_link;
            EditText etLink = ViewBindings.findChildViewById(rootView, id);
            if (etLink == null) {
                break missingId;
            }
            id = R.id.iv_click;
            ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
            if (ivClick == null) {
                break missingId;
            }
            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }
            id = R.id.tv_parsing;
            TextView tvParsing = ViewBindings.findChildViewById(rootView, id);
            if (tvParsing == null) {
                break missingId;
            }
            return new VideoHolder((ConstraintLayout) rootView, btnDownload, etLink, ivClick, progressBar2, tvParsing);
        }
        // getResourceName turns the stored id into its full resource name for the message; this
        // runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
