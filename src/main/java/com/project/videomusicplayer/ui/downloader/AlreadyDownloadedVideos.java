/*
 * Shows a screen whose layout root comes from a view binding that is created lazily, and it holds
 * no other state or behavior.
 */
package com.project.videomusicplayer.ui.downloader;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import app.binding.BindingLambda;
import app.binding3.AlreadyDownloadedBinding;
import app.base.fragment.CoroutineLauncher;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class AlreadyDownloadedVideos extends AppCompatActivity {
    public final Lazy binding = LazyKt.lazy(new BindingLambda(this, 15));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the lazy value here inflates the binding the first time it is used.
        setContentView(((AlreadyDownloadedBinding) this.binding.getValue()).root);
    }
}
