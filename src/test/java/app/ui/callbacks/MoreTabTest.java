package app.ui.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.NetworkStreamingActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The "More" tab of BaseHome, a hub of shortcuts to the tools and the app's links. */
@RunWith(StartRunner.class)
public class MoreTabTest {

    /** Taps the bottom navigation's More item and returns the tab's root view. */
    private static View openMore(MainActivity activity) {
        BaseHome home = (BaseHome) AppRun.shown(activity);
        home.binding.bottomNav.findViewById(R.id.menu_more).performClick();
        AppRun.idle(2);
        return ((GeneralFragment) home.getChildFragmentManager().findFragmentById(R.id.fragment_container)).binding.root;
    }

    /** The More tab shows the hub; its Network stream row opens the network stream screen. */
    @Test
    public void moreTabOpensNetworkStream() {
        MainActivity activity = AppRun.home();
        openMore(activity).findViewById(R.id.ll_network).performClick();
        AppRun.idle(1);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(NetworkStreamingActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Rate, share and privacy rows open the store page, a share chooser with the Play link, and the policy page. */
    @Test
    public void linkRowsStartTheirIntents() {
        MainActivity activity = AppRun.home();
        View more = openMore(activity);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        more.findViewById(R.id.cl_rate_us).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), shadow.getNextStartedActivity().getDataString());
        more.findViewById(R.id.cl_share_app).performClick();
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
        more.findViewById(R.id.cl_privacy_policy).performClick();
        assertEquals("http://privacy.example/privacy-policy.html", shadow.getNextStartedActivity().getDataString());
    }

    /** The Video-to-MP3 row asks MainActivity for storage access first; granted, the permission callback opens the converter screen. */
    @Test
    public void mp3RowOpensConverterThroughPermissionCallback() {
        MainActivity activity = AppRun.home();
        openMore(activity).findViewById(R.id.ll_mp3_converter).performClick();
        AppRun.idle(2);
        assertEquals(R.id.videotomp3, AppRun.screen(activity));
    }
}
