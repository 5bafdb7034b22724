package com.project.videomusicplayer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;

import app.coroutines.PlayerClickAction;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The player's own controls act on the video being played (screenshot, subtitles, speed). */
@RunWith(StartRunner.class)
public class PlayerControlsTest {

    /** The screenshot control shows a preview of the frame; Save writes it as a PNG under Pictures/Screenshots. */
    @Test
    public void screenshotSaveWritesPng() {
        PlayerActivityExo player = PlayVideoTest.tapVideo(0);
        new PlayerClickAction(R.drawable.video_ss, player).invoke();
        AppRun.idle(1);
        Dialog preview = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.saveButton).performClick();
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
        assertTrue(!preview.isShowing());
    }

    /** Share sends the frame as a PNG through the app's FileProvider, in a chooser. */
    @Test
    public void screenshotShareSendsPngThroughFileProvider() {
        PlayerActivityExo player = PlayVideoTest.tapVideo(0);
        new PlayerClickAction(R.drawable.video_ss, player).invoke();
        AppRun.idle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.shareButton).performClick();
        Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("image/png", send.getType());
        Uri png = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".fileprovider", png.getAuthority());
    }

    /** The subtitle control opens the file picker; a picked .srt is attached to the playing video. */
    @Test
    public void pickedSubtitleIsAttachedToPlayingVideo() {
        PlayerActivityExo player = PlayVideoTest.tapVideo(0);
        new PlayerClickAction(R.drawable.addsrt, player).invoke();
        Intent picker = Shadows.shadowOf(player).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        ContentValues row = new ContentValues();
        row.put("_data", new File(Environment.getExternalStorageDirectory(), "Movies/a.srt").getAbsolutePath());
        Uri srt = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Files.getContentUri("external"), row);
        Shadows.shadowOf(player).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(srt));
        AppRun.idle(1);
        MediaItem.SubtitleConfiguration subtitle = player.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0);
        assertEquals(srt, subtitle.uri);
        assertEquals(MimeTypes.APPLICATION_SUBRIP, subtitle.mimeType);
    }

    /** The speed control's "fast" preset plays at 4x, and the sheet's slider draws with that value (its range is 0.25x to 4x). */
    @Test
    public void speedFastPresetPlaysAtFourTimes() {
        PlayerActivityExo player = PlayVideoTest.tapVideo(0);
        new PlayerClickAction(R.drawable.playback_speed, player).invoke();
        AppRun.idle(1);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_fast).performClick();
        assertEquals(4.0f, player.player.getPlaybackParameters().speed, 0f);
        sheet.findViewById(R.id.seekBar2).draw(new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)));
    }
}
