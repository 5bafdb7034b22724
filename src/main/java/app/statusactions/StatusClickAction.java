/*
 * Click handler for a status item in the images fragment; it receives the clicked Status. Mode 0
 * checks the media and legacy permission sets. With permission it runs a LambdaDispatcher built
 * from this fragment and the status. Without it, it requests permission and passes a mode-3
 * ImagesPermissionAction as the fallback, which leads to the confirmation and settings path. Any
 * other mode shows an interstitial ad using the status-saver ad unit string, and an
 * AdCloseNavigator opens the viewer once that ad closes.
 */
package app.statusactions;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.status_saver.fragments.ImagesStatusFragment;
import com.project.videomusicplayer.status_saver.model.Status;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import ads2.InterstitialManager;
import app.callbacks3.LambdaDispatcher;
import kotlin.jvm.functions.Function1;
import scopes.CoroutineScopes;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import paths.AppPaths;

public final class StatusClickAction extends Lambda implements Function1 {
    public final int mode;
    public final ImagesStatusFragment fragment;

    public StatusClickAction(ImagesStatusFragment imagesStatusFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = imagesStatusFragment;
    }

    public final void handleStatus(Status status) {
        // The value 0 makes the AdCloseNavigator cast to ImagesStatusFragment, which matches the
        // fragment type held here.
        final int i = 0;
        int i2 = this.mode;
        final ImagesStatusFragment imagesStatusFragment = this.fragment;
        switch (i2) {
            case 0:
                // The dispatcher is built before the check but only runs when both permission sets
                // are held.
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(15, imagesStatusFragment, status);
                Context requireContext = imagesStatusFragment.requireContext();
                String[] strArr = AppPaths.MEDIA_PERMISSIONS;
                String[] strArr2 = AppPaths.LEGACY_PERMISSIONS;
                if (!CoroutineScopes.hasPermissions(requireContext, strArr, strArr2)) {
                    Context requireContext2 = imagesStatusFragment.requireContext();
                    // The mode-3 action is what the permission request falls back to when access
                    // is not given.
                    CoroutineScopes.requestPermissions(requireContext2, imagesStatusFragment, strArr, strArr2, new ImagesPermissionAction(imagesStatusFragment, 3));
                    return;
                }
                lambdaDispatcher.invoke();
                return;
            default:
                FragmentActivity requireActivity = imagesStatusFragment.requireActivity();
                String string10 = imagesStatusFragment.requireContext().getResources().getString(R.string.inter_home_status_saver);
                // Navigation to the viewer happens only in the ad's close callback, not right
                // after showAd returns.
                InterstitialManager.showAd(requireActivity, string10, new AdCloseNavigator(status, imagesStatusFragment, i));
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                handleStatus((Status) obj);
                return unit;
            default:
                // Both modes cast the argument to Status, so any other type throws
                // ClassCastException.
                handleStatus((Status) obj);
                return unit;
        }
    }
}
