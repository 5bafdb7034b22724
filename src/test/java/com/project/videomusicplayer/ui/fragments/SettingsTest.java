/*
 * Exercises the Settings screen's rows under Robolectric and checks the intents and screens they
 * lead to. Each test starts in openSettings, which hands "setting" to the home menu's handler and
 * checks that navigation reached the settings destination. The rows are drawn by Compose, so
 * tapRow searches the semantics tree under the ComposeView for a clickable node with the given
 * label and runs its click action directly. Outcomes are read from the current navigation
 * destination and from the activity shadow's queue of started activities, where each intent can be
 * taken only once.
 */
package com.project.videomusicplayer.ui.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;

import app.ui.callbacks.HomeClickHandler2;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.ui.activity.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Settings from BaseHome's menu, with its rows Share, Rate Us, Feedback and Privacy Policy. */
@RunWith(StartRunner.class)
public class SettingsTest {

    /** BaseHome's overflow menu item "setting", as its handler receives it: the Settings screen. */
    private static MainActivity openSettings() {
        MainActivity activity = AppRun.home();
        // The handler is built around the BaseHome on screen, and invoke receives the menu item
        // key just as a real menu selection would pass it.
        new HomeClickHandler2((BaseHome) AppRun.shown(activity), 12).invoke("setting");
        // The navigation must settle before the destination is checked.
        AppRun.idle(3);
        assertEquals(R.id.settingFragment, AppRun.screen(activity));
        return activity;
    }

    /** Clicks the Settings row drawn by Compose with the given label. */
    private static void tapRow(MainActivity activity, String label) {
        // The Compose host is the ComposeView's first child, and it implements ViewRootForTest,
        // which gives access to the semantics owner.
        ComposeView rows = ((SettingFragment) AppRun.shown(activity)).requireView().findViewById(R.id.compose_view);
        SemanticsNode row = find(((ViewRootForTest) rows.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), label);
        ((Function0<?>) ((AccessibilityAction<?>) row.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        // This lets the click's navigation or dialog finish before callers inspect the screen.
        AppRun.idle(2);
    }

    /**
     * This is a depth-first, pre-order search that returns the first node whose first text entry
     * equals the label exactly and that also has an OnClick action, or null when no node matches.
     * A node with matching text but no click action is passed over, and its children are searched
     * instead.
     */
    private static SemanticsNode find(SemanticsNode node, String label) {
        // A node without a Text property yields null here, so it can never match.
        List<?> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null && String.valueOf(text.get(0)).equals(label)
                && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Settings, the Feedback row, a suggestion typed and sent: an e-mail to the support address. */
    @Test
    public void feedbackIsSentByMail() {
        MainActivity activity = openSettings();
        tapRow(activity, "Feedback");
        assertEquals(R.id.feedback, AppRun.screen(activity));
        View form = AppRun.shown(activity).requireView();
        ((EditText) form.findViewById(R.id.myEditText)).setText("Subtitles please");
        form.findViewById(R.id.submit).performClick();
        // This call removes the intent from the shadow's queue, so later reads see only newer
        // starts.
        Intent mail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@support.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Video Player Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the tail after the marker is checked; whatever the body holds before it is not
        // asserted.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("User Input -> \nSubtitles please"));
    }

    /** Settings' Rate Us dialog: more than 3 stars opens the app's store page, 3 or fewer lead to Feedback instead. */
    @Test
    public void rateUsGoesToStoreOrFeedbackByStars() {
        MainActivity activity = openSettings();
        // The 5-star store intent is consumed here, so the null check after the 3-star rating
        // shows that nothing new was started.
        rate(activity, 5);
        assertEquals("market://details?id=" + activity.getPackageName(), Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
        // A high rating leaves the user on Settings; only the low rating moves the screen.
        assertEquals(R.id.settingFragment, AppRun.screen(activity));
        rate(activity, 3);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals(R.id.feedback, AppRun.screen(activity));
    }

    /**
     * The rating is set in code on the latest dialog's RatingBar, and then its submit view is
     * clicked.
     */
    private static void rate(MainActivity activity, int stars) {
        tapRow(activity, "Rate Us");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.findViewById(R.id.submit_txt).performClick();
        AppRun.idle(2);
    }

    /** Feedback with no issue chip and no text is refused: nothing is sent. */
    @Test
    public void emptyFeedbackIsNotSent() {
        MainActivity activity = openSettings();
        tapRow(activity, "Feedback");
        // Submit is clicked with the form untouched: no chip and no text.
        AppRun.shown(activity).requireView().findViewById(R.id.submit).performClick();
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals(R.id.feedback, AppRun.screen(activity));
    }

    /** Settings' Share row offers the app's Play link through a chooser; Privacy Policy opens the policy page. */
    @Test
    public void shareAndPrivacyRowsStartTheirIntents() {
        MainActivity activity = openSettings();
        tapRow(activity, "Share");
        // A chooser wraps the real send intent in EXTRA_INTENT, so the intent is unwrapped before
        // its action and text are checked.
        Intent share = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
        tapRow(activity, "Privacy Policy");
        Intent policy = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("http://studio.example/privacy-policy.html", policy.getDataString());
    }
}
