/*
 * Full-screen activity that shows a picture whose path arrives in the "path" intent extra.
 * onCreate applies the immersive flags, inflates the binding, reads the path and builds a
 * cross-fade factory. It then launches a PictureLoader coroutine on the IO dispatcher in the
 * lifecycle scope, which cancels it when the activity is destroyed. Tapping the image is handled
 * by a ClickDispatcher.
 */
package com.project.videomusicplayer.ui.downloader;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import app.binding.BindingLambda;
import kotlinx.coroutines.Dispatchers;
import app.binding3.ThumbnailBinding;
import app.base.fragment.CoroutineLauncher;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwnerKt;
import app.downloader.ui.PictureLoader;
import app.player.ui.ClickDispatcher;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class ShowPictureActivity extends AppCompatActivity {
    public static final int $stable;
    public final Lazy binding;
    /**
     * Null when the extra is missing; it is assigned before the loader is launched.
     */
    public String path;

    static {
        $stable = 0;
    }

    public ShowPictureActivity() {
        this.binding = LazyKt.lazy(new BindingLambda(this, 18));
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        try {
            boolean isDestroyed = isDestroyed();
            String tag = "logs";

            // Flags are applied only while the activity is alive; otherwise the skip is logged.
            if (isDestroyed || isFinishing()) {
                Log.i(tag, "hideStatusAndNavigationBar: destroy");
            } else {
                // Immersive sticky full screen with a stable layout
                getWindow().getDecorView().setSystemUiVisibility(7428);
            }
        } catch (Exception e) {
            Log.e("error", String.valueOf(e));
        }

        Lazy lazy = this.binding;

        setContentView(((ThumbnailBinding) lazy.getValue()).rootView);
        this.path = getIntent().getStringExtra("path");

        // The builder argument is the fade duration in milliseconds, here 1. Enabling cross-fade
        // lets the previous drawable fade out as the new one appears.
        DrawableCrossFadeFactory.Builder builder = new DrawableCrossFadeFactory.Builder(1);
        builder.setCrossFadeEnabled(true);
        DrawableCrossFadeFactory factory = builder.build();

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PictureLoader(this, factory, null));

        ((ThumbnailBinding) lazy.getValue()).thumbImage.setOnClickListener(new ClickDispatcher(this, 26));
    }
}
