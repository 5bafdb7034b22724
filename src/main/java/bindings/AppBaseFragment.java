/*
 * Holds the views of the YouTube browser layout as typed fields. Either inflate overload inflates
 * the layout, adds it to the parent only when asked, and hands the inflated root to bind. bind
 * looks up each required id in turn and builds the binding only when every lookup succeeds.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.activity_youtube_web_view, the YouTube browser: the link field
 * (et_link) with its search icon (iv_click), the download button, the page progress and the web view.
 */
public final class AppBaseFragment implements ViewBinding {
    /**
     * bind casts the view it is given to ConstraintLayout, so a root of any other type fails with
     * ClassCastException before this is set.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton btnDownload;

    public final EditText urlEditText;

    public final ImageView searchButton;

    public final ProgressBar progressBar2;

    public final WebView webView;

    public AppBaseFragment(ConstraintLayout rootView, MaterialButton btnDownload, EditText urlEditText,
            ImageView searchButton, ProgressBar progressBar2, WebView webView) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.urlEditText = urlEditText;
        this.searchButton = searchButton;
        this.progressBar2 = progressBar2;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AppBaseFragment inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root to a view tree itself.
        return inflate(inflater, null, false);
    }

    public static AppBaseFragment inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false and the view is added by hand below. When attaching,
        // LayoutInflater.inflate returns the parent rather than the inflated view, and bind needs
        // the inflated view.
        View root = inflater.inflate(R.layout.activity_youtube_web_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The two layouts (editTextText, linearLayout2) are only checked for presence. A missing view
     * throws NullPointerException naming the first missing id.
     */
    public static AppBaseFragment bind(View rootView) {
        // Holds the id under check, so after a break it still names the view that was not found.
        int id;
        // This labelled block is left early by any failed lookup; only a run in which every view
        // is found reaches the return.
        missingId: {
            id = R.id.btn_download;
            MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }
            id = R.id.editTextText;
            LinearLayout editTextText = ViewBindings.findChildViewById(rootView, id);
            if (editTextText == null) {
                break missingId;
            }
            id = R.id.et_link;
            EditText urlEditText = ViewBindings.findChildViewById(rootView, id);
            if (urlEditText == null) {
                break missingId;
            }
            id = R.id.iv_click;
            ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            return new AppBaseFragment((ConstraintLayout) rootView, btnDownload, urlEditText, searchButton,
                    progressBar2, webView);
        }
        // For example, a layout without et_link breaks at that step, so id is R.id.et_link and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
