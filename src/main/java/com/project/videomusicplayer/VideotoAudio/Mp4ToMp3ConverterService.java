package com.project.videomusicplayer.VideotoAudio;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dialog.AppDialog;

import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import androidx.core.app.JobIntentService;

public final class Mp4ToMp3ConverterService extends JobIntentService {
    public static Activity hostActivity;
    public String outputPath;
    public AppDialog progressDialog;
    public ProgressBar progressBar;
    public TextView percentText;

    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Dismissal is posted to the main looper, so this method may be called from any
            // thread.
            new Handler(Looper.getMainLooper()).post(() -> progressDialog.dismiss());
        }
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

    public AppDialog confirmDialog;
    public TextView statusText;
    public int progress = 0;
}
