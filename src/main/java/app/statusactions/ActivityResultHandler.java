/*
 * Handles activity results for the video status screen, and its mode picks one of two flows. In
 * mode 0, a successful pick grants the app lasting read and write access to the returned Uri, and
 * then the permission check and load run again. In any other mode, a result code equal to the
 * fragment's grantedResultCode shows a "permission granted" toast, and any other code runs the
 * check again. onActivityResult only casts the result and hands it to handleResult.
 */
package app.statusactions;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.project.videomusicplayer.status_saver.fragments.VideoStatusFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final VideoStatusFragment fragment;
    public final int mode;

    public ActivityResultHandler(VideoStatusFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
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
        int mode = this.mode;
        VideoStatusFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // -1 is Activity.RESULT_OK; a cancelled or failed pick ends here without doing
                // anything.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data == null) {
                        // A successful result without an Intent cannot be handled, so it throws
                        // instead of continuing.
                        throw new IllegalStateException("Required value was null.");
                    }
                    ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                    Uri uri = data.getData();
                    Intrinsics.checkNotNull(uri);
                    // 3 = read and write URI permission
                    contentResolver.takePersistableUriPermission(uri, 3);
                    int classInit = VideoStatusFragment.classInitTrigger;
                    fragment.checkPermissionAndLoad();
                }
                return;
            default: {
                int grantedResultCode = fragment.grantedResultCode;
                // When the code differs, the permission check and load run again rather than
                // showing an error.
                if (result.getResultCode() == grantedResultCode) {
                    Toast.makeText(fragment.requireContext(),
                            fragment.requireContext().getResources().getString(R.string.permission_granted), Toast.LENGTH_SHORT).show();
                } else {
                    fragment.checkPermissionAndLoad();
                }
                return;
            }
        }
    }
}
