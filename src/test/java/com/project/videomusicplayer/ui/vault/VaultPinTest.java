package com.project.videomusicplayer.ui.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Private tab's PIN screen sets a PIN and a security question, then opens the vault with that PIN only. */
@RunWith(StartRunner.class)
public class VaultPinTest {

    private MainActivity activity;

    /** BaseHome, then its Private tab: the PIN screen as the tab's child fragment. */
    private VaultPinFragment openPrivateTab() {
        activity = AppRun.home();
        BaseHome home = (BaseHome) AppRun.shown(activity);
        ((BottomNavigationView) home.binding.bottomNav).setSelectedItemId(R.id.menu_private);
        AppRun.idle(2);
        return (VaultPinFragment) home.getChildFragmentManager().findFragmentByTag("3");
    }

    /** Taps the keys on the keypad, then lets the PIN check run. */
    private static void type(View... keys) {
        for (View key : keys) {
            key.performClick();
        }
        AppRun.idle(2);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** A PIN and a question stored as an earlier visit would have left them. */
    private static void storedPin(String pin) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        Files.write(new File(dir, "pin").toPath(), pin.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "question").toPath(), "{\"first\":\"q\",\"second\":\"a\",\"third\":1}".getBytes(StandardCharsets.UTF_8));
    }

    /** A PIN typed twice is stored, the security question and answer are saved, and the vault opens. */
    @Test
    public void setsPinAndQuestionThenOpensVault() throws Exception {
        VaultPinFragment pin = openPrivateTab();
        assertEquals("Set Pin", pin.binding.pinTitle.getText().toString());
        type(pin.binding.one, pin.binding.two, pin.binding.three, pin.binding.four);
        assertEquals("Confirm Pin", pin.binding.pinTitle.getText().toString());
        type(pin.binding.one, pin.binding.two, pin.binding.three, pin.binding.four);
        assertEquals("1234", read(new File(activity.getFilesDir(), "pin")));
        assertEquals(R.id.securityQuestionFragment, AppRun.screen(activity));

        SecurityQuestionFragment question = (SecurityQuestionFragment) AppRun.shown(activity);
        ((AdapterView<?>) question.binding.questionsSpinner).setSelection(2);
        AppRun.idle(1);
        ((EditText) question.binding.etAnswer).setText("Rex");
        ((View) question.binding.btnContinue).performClick();
        AppRun.idle(3);
        String saved = read(new File(activity.getFilesDir(), "question"));
        assertTrue(saved, saved.contains("What city were you born in?") && saved.contains("Rex"));
        assertEquals(R.id.vaultVideosFragment, AppRun.screen(activity));
    }

    /** A confirmation that differs from the first PIN stores nothing and keeps asking for the confirmation. */
    @Test
    public void mismatchedConfirmationStoresNoPin() {
        VaultPinFragment pin = openPrivateTab();
        type(pin.binding.one, pin.binding.two, pin.binding.three, pin.binding.four);
        type(pin.binding.four, pin.binding.three, pin.binding.two, pin.binding.one);
        assertEquals("Pins do not match", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(activity.getFilesDir(), "pin").exists());
        assertEquals("Confirm Pin", pin.binding.pinTitle.getText().toString());
        assertEquals(R.id.baseHome, AppRun.screen(activity));
    }

    /** With a PIN stored, a wrong PIN is refused with "try again" and the stored PIN opens the vault. */
    @Test
    public void unlocksOnlyWithStoredPin() throws Exception {
        storedPin("1234");
        VaultPinFragment pin = openPrivateTab();
        assertEquals("Enter Pin", pin.binding.pinTitle.getText().toString());
        type(pin.binding.one, pin.binding.two, pin.binding.three, pin.binding.five);
        assertEquals("Wrong Pin", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, pin.binding.tvTryAgain.getVisibility());
        assertEquals("", pin.binding.editTextPassword.getText().toString());
        assertEquals(R.id.baseHome, AppRun.screen(activity));

        type(pin.binding.one, pin.binding.two, pin.binding.three, pin.binding.four);
        assertEquals(R.id.vaultVideosFragment, AppRun.screen(activity));
    }

    /** The keypad's keys read 0 to 9 and the forgot-password link its words; a PIN typed on the keys found by their digits opens the vault. */
    @Test
    public void keypadReadsDigits() throws Exception {
        storedPin("2580");
        VaultPinFragment pin = openPrivateTab();
        assertEquals("Forgot password?", pin.binding.tvForgotPassword.getText().toString());
        for (int digit = 0; digit <= 9; digit++) {
            key(pin, String.valueOf(digit));
        }
        type(key(pin, "2"), key(pin, "5"), key(pin, "8"), key(pin, "0"));
        assertEquals(R.id.vaultVideosFragment, AppRun.screen(activity));
    }

    /** The one view of the PIN screen whose text holds the digit. */
    private static View key(VaultPinFragment pin, String digit) {
        ArrayList<View> found = new ArrayList<>();
        pin.binding.rootView.findViewsWithText(found, digit, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(digit, 1, found.size());
        return found.get(0);
    }
}
