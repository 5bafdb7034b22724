/*
 * Back-press callback for the audio player. It is constructed enabled, so each back press pauses
 * playback and finishes that activity instead of taking the default back action.
 */
package com.project.videomusicplayer.ui.downloader;

import androidx.activity.OnBackPressedCallback;

public final class BackPressHandler extends OnBackPressedCallback {
    public final AudioPlayerActivity activity;
    
    public BackPressHandler(AudioPlayerActivity activity) {
        super(true);
        this.activity = activity;
    }
    
    @Override
    public final void handleOnBackPressed() {
        int stable = AudioPlayerActivity.$stable;
        this.activity.pauseAndFinish();
    }
}
