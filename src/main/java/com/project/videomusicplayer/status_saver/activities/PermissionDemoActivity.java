/*
 * Shows the permission demo screen: onCreate installs the root of a lazily created
 * PermissionDemoBinding as the content view, then gives the allow button a ClickDispatcher
 * listener built from this activity and the code 17.
 */
package com.project.videomusicplayer.status_saver.activities;

import kotlin.Lazy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import app.binding3.PermissionDemoBinding;
import app.binding.BindingLambda;
import app.player.ui.ClickDispatcher;
import app.base.fragment.CoroutineLauncher;

public final class PermissionDemoActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built on the first getValue call, which onCreate makes before setContentView; the second
     * getValue call reads the same Lazy.
     */
    public final Lazy binding = CoroutineLauncher.lazy(new BindingLambda(this, 11));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(((PermissionDemoBinding) this.binding.getValue()).root);

        ((PermissionDemoBinding) this.binding.getValue()).btnAllow.setOnClickListener(new ClickDispatcher(this, 17));
    }
}
