package com.project.videomusicplayer.VideotoAudio;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import androidx.core.app.JobIntentService;

import com.project.videomusicplayer.Videotrimer.functional.VideoTrimming;

import java.io.File;

import app.callbacks.DispatchRunnable;
import app.converter.callbacks.ConverterTaskRunnable;

/**
 * Extracts the audio of the video at the "mp4FilePath" extra into Download/VideoToMP3, behind a
 * progress sheet on hostActivity; the work itself is DispatchRunnable 8, run on this service's
 * background thread.
 */
public final class Mp4ToMp3ConverterService extends JobIntentService {
    public static Activity hostActivity;
    public String outputPath;
    public BottomSheetDialog progressDialog;
    public ProgressBar progressBar;
    public TextView percentText;

    public final void dismissProgressDialog() {
        // Dismissal is posted to the main looper, so this method may be called from any thread;
        // the check runs there too, after the progress sheet that onHandleWork posted first.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        });
    }

    public final void showMiniPlayer(MusicModel musicModel) {
        // Deliver the media item through the shared ViewModel
        MainActivity mainActivity = (MainActivity) hostActivity;

        GalleryViewModel galleryViewModel = (GalleryViewModel) new ViewModelProvider(mainActivity).get(GalleryViewModel.class);
        galleryViewModel.mediaUpdates.postValue(musicModel);

// Remember that the mini player should be visible
        SharedPreferences prefs = getSharedPreferences("your_prefs_name", MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        prefs.edit().putBoolean("mini_player_visible", true).apply();
    }

    public BottomSheetDialog completionDialog;
    public TextView percentageTextView;
    public TextView speedTextView;
    /** The video's length in ms, given to the converted MusicModel. */
    public int conversionDetails;
    public TextView statusText;
    public int progress = 0;

    @Override
    protected void onHandleWork(Intent intent) {
        String mp4FilePath = intent.getStringExtra("mp4FilePath");
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // 4K videos are refused with a toast and nothing is converted.
        if (VideoTrimming.is4kVideo(mp4FilePath)) {
            mainHandler.post(new ConverterTaskRunnable(this, 0));
            return;
        }
        File outputFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoToMP3");
        outputFolder.mkdirs();
        String name = new File(mp4FilePath).getName();
        int dot = name.lastIndexOf('.');
        outputPath = new File(outputFolder, (dot > 0 ? name.substring(0, dot) : name) + ".m4a").getAbsolutePath();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mp4FilePath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            conversionDetails = duration != null ? Integer.parseInt(duration) : 0;
        } catch (Exception e) {
            conversionDetails = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (hostActivity != null) {
            mainHandler.post(new DispatchRunnable(9, this, hostActivity));
        }
        new DispatchRunnable(8, mp4FilePath, this).run();
    }

    /** Hands the converted audio to the mini player. */
    public final void onConversionComplete(MusicModel musicModel) {
        showMiniPlayer(musicModel);
    }

    /** Ends the conversion's UI: the progress sheet goes away. */
    public final void stopConversion() {
        dismissProgressDialog();
    }
}
