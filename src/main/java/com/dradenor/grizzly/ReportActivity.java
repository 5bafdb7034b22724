package com.dradenor.grizzly;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.a0_2;
import androidx.activity.p0_2;
import androidx.activity.q0_2;
import androidx.activity.v_2;
import androidx.activity.w_2;
import androidx.activity.x_2;
import androidx.activity.y_2;
import androidx.activity.z_2;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.ui.effect.ViewAnimator;
import androidx.core.view.ViewCompat;

import base.DialogCloser;

import insets.InsetsListener;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import app.download.sheet.Checks;

import app.player.ui.ClickDispatcher;

/**
 * Shows the "title" and "message" intent extras in a dialog-style screen with a close button.
 */
public final class ReportActivity extends DialogCloser {
    public static final int classInitMarker;

    static {
        classInitMarker = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int defaultScrim = v_2.a;
        int lightScrim = v_2.a;
        int styleMode = q0_2.c;
        Function1 clickFunction = p0_2.d;
        // The status bar style has zero scrim colours. Only the navigation bar gets the v_2
        // scrims.
        q0_2 statusBarStyle = new q0_2(0, 0, clickFunction);
        q0_2 navigationBarStyle = new q0_2(lightScrim, v_2.b, clickFunction);
        View decorView = getWindow().getDecorView();
        Checks.checkExpressionNotNull(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Checks.checkExpressionNotNull(resources, "view.resources");
        // The same function is evaluated separately for each bar. It must return a Boolean, or
        // this cast throws.
        boolean booleanValue = ((Boolean) clickFunction.invoke(resources)).booleanValue();
        Resources resources2 = decorView.getResources();
        Checks.checkExpressionNotNull(resources2, "view.resources");
        boolean booleanValue2 = ((Boolean) clickFunction.invoke(resources2)).booleanValue();
        // Pick the system bar implementation matching the running API level
        Checks controller = Build.VERSION.SDK_INT >= 30 ? new a0_2() : Build.VERSION.SDK_INT >= 29 ? new z_2() : Build.VERSION.SDK_INT >= 28 ? new y_2() : Build.VERSION.SDK_INT >= 26 ? new x_2() : new w_2();
        Window window = getWindow();
        Checks.checkExpressionNotNull(window, "window");
        // Styles are applied before the content view is set, so the layout is inflated into an
        // already configured window.
        controller.applySystemBarStyles(statusBarStyle, navigationBarStyle, window, decorView, booleanValue, booleanValue2);
        Window window2 = getWindow();
        Checks.checkExpressionNotNull(window2, "window");
        controller.configureWindow(window2);
        setContentView(R.layout.activity_report);
        // The layout must contain R.id.main, or the insets listener is attached to null.
        View findViewById = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(2);
        // Touches the class so its static state is initialized
        WeakHashMap animatorMap = ViewAnimator.animatorMap;
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, insetsListener);
        Intent intent = getIntent();
        Checks.checkExpressionNotNull(intent, "getIntent(...)");
        String stringExtra = intent.getStringExtra("title");
        // A missing extra gives null, which TextView.setText shows as empty text.
        String stringExtra2 = intent.getStringExtra("message");
        TextView textView = (TextView) findViewById(R.id.txtTitle);
        textView.setText(stringExtra);
        TextView textView2 = (TextView) findViewById(R.id.txtMessage);
        textView2.setText(stringExtra2);
        ((Button) findViewById(R.id.btnClose)).setOnClickListener(new ClickDispatcher(this, 5));
    }
}
