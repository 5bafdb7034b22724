/*
 * A click listener for a screenshot dialog that saves or shares the captured bitmap and then
 * dismisses the dialog. Mode 0 writes a PNG to a Screenshots folder under the public Pictures
 * directory and asks MediaScannerConnection to index it. Any other mode writes a fixed
 * shared_screenshot.png in the app's external Pictures directory, exposes it through the app's
 * FileProvider authority and opens a share chooser. The dialog is dismissed after success and
 * after any caught failure.
 */
package app.coroutines;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AlertDialog;
import app.download.sheet.Checks;
import text.CountFormatter;
import app.videotrim.MediaScanListener;

import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class ScreenshotActionListener implements View.OnClickListener {
    public final int mode;
    public final PlayerActivityExo activity;
    public final Bitmap bitmap;
    public final AlertDialog alertDialog;

    /**
     * The parameter order here is activity, bitmap, dialog and then mode, while mode is assigned
     * first.
     */
    public ScreenshotActionListener(PlayerActivityExo activity, Bitmap bitmap, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.bitmap = bitmap;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ArrayList videoList = PlayerActivityExo.videoList;
                Checks.checkNotNullParameter(this.activity, "this$0");
                Checks.checkNotNullParameter(this.bitmap, "$bitmap");
                Checks.checkNotNullParameter(this.alertDialog, "$alertDialog");
                // The name joins "screenshot_", the current time in milliseconds and ".png", so
                // saves made in different milliseconds do not overwrite each other.
                String fileName = CountFormatter.concat("screenshot_", System.currentTimeMillis(), ".png");
                try {
                    File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots");
                    // The result of mkdirs is not checked; if the folder is still missing, opening
                    // the stream throws and the catch below handles it.
                    if (!storageDir.exists()) {
                        storageDir.mkdirs();
                    }
                    File imageFile = new File(storageDir, fileName);
                    FileOutputStream fos = new FileOutputStream(imageFile);
                    try {
                        // The finally block closes the stream even when compress or flush throws;
                        // quality 100 has no effect on PNG, which is lossless.
                        this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    // The scan is requested only after the file is fully written and closed, and
                    // its completion goes to a MediaScanListener in its mode 1.
                    MediaScannerConnection.scanFile(this.activity, new String[]{imageFile.toString()}, null, new MediaScanListener(this.activity, 1));
                } catch (Exception e) {
                    e.printStackTrace();

                    // Any exception from creating, writing or scanning the file is reported by
                    // running a mode 5 PlayerViewUpdater on the UI thread.
                    activity.runOnUiThread(new PlayerViewUpdater(5, activity));
                }
                this.alertDialog.dismiss();
                return;
            }
            default: {
                ArrayList videoList = PlayerActivityExo.videoList;
                Checks.checkNotNullParameter(this.activity, "this$0");
                Checks.checkNotNullParameter(this.bitmap, "$bitmap");
                Checks.checkNotNullParameter(this.alertDialog, "$alertDialog");
                // The fixed name means each share overwrites the previous shared file.
                File sharedFile = new File(this.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shared_screenshot.png");
                try {
                    FileOutputStream shareStream = new FileOutputStream(sharedFile);
                    // the stream is closed in both paths, passing along any failure from compress
                    try {
                        this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, shareStream);
                    } catch (Throwable t) {
                        com.bumptech.glide.f_2.V(shareStream, t);
                        throw t;
                    }
                    com.bumptech.glide.f_2.V(shareStream, null);
                    // getUriForFile requires the authority to match a FileProvider configured for
                    // the app and the file to lie within that provider's configured paths.
                    Uri uriForFile = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".fileprovider", sharedFile);
                    Checks.checkNotNullExpressionValue(uriForFile, "getUriForFile(this, \"${p\u2026ame}.fileprovider\", file)");
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("image/png");
                    shareIntent.putExtra("android.intent.extra.STREAM", uriForFile);
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                    // app read the content URI.
                    shareIntent.addFlags(1);
                    this.activity.startActivity(Intent.createChooser(shareIntent, "Share Screenshot"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                this.alertDialog.dismiss();
                return;
            }
        }
    }
}
