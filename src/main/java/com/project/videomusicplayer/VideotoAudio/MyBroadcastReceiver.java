/*
 * Turns two broadcast actions into bottom sheets. A progress broadcast shows a progress sheet. A
 * completion broadcast shows a sheet with the saved audio path, a close button and a play button.
 * Each sheet is built once per receiver instance, kept in a field and reused on later broadcasts
 * of the same action, so this state lasts only as long as this receiver object.
 */
package com.project.videomusicplayer.VideotoAudio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.callbacks.ClickDispatchListener;
import app.converter.callbacks.BottomSheetClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class MyBroadcastReceiver extends BroadcastReceiver {
   public BottomSheetDialog progressSheet;

    public BottomSheetDialog completionSheet;

    public static final int DEFAULT_VALUE=0;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Intents without an action return here, because a switch on a null String would throw a
        // NullPointerException.
        if (action == null) {
            return;
        }
        switch (action) {
            case "com.mivitra.allformate.videoplay.hdvideoplayer.ACTION_PROGRESS":
                // A missing "progress" extra reads as DEFAULT_VALUE, 0.
                int progress = intent.getIntExtra("progress", DEFAULT_VALUE);
                // Create the progress bottom sheet once, then show it
                if (progressSheet == null) {
                    progressSheet = new BottomSheetDialog(context);
                    // The layout is inflated with no parent, so the sheet's content view supplies
                    // the layout parameters.
                    View view = LayoutInflater.from(context).inflate(R.layout.progress_bottom_sheet, null);
                    progressSheet.setContentView(view);
                    Button cancelButton = view.findViewById(R.id.cancelButton);
                }
                if (progressSheet != null) progressSheet.show();
                break;
            case "com.mivitra.allformate.videoplay.hdvideoplayer.ACTION_COMPLETE":
                String path = intent.getStringExtra("audioPath");
                // Show completion bottom sheet
                if (completionSheet == null) {
                    completionSheet = new BottomSheetDialog(context);
                    View view = LayoutInflater.from(context).inflate(R.layout.completion_bottom_sheet, null);
                    completionSheet.setContentView(view);
                    Button closeButton = view.findViewById(R.id.closeButton);
                    // The close listener is attached only when the sheet is first built, and it
                    // holds this sheet instance.
                    closeButton.setOnClickListener(new BottomSheetClickListener(completionSheet, 0));
                }
                // The path text and play listener are set on every completion broadcast.
                TextView pathText = completionSheet.findViewById(R.id.outputPathText);
                // If the "audioPath" extra is absent, path is null and the text reads "Saved to:
                // null".
                pathText.setText("Saved to: " + path);
                Button playButton = completionSheet.findViewById(R.id.playButton);
                // The play listener is replaced on each completion, so it always carries the
                // latest path.
                playButton.setOnClickListener(new ClickDispatchListener(2, context, path));
                if (completionSheet != null) completionSheet.show();
                break;
        }
    }
}
