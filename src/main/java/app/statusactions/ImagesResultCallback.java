/*
 * Handles two kinds of activity result for the images status fragment. Mode 0 expects an Intent
 * whose data is a Uri. On RESULT_OK it takes persistable read and write access to that Uri and
 * then calls requestStorageAccess again. Any other mode compares the result code with the
 * fragment's requestCode: on a match it shows a "permission granted" toast, otherwise it calls
 * requestStorageAccess again. invoke-style forwarding in onActivityResult casts the result to
 * ActivityResult in both modes.
 */
package app.statusactions;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.project.videomusicplayer.status_saver.fragments.ImagesStatusFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.download.sheet.Checks;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

public final class ImagesResultCallback implements ActivityResultCallback {
    public final int mode;
    public final ImagesStatusFragment fragment;

    public ImagesResultCallback(ImagesStatusFragment imagesStatusFragment, int i) {
        this.mode = i;
        this.fragment = imagesStatusFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0:
                handleResult((ActivityResult) obj);
                return;
            default:
                handleResult((ActivityResult) obj);
                return;
        }
    }

    public final void handleResult(ActivityResult result) {
        int i = this.mode;
        ImagesStatusFragment imagesStatusFragment = this.fragment;
        switch (i) {
            case 0:
                // -1 is Activity.RESULT_OK. Any other result code returns without doing anything.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent == null) {
                        // A successful result that carries no data Intent is treated as an error
                        // and throws.
                        throw new IllegalStateException("Required value was null.");
                    }
                    ContentResolver contentResolver = imagesStatusFragment.requireContext().getContentResolver();
                    Uri data = intent.getData();
                    Checks.checkNotNull(data);
                    // Flag 3 is FLAG_GRANT_READ_URI_PERMISSION | FLAG_GRANT_WRITE_URI_PERMISSION
                    // (1 | 2), so access survives restarts. The call throws SecurityException if
                    // the Uri was not granted as persistable.
                    contentResolver.takePersistableUriPermission(data, 3);
                    int i2 = ImagesStatusFragment.DEFAULT_VALUE;
                    // Storage access is requested again once the grant is stored.
                    imagesStatusFragment.requestStorageAccess();
                    return;
                }
                return;
            default:
                // The value compared is the result code of the returned activity, checked against
                // the fragment's requestCode field.
                if (result.getResultCode() == imagesStatusFragment.requestCode) {
                    Toast.makeText(imagesStatusFragment.requireContext(), imagesStatusFragment.requireContext().getResources().getString(R.string.permission_granted), 0).show();
                    return;
                } else {
                    imagesStatusFragment.requestStorageAccess();
                    return;
                }
        }
    }
}
