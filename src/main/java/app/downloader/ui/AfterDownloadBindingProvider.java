/*
 * Acts as a no-argument Kotlin function object for AfterDownloadActivity, and what invoke produces
 * depends on the index fixed at construction. The binding branch inflates activity_after_download
 * without a parent and checks that each required child view exists. It then wraps six of those
 * views in an ActivityAfterDownloadBinding. The other branch works only through the binding
 * returned by the activity's getBinding().
 */
package app.downloader.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdLayoutBinding;

import app.binding3.ActivityAfterDownloadBinding;
import app.download.sheet.Checks;

import kotlin.Unit;

import com.google.android.material.button.MaterialButton;
import com.project.videomusicplayer.ui.downloader.AfterDownloadActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import views.ViewFinder;

/**
 * Provider for the after-download screen. Index 0 inflates and binds the layout; any other index
 * shows the placeholder and returns Unit.
 */
public final class AfterDownloadBindingProvider extends Lambda implements Function0 {
    public final int index;
    public final AfterDownloadActivity activity;

    public AfterDownloadBindingProvider(AfterDownloadActivity afterDownloadActivity, int i) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.index = i;
        this.activity = afterDownloadActivity;
    }

    @Override
    public final Object invoke() {
        AfterDownloadActivity afterDownloadActivity;
        switch (this.index) {
            case 0:
                afterDownloadActivity = this.activity;
                // Inflated with a null root and attachToRoot false, so this call attaches the view
                // to no parent.
                View inflate = afterDownloadActivity.getLayoutInflater().inflate(R.layout.activity_after_download, null, false);
                // i always holds the id of the view being checked, so when a lookup returns null
                // the exception below can name that id.
                int i = R.id.all_audios_txt;
                // Some lookups only test for presence: the three buttons, banner_container,
                // constraintLayout2, foplder and selection_count must exist but are not kept in
                // the binding.
                if (((MaterialButton) ViewFinder.findChildView(R.id.all_audios_txt, inflate)) != null) {
                    i = R.id.all_folder_txt;
                    if (((MaterialButton) ViewFinder.findChildView(R.id.all_folder_txt, inflate)) != null) {
                        i = R.id.allVideosTxt;
                        if (((MaterialButton) ViewFinder.findChildView(R.id.allVideosTxt, inflate)) != null) {
                            i = R.id.back;
                            ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.back, inflate);
                            if (imageView != null) {
                                i = R.id.banner_container;
                                if (((ConstraintLayout) ViewFinder.findChildView(R.id.banner_container, inflate)) != null) {
                                    i = R.id.constraintLayout2;
                                    if (((ConstraintLayout) ViewFinder.findChildView(R.id.constraintLayout2, inflate)) != null) {
                                        i = R.id.foplder;
                                        if (((ImageView) ViewFinder.findChildView(R.id.foplder, inflate)) != null) {
                                            i = R.id.iv_placeholder;
                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(R.id.iv_placeholder, inflate);
                                            if (linearLayout != null) {
                                                // The inflated root itself is cast to
                                                // ConstraintLayout, so a layout with a different
                                                // root type would throw ClassCastException here.
                                                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                i = R.id.progressBar3;
                                                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(R.id.progressBar3, inflate);
                                                if (progressBar != null) {
                                                    i = R.id.rec_of_downloaded_video;
                                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(R.id.rec_of_downloaded_video, inflate);
                                                    if (recyclerView != null) {
                                                        i = R.id.selection_count;
                                                        if (((TextView) ViewFinder.findChildView(R.id.selection_count, inflate)) != null) {
                                                            i = R.id.small_banner_layout;
                                                            View bannerView = ViewFinder.findChildView(R.id.small_banner_layout, inflate);
                                                            if (bannerView != null) {
                                                                // The small_banner_layout child is bound as a nested
                                                                // AdLayoutBinding rather than kept as a plain View.
                                                                AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(bannerView);
                                                                // Reached only when all twelve child lookups return
                                                                // non-null views.
                                                                return new ActivityAfterDownloadBinding(rootLayout, imageView, linearLayout, progressBar, recyclerView, adLayoutBinding);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any failed lookup ends here. getResourceName turns the saved id into its full
                // name, so if progressBar3 is absent the message ends with a name of the form
                // package:id/progressBar3.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                afterDownloadActivity = this.activity;
                View placeholder = afterDownloadActivity.getBinding().ivPlaceholder;
                Checks.checkExpression(placeholder, "binding.ivPlaceholder");
                // 0 is View.VISIBLE.
                placeholder.setVisibility(0);
                // Returns Unit so that this branch still gives Function0 an Object result.
                return Unit.INSTANCE;
        }
    }
}
