/*
 * Handles an action on a saved status, with the mode choosing the path. Mode 0 builds a
 * LambdaDispatcher for the status and runs it directly only when both the media and the storage
 * permissions are held. Otherwise it asks for them, with a PermissionSettingsAction in mode 3 as
 * the follow-up, which shows a dialog that leads to the app's settings. Any other mode shows an
 * interstitial ad first, with an AdCloseNavigator in mode 2 as the follow-up. invoke only casts
 * its argument to Status and passes it to handle.
 */
package app.statusactions;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.status_saver.fragments.VideoStatusFragment;
import com.project.videomusicplayer.status_saver.model.Status;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import ads2.InterstitialManager;
import app.callbacks3.LambdaDispatcher;
import scopes.CoroutineScopes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import paths.AppPaths;

public final class StatusActionHandler extends Lambda implements Function1 {
    public final VideoStatusFragment fragment;
    public final int mode;

    public StatusActionHandler(VideoStatusFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void handle(Status status) {
        int mode = this.mode;
        VideoStatusFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                // Building the action before the check lets the same object run at once when
                // permissions are already held.
                LambdaDispatcher statusAction = new LambdaDispatcher(16, fragment, status);
                Context context = fragment.requireContext();
                String[] mediaPermissions = AppPaths.mediaPermissions;
                String[] storagePermissions = AppPaths.storagePermissions;
                // Runs the action directly once the permissions are granted, otherwise asks for them first
                if (!CoroutineScopes.hasPermissions(context, mediaPermissions, storagePermissions)) {
                    Context requestContext = fragment.requireContext();
                    CoroutineScopes.requestPermissions(requestContext, fragment, mediaPermissions, storagePermissions,
                            new PermissionSettingsAction(fragment, 3));
                } else {
                    statusAction.invoke();
                }
                return;
            }
            default: {
                FragmentActivity activity = fragment.requireActivity();
                String string = fragment.requireContext().getResources().getString(R.string.inter_home_status_saver);
                // The ad unit id comes from resources, and the work after the ad is handed to
                // AdCloseNavigator.
                InterstitialManager.showAd(activity, string, new AdCloseNavigator(status, fragment, 2));
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches call handle, so the mode matters only inside handle; a non-Status argument
        // throws ClassCastException.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                handle((Status) obj);
                return unit;
            default:
                handle((Status) obj);
                return unit;
        }
    }
}
