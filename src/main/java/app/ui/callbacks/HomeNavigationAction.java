/*
 * Zero-argument callback that carries a GeneralFragment and a host activity so a home-screen
 * navigation can run later. invoke only forwards to invokeAction, where the mode picks the target.
 * Mode 0 goes to the trim videos screen after setting Search.isSearchPaused. Mode 1 goes to the
 * cleaner screen. Any other mode opens the status saver home or demo screen, depending on the
 * onboarding preference. HomeClickListener builds the mode 2 instance for the status saver.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.status_saver.activities.StatusSaverDemoActivity;
import com.project.videomusicplayer.status_saver.activities.StatusSaverHomeActivity;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.Search;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.io.File;

import app.download.sheet.Checks;
import app.media2.MediaHelper;
import paths.AppPaths;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HomeNavigationAction extends Lambda implements Function0 {
    public final int mode;

    public HomeNavigationAction(GeneralFragment fragment, FragmentActivity adapter, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
        this.activity = adapter;
    }

    @Override
    public final Object invoke() {
        Unit unitINSTANCE = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                invokeAction();
                return unitINSTANCE;
            case 1:
                invokeAction();
                return unitINSTANCE;
            default:
                invokeAction();
                return unitINSTANCE;
        }
    }

    public final GeneralFragment fragment;

    public final void invokeAction() {
        final int i = this.mode;
        FragmentActivity base = this.activity;
        GeneralFragment fragment = this.fragment;
        switch (i) {
            case 0:
                try {
                    if (fragment.getActivity() != null) {
                        // The static Search.isSearchPaused flag is set before navigating and is
                        // not reset here.
                        Search.isSearchPaused = true;
                        // The stored activity is cast to MainActivity without a type check. Any
                        // other type raises ClassCastException, which is caught and logged below
                        // like other navigation failures.
                        ActionOnlyNavDirections result = new ActionOnlyNavDirections(R.id.action_baseHome_to_TrimrVideos);
                        ((MainActivity) base).navigateWithTransition(result, R.id.baseHome);
                    }
                } catch (Exception e) {
                    Log.e("error", "initClick: ", e);
                }
                return;
            case 1:
                try {
                    if (fragment.getActivity() != null) {
                        ActionOnlyNavDirections settingsFragment = new ActionOnlyNavDirections(R.id.action_baseHome_to_Cleaner_main);
                        ((MainActivity) base).navigateWithTransition(settingsFragment, R.id.baseHome);
                    }
                } catch (Exception e) {
                    Log.e("error", "initClick: ", e);
                }
                return;
            default:
                // requireContext throws when the fragment is detached, and this branch has no try,
                // so it must run while the fragment is attached.
                Context shareApp = fragment.requireContext();
                Checks.checkNotNullExpressionValue(shareApp, "requireContext()");
                File targetLanguage = AppPaths.baseDir;
                // A missing key counts as false, so users without the flag see
                // StatusSaverDemoActivity. The home screen is started through the fragment and the
                // demo through the stored activity.
                if (shareApp.getSharedPreferences("VplayPref", 0).getBoolean("ONBOARDING_SHOWN", false)) {
                    fragment.getVideoPlayerFunction();
                    MediaHelper.trackShareEvent(fragment.getActivity(), "Status_saver");
                    Intent sourceText = new Intent(base, StatusSaverHomeActivity.class);
                    fragment.startActivity(sourceText);
                } else {
                    fragment.getVideoPlayerFunction();
                    MediaHelper.trackShareEvent(fragment.getActivity(), "Status_saver");
                    Intent sourceLanguage = new Intent(base, StatusSaverDemoActivity.class);
                    base.startActivity(sourceLanguage);
                }
                return;
        }
    }

    /**
     * Host activity captured at creation. It is used for navigation and as the context of the
     * status saver intents.
     */
    public final FragmentActivity activity;
}
