/*
 * Drives a fresh start of MainActivity only through touches sent to the window, from onboarding
 * through the pro screen to the home tabs. Onboarding pages are passed by their cross when it is
 * visible and by their next button otherwise, up to ten pages. On home, each of five tabs must
 * show its fragment class; the private tab's key types 1, and the more tab's network entry starts
 * NetworkStreamingActivity. The video tab then opens the sort dialog and picks by date, and the
 * subscription control leads back to the pro screen. tap checks visibility, size and bounds before
 * sending a down and an up at the view's centre.
 */
package com.project.videomusicplayer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.NetworkStreamingActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A first run on a phone of 360 x 740 dp, drawn with NATIVE graphics, walked by touch from the first screen: each
 * control is tapped where it lies on the screen, and the walk fails on one that is 0 px, off the screen or that the
 * touch does not reach.
 */
@RunWith(StartRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port")
public class ScreenWalkTest {

    @Test
    public void firstRunReachesEveryTabByTouch() {
        AppRun.device();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.idle(20);
        // The loop runs while onboarding is the current screen. The assertion fails the test if
        // onboarding has not ended after ten taps.
        for (int page = 0; AppRun.screen(activity) == R.id.onboarding2; page++) {
            assertTrue("onboarding ends", page < 10);
            ViewPager2 pager = activity.findViewById(R.id.view_pager);
            // ViewPager2's first child is its inner RecyclerView. The holder at the current item
            // gives the slide whose controls are looked up.
            View slide = ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0))
                    .findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
            View cross = slide.findViewById(R.id.iv_cross);
            // The cross is tapped when it is visible; otherwise the next button is tapped.
            tap(activity, cross.getVisibility() == View.VISIBLE ? cross : slide.findViewById(R.id.btn_next));
        }
        assertEquals(R.id.proFragment, AppRun.screen(activity));
        tap(activity, activity.findViewById(R.id.cross_img));
        assertEquals(R.id.baseHome, AppRun.screen(activity));
        BaseHome home = (BaseHome) AppRun.shown(activity);
        // tabs and screens are parallel arrays: after tabs[i] is tapped, fragment_container must
        // hold screens[i]. menu_video comes last, so the steps after the loop run on Home.
        int[] tabs = {R.id.menu_music, R.id.menu_playlist, R.id.menu_private, R.id.menu_more, R.id.menu_video};
        Class<?>[] screens = {app.ui.music.MusicHomeFragment.class,
                com.project.videomusicplayer.ui.fragments.PlayListFolders.class, com.project.videomusicplayer.ui.vault.VaultPinFragment.class,
                app.ui.callbacks.GeneralFragment.class, com.project.videomusicplayer.ui.fragments.Home.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(activity, activity.findViewById(tabs[i]));
            assertEquals(screens[i], home.getChildFragmentManager().findFragmentById(R.id.fragment_container).getClass());
            // The private tab shows a PIN screen, and tapping the "one" key must put "1" in the
            // password field.
            if (tabs[i] == R.id.menu_private) {
                tap(activity, activity.findViewById(R.id.one));
                assertEquals("1", ((TextView) activity.findViewById(R.id.editTextPassword)).getText().toString());
            } else if (tabs[i] == R.id.menu_more) {
                tap(activity, activity.findViewById(R.id.ll_network));
                assertEquals(NetworkStreamingActivity.class.getName(),
                        Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
        }
        tap(activity, activity.findViewById(R.id.allVideosTxt));
        TextView total = activity.findViewById(R.id.tv_total);
        assertTrue(total.isShown());
        tap(activity, activity.findViewById(R.id.btn_sort));
        android.app.Dialog sort = ShadowDialog.getLatestDialog();
        assertTrue(sort.isShowing());
        RadioButton byDate = sort.findViewById(R.id.radioDate);
        tap(activity, byDate);
        assertTrue(byDate.isChecked());
        sort.dismiss();
        tap(activity, activity.findViewById(R.id.sub_version));
        assertEquals(R.id.proFragment, AppRun.screen(activity));
    }

    /** Taps the middle of the view through the window, as a finger does, after checking that it shows on the screen. */
    private static void tap(Activity activity, View view) {
        View window = view.getRootView();
        // The id's resource name labels every assertion message, so a failure names the control
        // that is hidden, 0 px or off the screen. A view without an id throws here.
        String name = view.getResources().getResourceEntryName(view.getId());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name + " is shown", view.isShown());
        assertTrue(name + " is " + view.getWidth() + " x " + view.getHeight() + " px", view.getWidth() > 0 && view.getHeight() > 0);
        // Bounds are checked against the root view's size: a 100 px wide view at x 300 in a window
        // 360 px wide ends at 400 and fails.
        assertTrue(name + " lies at " + at[0] + ", " + at[1] + " off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        // The touch point is the view's centre in window coordinates: a 100 x 40 view at 20, 300
        // is touched at 70, 320.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // Both events go to the root view, so the usual hit testing picks the receiver, and a view
        // lying on top would take the touch. The up follows the down by 50 ms.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle(3);
    }
}
