/*
 * Dispatches popup menu clicks for three screens, picked by kind, and casts target and payload to
 * that screen's types. Kind 0 applies a size threshold to the large video cleaner, kind 1 deletes
 * or shares a saved status item, and any other kind is handed to
 * AfterDownloadActivity.onOverflowItemClick. The return value tells the popup whether the click
 * was handled.
 */
package app.cleaner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.callbacks3.LambdaDispatcher;
import dialog.ConfirmDialog;
import app.download.sheet.Checks;

import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner;
import com.project.videomusicplayer.status_saver.model.Status;
import com.project.videomusicplayer.ui.downloader.AfterDownloadActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import viewholder.SavedStatusAdapter;

public final class CleanerMenuListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * 0 expects a TextView and a Largevideocleaner, 1 a SavedStatusAdapter and a Status, and any
     * other value an AfterDownloadActivity and its FileDetails.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public CleanerMenuListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            case 0: {
                TextView sizeFilterButton = (TextView) target;
                Largevideocleaner cleaner = (Largevideocleaner) payload;
                int i = Largevideocleaner.DEFAULT_VALUE;
                Checks.checkParameterIsNotNull(sizeFilterButton, "$sizeFilterButton");
                Checks.checkParameterIsNotNull(cleaner, "this$0");
                switch (menuItem.getItemId()) {
                    case R.id.size_100mb:
                        sizeFilterButton.setText("100 MB");
                        // The threshold is stored before filtering, so the select-all handler in
                        // CleanerClickListener uses the same cutoff as the list.
                        cleaner.sizeThresholdMb = 100;
                        cleaner.filterBySize(100);
                        break;
                    case R.id.size_25mb:
                        sizeFilterButton.setText("25 MB");
                        cleaner.sizeThresholdMb = 25;
                        cleaner.filterBySize(25);
                        break;
                    case R.id.size_50mb:
                        sizeFilterButton.setText("50 MB");
                        cleaner.sizeThresholdMb = 50;
                        cleaner.filterBySize(50);
                        break;
                    // Any other item id falls back to the 25 MB filter, the same size
                    // InitAdapterRoutine applies at start.
                    default:
                        sizeFilterButton.setText("25 MB");
                        cleaner.sizeThresholdMb = 25;
                        cleaner.filterBySize(25);
                        break;
                }
                return true;
            }
            case 1: {
                SavedStatusAdapter adapter = (SavedStatusAdapter) target;
                Status status = (Status) payload;
                Checks.checkParameterIsNotNull(adapter, "this$0");
                Checks.checkParameterIsNotNull(status, "$status");
                int id = menuItem.getItemId();
                Context context = adapter.context;
                if (id == R.id.action_delete) {
                    // Deletion goes through a ConfirmDialog, which is given a LambdaDispatcher
                    // holding the adapter and the status.
                    new ConfirmDialog(context, new LambdaDispatcher(14, adapter, status)).show();
                    return true;
                } else if (id == R.id.action_share) {
                    Checks.checkNotNull(context);
                    Uri fileUri = status.getUri();
                    Checks.checkParameterIsNotNull(fileUri, "fileUri");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", fileUri);
                    // The MIME type comes from the content resolver for the status URI, so the
                    // chooser offers apps by the file's actual type.
                    intent.setType(context.getContentResolver().getType(fileUri));
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app
                    // read the shared URI.
                    intent.addFlags(1);
                    context.startActivity(Intent.createChooser(intent, "Share file via"));
                    return true;
                }
                // Returning false for any other id leaves the click unhandled.
                return false;
            }
            default: {
                return AfterDownloadActivity.onOverflowItemClick((AfterDownloadActivity) target, (AfterDownloadActivity.FileDetails) payload, menuItem);
            }
        }
    }
}
