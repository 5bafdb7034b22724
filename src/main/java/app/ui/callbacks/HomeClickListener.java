/*
 * Click listener for the home screen of GeneralFragment whose constructor mode picks the tile it
 * serves. Mode 0 opens the status saver, mode 1 navigates to the storage manager, mode 2 opens the
 * app's store listing, mode 3 shares a recommendation text, mode 4 opens the privacy policy page,
 * and other modes navigate to the pro screen. Every branch first checks that the fragment is
 * attached to a MainActivity and otherwise does nothing. The static
 * MainActivity.canShowInterstitial flag is read and set by the status saver branch.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.status_saver.activities.StatusSaverDemoActivity;
import com.project.videomusicplayer.status_saver.activities.StatusSaverHomeActivity;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.download.sheet.Checks;
import app.media2.MediaHelper;
import app.base.fragment.CoroutineLauncher;
import ads.AdGate;
import extensions.ViewExtensions;
import paths.AppPaths;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.File;

public final class HomeClickListener implements View.OnClickListener {
    public final int mode;

    public HomeClickListener(GeneralFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final int i = this.mode;
        GeneralFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                int constructor = GeneralFragment.initialPosition;
                Checks.checkNotNullParameter(fragment, "this$0");
                FragmentActivity callback = fragment.getActivity();
                if (callback != null && (callback instanceof MainActivity)) {
                    // When ads apply and the flag is set, the flag is cleared and the launch is
                    // passed as HomeNavigationAction mode 2 to the helper. The next click finds
                    // the flag false, opens the screen directly and sets the flag true again.
                    // Ad-free users always take the direct path and leave the flag true.
                    if (!AdGate.isAdFree() && MainActivity.canShowInterstitial) {
                        MainActivity.canShowInterstitial = false;
                        FragmentActivity audioList = fragment.getActivity();
                        if (audioList != null) {
                            com.bumptech.glide.f_2.A1(audioList, new HomeNavigationAction(fragment, callback, 2));
                        }
                    } else {
                        MainActivity.canShowInterstitial = true;
                        Context context = fragment.requireContext();
                        Checks.checkNotNullExpressionValue(context, "requireContext()");
                        File str = AppPaths.baseDir;
                        // The ONBOARDING_SHOWN flag in the private "VplayPref" preferences picks
                        // the screen. True opens StatusSaverHomeActivity through the fragment.
                        // False, including when the key is absent, opens StatusSaverDemoActivity
                        // through the activity.
                        if (context.getSharedPreferences("VplayPref", 0).getBoolean("ONBOARDING_SHOWN", false)) {
                            fragment.getVideoPlayerFunction();
                            MediaHelper.trackShareEvent(fragment.getActivity(), "Status_saver");
                            Intent webActivityResult = new Intent(callback, StatusSaverHomeActivity.class);
                            fragment.startActivity(webActivityResult);
                        } else {
                            fragment.getVideoPlayerFunction();
                            MediaHelper.trackShareEvent(fragment.getActivity(), "Status_saver");
                            Intent audioOptionsList = new Intent(callback, StatusSaverDemoActivity.class);
                            callback.startActivity(audioOptionsList);
                        }
                    }
                }
                return;
            }
            case 1: {
                int statsList = GeneralFragment.initialPosition;
                Checks.checkNotNullParameter(fragment, "this$0");
                FragmentActivity adapter = fragment.getActivity();
                if (adapter != null && (adapter instanceof MainActivity)) {
                    // Exceptions from navigation are logged and not rethrown, so a failed
                    // navigateWithTransition does not end the click with a crash.
                    try {
                        if (fragment.getActivity() != null) {
                            fragment.getVideoPlayerFunction();
                            MediaHelper.trackShareEvent(fragment.getActivity(), "Storage_manager");
                            NavDirections result = ViewExtensions.toStorageManager();
                            ((MainActivity) adapter).navigateWithTransition(result, R.id.baseHome);
                        }
                    } catch (Exception e) {
                        Log.e("error", "initClick: ", e);
                    }
                }
                return;
            }
            case 2: {
                int musicPlayerFragment = GeneralFragment.initialPosition;
                Checks.checkNotNullParameter(fragment, "this$0");
                FragmentActivity callback = fragment.getActivity();
                if (callback != null && (callback instanceof MainActivity)) {
                    FragmentActivity extPlay = fragment.getActivity();
                    if (extPlay != null) {
                        // The listing URI is built from the running package name, so it points at
                        // this installed app's own entry.
                        Uri openSubData = Uri.parse("market://details?id=" + extPlay.getPackageName());
                        Checks.checkNotNullExpressionValue(openSubData, "parse(\"market://details?id=${it.packageName}\")");
                        Intent extOpenSubData = new Intent("android.intent.action.VIEW", openSubData);
                        extOpenSubData.addFlags(1208483840);
                        try {
                            extPlay.startActivity(extOpenSubData);
                        } catch (ActivityNotFoundException unused) {
                            // When no app handles the market scheme, the same listing is requested
                            // as a web page instead.
                            extPlay.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + extPlay.getPackageName())));
                        }
                    }
                }
                return;
            }
            case 3: {
                int options = GeneralFragment.initialPosition;
                Checks.checkNotNullParameter(fragment, "this$0");
                FragmentActivity webFragment = fragment.getActivity();
                if (webFragment != null && (webFragment instanceof MainActivity)) {
                    Activity webUrl = fragment.getActivity();
                    // requireActivity throws when the fragment is detached; the MainActivity check
                    // above already ensures an activity at this point.
                    String webParentFragment = fragment.requireActivity().getPackageName();
                    Checks.checkNotNullExpressionValue(webParentFragment, "requireActivity().packageName");
                    if (webUrl != null) {
                        try {
                            Intent webFragmentInstance = new Intent("android.intent.action.SEND");
                            webFragmentInstance.setType("text/plain");
                            fragment.getVideoPlayerFunction();
                            String mythemeFragmentInstance = MediaHelper.getSafeString(webUrl, R.string.app_name);
                            webFragmentInstance.putExtra("android.intent.extra.SUBJECT", mythemeFragmentInstance);
                            webFragmentInstance.putExtra("android.intent.extra.TEXT", CoroutineLauncher.trimIndent("\n                \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + webParentFragment + "\n                "));
                            // createChooser makes the user pick the sharing app. Any exception
                            // while building or starting the share is dropped silently.
                            webUrl.startActivity(Intent.createChooser(webFragmentInstance, "choose one"));
                        } catch (Exception unused2) {
                        }
                    }
                }
                return;
            }
            case 4: {
                int context = GeneralFragment.initialPosition;
                Checks.checkNotNullParameter(fragment, "this$0");
                FragmentActivity textColor = fragment.getActivity();
                if (textColor != null && (textColor instanceof MainActivity)) {
                    try {
                        // Opening the policy page needs an app that can view the URL. Failures are
                        // logged instead of thrown.
                        Intent resultLauncher = new Intent("android.intent.action.VIEW", Uri.parse("http://privacy.example/privacy-policy.html"));
                        Context ctx = fragment.getActivity();
                        if (ctx != null) {
                            ctx.startActivity(resultLauncher);
                        }
                    } catch (Exception e2) {
                        Log.e("error", "onTabSelected: ", e2);
                    }
                }
                return;
            }
            default: {
                int premiumFragment = GeneralFragment.initialPosition;
                Checks.checkNotNullParameter(fragment, "this$0");
                FragmentActivity lambdaBase = fragment.getActivity();
                if (lambdaBase != null && (lambdaBase instanceof MainActivity)) {
                    // The pro screen is reached through a fixed action id. R.id.splashFragment is
                    // passed to navigateWithTransition here, while the other branches pass
                    // R.id.baseHome.
                    ActionOnlyNavDirections classListener = new ActionOnlyNavDirections(R.id.action_baseHome_to_proFragment);
                    ((MainActivity) lambdaBase).navigateWithTransition(classListener, R.id.splashFragment);
                }
                break;
            }
        }
    }

    /**
     * Fragment whose activity, context and getVideoPlayerFunction call every branch uses.
     */
    public final GeneralFragment fragment;
}
