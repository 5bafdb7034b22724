package v2;

import android.app.Activity;
import android.widget.Toast;

/**
 * Runs on the UI thread to tell the user that a share had nothing to send (kind 1: no audio file
 * was selected).
 */
public final class ShareNotifier implements Runnable {
    public final Activity activity;
    public final int kind;

    public ShareNotifier(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "No audio file selected", Toast.LENGTH_SHORT).show();
    }
}
