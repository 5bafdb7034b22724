package com.dradenor.grizzly;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import androidx.core.view.ViewCompat;

import insets.InsetsListener;


import app.download.sheet.Checks;

import app.player.ui.ClickDispatcher;

/**
 * Shows the "title" and "message" intent extras in a dialog-style screen with a close button.
 */
public final class ReportActivity extends AppCompatActivity {
    public static final int classInitMarker;

    static {
        classInitMarker = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Edge-to-edge with the default bar styles: transparent status bar, scrimmed navigation
        // bar, both following the dark-mode setting. Styles are applied before the content view
        // is set, so the layout is inflated into an already configured window.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_report);
        // The layout must contain R.id.main, or the insets listener is attached to null.
        View findViewById = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(2);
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
