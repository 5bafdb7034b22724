package com.project.videomusicplayer.ui.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;

import app.media2.DebouncedClickListener;
import app.ui.callbacks.HomeClickHandler2;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.ui.activity.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

/** Job 23: Settings from BaseHome's menu, with its rows Share, Rate Us, Feedback and Privacy Policy. */
@RunWith(StartRunner.class)
public class SettingsTest {

    /** The click debounce's last time is static and outlives a test, while the clock starts again: clear it. */
    @Before
    public void clearDebounce() {
        DebouncedClickListener.lastClickTime = 0;
    }

    /** BaseHome's overflow menu item "setting", as its handler receives it: the Settings screen. */
    private static MainActivity openSettings() {
        MainActivity activity = AppRun.home();
        new HomeClickHandler2((BaseHome) AppRun.shown(activity), 12).invoke("setting");
        AppRun.idle(3);
        assertEquals(R.id.settingFragment, AppRun.screen(activity));
        return activity;
    }

    /** Clicks the Settings row drawn by Compose with the given label. */
    private static void tapRow(MainActivity activity, String label) {
        ComposeView rows = ((SettingFragment) AppRun.shown(activity)).requireView().findViewById(R.id.compose_view);
        SemanticsNode row = find(((ViewRootForTest) rows.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), label);
        ((Function0<?>) ((AccessibilityAction<?>) row.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        AppRun.idle(2);
    }

    private static SemanticsNode find(SemanticsNode node, String label) {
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

    /** Job 23: Settings, the Feedback row, a suggestion typed and sent: an e-mail to the support address. */
    @Test
    public void feedbackIsSentByMail() {
        MainActivity activity = openSettings();
        tapRow(activity, "Feedback");
        assertEquals(R.id.feedback, AppRun.screen(activity));
        View form = AppRun.shown(activity).requireView();
        ((EditText) form.findViewById(R.id.myEditText)).setText("Subtitles please");
        form.findViewById(R.id.submit).performClick();
        Intent mail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@support.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Video Player Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("User Input -> \nSubtitles please"));
    }
}
