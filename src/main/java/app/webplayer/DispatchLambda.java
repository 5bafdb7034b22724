package app.webplayer;

import kotlin.Unit;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.button.MaterialButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity;
import com.project.videomusicplayer.ui.onlineplayer.YtActivity;
import com.project.videomusicplayer.ui.vault.ForgotPasswordFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;



import bindings.AppBaseFragment;
import app.binding3.YouTubePlayerBinding;




import scopes.CoroutineScopes;






import views.ViewFinder;

import ads.AdLayoutBinding;






/**
 * One callback whose behaviour is picked by kind. The target is cast to a different type for each
 * kind, so a kind paired with the wrong target fails with ClassCastException. Kinds 3 and 6 to 8
 * and the class-loader default of the merged original held serialization, TLS and zip file system
 * library internals that no app code constructs; they are not kept.
 */
public final class DispatchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public DispatchLambda(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                YoutubeWebViewActivity activity = (YoutubeWebViewActivity) target;
                // Inflated with no parent and not attached, so the root's layout params are not
                // resolved here.
                View inflateView = activity.getLayoutInflater().inflate(R.layout.activity_youtube_web_view, null, false);
                int viewId = R.id.btn_download;
                // Required views are looked up in a fixed order. viewId always holds the id being
                // looked up, so the exception below names the first missing view.
                View childView = ViewFinder.findChildViewById(R.id.btn_download, inflateView);
                if (childView != null) {
                    MaterialButton button = (MaterialButton) childView;
                    viewId = R.id.editTextText;
                    childView = ViewFinder.findChildViewById(R.id.editTextText, inflateView);
                    if (childView != null) {
                        LinearLayout layout = (LinearLayout) childView;
                        viewId = R.id.et_link;
                        childView = ViewFinder.findChildViewById(R.id.et_link, inflateView);
                        if (childView != null) {
                            EditText text = (EditText) childView;
                            viewId = R.id.iv_click;
                            childView = ViewFinder.findChildViewById(R.id.iv_click, inflateView);
                            if (childView != null) {
                                ImageView imageView = (ImageView) childView;
                                viewId = R.id.linearLayout2;
                                childView = ViewFinder.findChildViewById(R.id.linearLayout2, inflateView);
                                if (childView != null) {
                                    LinearLayout layout2 = (LinearLayout) childView;
                                    viewId = R.id.progressBar2;
                                    childView = ViewFinder.findChildViewById(R.id.progressBar2, inflateView);
                                    if (childView != null) {
                                        ProgressBar progressBar = (ProgressBar) childView;
                                        viewId = R.id.webView;
                                        childView = ViewFinder.findChildViewById(R.id.webView, inflateView);
                                        if (childView != null) {
                                            WebView webView = (WebView) childView;
                                            // The root must be a ConstraintLayout; any other root
                                            // type fails with ClassCastException.
                                            AppBaseFragment binding = new AppBaseFragment((ConstraintLayout) inflateView, button, text, imageView, progressBar, webView);
                                            Object result = binding;
                                            return result;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                String resourceName = inflateView.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

            case 1:
                YtActivity activity2 = (YtActivity) target;
                View inflateView2 = activity2.getLayoutInflater().inflate(R.layout.activity_yt, null, false);
                int viewId2 = R.id.banner_container;
                // banner_container is only checked for presence.
                if (ViewFinder.findChildViewById(R.id.banner_container, inflateView2) != null) {
                    viewId2 = R.id.enter_fullscreen_button;
                    childView = ViewFinder.findChildViewById(R.id.enter_fullscreen_button, inflateView2);
                    if (childView != null) {
                        Button button = (Button) childView;
                        viewId2 = R.id.full_screen_view_container;
                        childView = ViewFinder.findChildViewById(R.id.full_screen_view_container, inflateView2);
                        if (childView != null) {
                            FrameLayout layout3 = (FrameLayout) childView;
                            viewId2 = R.id.small_banner_layout;
                            childView = ViewFinder.findChildViewById(R.id.small_banner_layout, inflateView2);
                            if (childView != null) {
                                // The small banner layout is bound as its own nested binding.
                                AdLayoutBinding adLayout = AdLayoutBinding.bind(childView);
                                viewId2 = R.id.youtube_player_view;
                                childView = ViewFinder.findChildViewById(R.id.youtube_player_view, inflateView2);
                                if (childView != null) {
                                    YouTubePlayerView playerView = (YouTubePlayerView) childView;
                                    // The root must be a RelativeLayout; any other root type fails
                                    // with ClassCastException.
                                    YouTubePlayerBinding playerBinding = new YouTubePlayerBinding((RelativeLayout) inflateView2, button, layout3, adLayout, playerView);
                                    Object result = playerBinding;
                                    return result;
                                }
                            }
                        }
                    }
                }

                String resourceName2 = inflateView2.getResources().getResourceName(viewId2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));

            case 2:
                ((ForgotPasswordFragment) target).navigateToForgotPassword();
                return unit;

            case 4:
                // target must be an Object array.
                return CoroutineScopes.asList((Object[]) target);

            case 5:
                // Returns target unchanged.
                return target;

            default:
                return unit;
        }
    }
}
