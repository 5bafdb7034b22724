/*
 * Sets up a screen where the user enters a URL and starts a download or goes back. onCreate first
 * changes the window's system UI visibility, but only while the activity is neither destroyed nor
 * finishing. It then sets the lazily built binding as content, attaches a text watcher to the URL
 * field and wires the back and download buttons. Last, it fills the native ad area, taking one of
 * two paths depending on whether AdGate reports the ad-free state.
 */
package com.project.videomusicplayer.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingLambda;

import app.binding3.NetworkStreamingBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.download.sheet.Checks;

import app.media2.MultiModeTextWatcher;

import app.player.ui.ClickDispatcher;

import ads.AdGate;

import app.base.fragment.CoroutineLauncher;

import app.callbacks3.CallbackDispatcher;

import extensions.ViewExtensions;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.Lazy;

public final class NetworkStreamingActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Built on the first getValue call and reused afterwards, so every getBinding call in onCreate
     * returns one instance and the views set as content are the same ones wired below.
     */
    public final Lazy binding$delegate = CoroutineLauncher.lazy(new BindingLambda(this, 14));

    public final NetworkStreamingBinding getBinding() {
        return (NetworkStreamingBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // System UI flags are applied only while the activity is alive; any exception from the
        // window call is logged, not rethrown, so setContentView and the rest of the setup still
        // run.
        try {
            if (isDestroyed() || isFinishing()) {
                Log.i("logs", "hideStatusAndNavigationBar: destroy");
            } else {
                getWindow().getDecorView().setSystemUiVisibility(7428);
            }
        } catch (Exception e) {
            Log.e("error", String.valueOf(e));
        }
        setContentView(getBinding().root);
        NetworkStreamingBinding binding = getBinding();
        binding.etUrl.setHint("Enter URL");
        // The watcher is given the whole binding rather than only etUrl.
        MultiModeTextWatcher textWatcher = new MultiModeTextWatcher(binding, 2);
        binding.etUrl.addTextChangedListener(textWatcher);
        ClickDispatcher clickListener = new ClickDispatcher(this, 23);

        binding.btnBack.setOnClickListener(clickListener);
        AppCompatButton btnDownload = binding.btnDownload;
        Checks.checkExpressionNotNull(btnDownload, "btnDownload");
        // The download action receives both the binding and the activity, while the back button's
        // listener receives only the activity.
        ViewExtensions.setOnClickAction(btnDownload, new CallbackDispatcher(20, binding, this));

        // When ads are shown, the native container, ad frame and shimmer view go to f_2.B1
        // together with the medium_native_ad layout. In the ad-free case the container is not
        // touched and the ad frame and shimmer view are each passed to f_2.M0 instead.
        if (!AdGate.isAdFree()) {
            ConstraintLayout constraintLayout = getBinding().nativeContainer;
            Checks.checkExpressionNotNull(constraintLayout, "binding.nativeContainer");
            FrameLayout frameLayout = (FrameLayout) getBinding().mediumNativeLayout.adContainer;
            Checks.checkExpressionNotNull(frameLayout, "binding.mediumNativeLayout.adContainer");
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) getBinding().mediumNativeLayout.shimmerViewContainer;
            Checks.checkExpressionNotNull(shimmerFrameLayout, "binding.mediumNativeLayout.shimmerViewContainer");
            com.bumptech.glide.f_2.B1(this, R.layout.medium_native_ad, constraintLayout, frameLayout, shimmerFrameLayout, true);
        } else {
            FrameLayout frameLayout = (FrameLayout) getBinding().mediumNativeLayout.adContainer;
            Checks.checkExpressionNotNull(frameLayout, "binding.mediumNativeLayout.adContainer");
            com.bumptech.glide.f_2.M0(frameLayout);
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) getBinding().mediumNativeLayout.shimmerViewContainer;
            Checks.checkExpressionNotNull(shimmerFrameLayout, "binding.mediumNativeLayout.shimmerViewContainer");
            com.bumptech.glide.f_2.M0(shimmerFrameLayout);
        }
    }
}
