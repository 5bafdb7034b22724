package app.callbacks;

import app.floating.PlaybackState2;

import com.project.videomusicplayer.models.music_models.MusicModel;

/**
 * MusicService's listener: the song it moved to, its play state and short messages for the user
 * (such as "No Next Song").
 */
public interface PlaybackCallback {
    void onSongChanged(MusicModel song);

    void onPlayStateChanged(PlaybackState2 state);

    void showMessage(String message);
}
