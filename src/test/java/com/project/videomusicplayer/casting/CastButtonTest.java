/*
 * Three tests of the home screen's cast button and of the Cast options provider. The first
 * registers an activity for the CAST_SETTINGS action with the shadow package manager so the
 * button's intent resolves and is started. The second registers none, so the button shows a toast
 * and starts nothing. The third reads the provider's class name from the application's manifest
 * meta-data, builds it by reflection and checks the options it returns against the manifest.
 */
package com.project.videomusicplayer.casting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The cast icon on the home bar opens the system's Cast settings; the Cast framework is configured from the manifest. */
@RunWith(StartRunner.class)
public class CastButtonTest {

    /** The cast icon opens the system's Cast settings where the device has them. */
    @Test
    public void castIconOpensSystemCastSettings() {
        // An activityInfo with package and name is what the shadow package manager needs to report
        // this intent as resolvable; without it the app takes the toast path of the next test.
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "CastSettings";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("android.settings.CAST_SETTINGS"), settings);
        MainActivity activity = AppRun.home();
        ((BaseHome) AppRun.shown(activity)).binding.btntoto.performClick();
        // Idling lets the click's posted work run before the started activity is read.
        AppRun.idle(1);
        assertEquals("android.settings.CAST_SETTINGS",
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    /** A device with no Cast settings gets a toast and stays on the home screen. */
    @Test
    public void castIconWithoutCastSettingsShowsToast() {
        MainActivity activity = AppRun.home();
        ((BaseHome) AppRun.shown(activity)).binding.btntoto.performClick();
        AppRun.idle(1);
        assertEquals("Casting settings not available", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity is null when nothing was started, so this shows the toast path
        // launched no intent at all.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The framework finds the options provider by the manifest's meta-data: Default Media Receiver, the app's expanded controller. */
    @Test
    public void castFrameworkOptionsComeFromManifestProvider() throws Exception {
        // GET_META_DATA is needed for metaData to be filled in; without the flag the next line
        // would read from null.
        ApplicationInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getApplicationInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_META_DATA);
        String name = info.metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
        // The provider is built through its public no-argument constructor, so that constructor
        // must exist for this line to work.
        CastOptions options = ((OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance())
                .getCastOptions(RuntimeEnvironment.getApplication());
        assertEquals("CC1AD845", options.getReceiverApplicationId());
        String controller = options.getCastMediaOptions().getExpandedControllerActivityClassName();
        assertEquals(ExpandedControlsActivity.class.getName(), controller);
        // getActivityInfo throws NameNotFoundException for an activity the manifest does not
        // declare, so this also checks the controller is declared.
        assertEquals(controller, RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), controller), 0).name);
    }
}
