/*
 * Click handler for two controls of the images status fragment, chosen by the action value. Action
 * 0 launches an external messaging app. A boolean stored in the "VplayPref" preferences picks
 * between two package names held in string resources, and a toast appears when no launch intent
 * exists. Any other action asks the fragment to request storage access.
 */
package app.statusactions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.project.videomusicplayer.status_saver.fragments.ImagesStatusFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.io.File;

import paths.AppPaths;

public final class ImagesClickListener implements View.OnClickListener {
    public final int action;
    public final ImagesStatusFragment fragment;

    public ImagesClickListener(ImagesStatusFragment imagesStatusFragment, int i) {
        this.action = i;
        this.fragment = imagesStatusFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent launchIntentForPackage;
        int i = this.action;
        final ImagesStatusFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ImagesStatusFragment.DEFAULT_VALUE;
                Context requireContext = fragment.requireContext();
                PackageManager packageManager = requireContext.getPackageManager();
                Context requireContext2 = fragment.requireContext();
                File file = AppPaths.ROOT_DIR;
                // Mode 0 is Context.MODE_PRIVATE. When the key is missing, the false default
                // selects the regular package name.
                SharedPreferences sharedPreferences = requireContext2.getSharedPreferences("VplayPref", 0);
                if (sharedPreferences.getBoolean("SHOW_BUSINESS_WHATSAPP_STATUS", false)) {
                    launchIntentForPackage = packageManager.getLaunchIntentForPackage(requireContext.getResources().getString(R.string.whats_business_package));
                } else {
                    launchIntentForPackage = packageManager.getLaunchIntentForPackage(requireContext.getResources().getString(R.string.whats_package));
                }
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, which leads to the toast.
                if (launchIntentForPackage != null) {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the other app starts in its
                    // own task.
                    launchIntentForPackage.addFlags(268435456);
                    requireContext.startActivity(launchIntentForPackage);
                    return;
                } else {
                    Toast.makeText(requireContext, "WhatsApp is not installed on your device.", 0).show();
                    return;
                }
            default:
                int i4 = ImagesStatusFragment.DEFAULT_VALUE;
                // Every action other than 0 takes this path.
                fragment.requestStorageAccess();
                return;
        }
    }
}
