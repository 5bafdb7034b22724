/*
 * Click listener for the video status screen. Action 0 opens a messaging app, and any other action
 * runs the fragment's permission check and load again. For action 0, a boolean in the "VplayPref"
 * preferences picks which of two package names from resources to launch. A launch Intent is asked
 * from the package manager, and a toast is shown when none is returned.
 */
package app.statusactions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.project.videomusicplayer.status_saver.fragments.VideoStatusFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.io.File;

import paths.AppPaths;

public final class StatusClickListener implements View.OnClickListener {
    public final VideoStatusFragment fragment;
    public final int action;

    public StatusClickListener(VideoStatusFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        VideoStatusFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int classInit = VideoStatusFragment.classInitTrigger;
                Context context = fragment.requireContext();
                PackageManager packageManager = context.getPackageManager();
                Context prefsContext = fragment.requireContext();
                File baseDirectory = AppPaths.baseDirectory;
                Intent launchIntentForPackage;
                // Opens WhatsApp Business instead of WhatsApp when the preference is set
                if (prefsContext.getSharedPreferences("VplayPref", 0).getBoolean("SHOW_BUSINESS_WHATSAPP_STATUS", false)) {
                    launchIntentForPackage = packageManager.getLaunchIntentForPackage(context.getResources()
                            .getString(R.string.whats_business_package));
                } else {
                    launchIntentForPackage = packageManager.getLaunchIntentForPackage(context.getResources()
                            .getString(R.string.whats_package));
                }
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launchable activity.
                if (launchIntentForPackage != null) {
                    // NEW_TASK starts the other app in its own task instead of on top of this
                    // app's back stack.
                    launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntentForPackage);
                } else {
                    Toast.makeText(context, "WhatsApp is not installed on your device.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                int classInit = VideoStatusFragment.classInitTrigger;
                // Reruns the check on click, so a user who granted access outside the app can
                // reload without leaving the screen.
                fragment.checkPermissionAndLoad();
                return;
            }
        }
    }
}
