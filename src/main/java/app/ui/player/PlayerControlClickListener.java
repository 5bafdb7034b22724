/*
 * Click listener for the player screen's transport buttons, chosen by an action number. Actions 0
 * and 1 seek the MainActivity music service's MediaPlayer ten seconds forward or back, then tell
 * the service its position changed. Actions 2, 3 and any other value broadcast play, next or
 * previous intents aimed at this app's package. Every path does nothing when the fragment has no
 * activity.
 */
package app.ui.player;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.service.MusicService;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.music_fragments.player_fragment.PlayerFragment;

public final class PlayerControlClickListener implements View.OnClickListener {
    /**
     * 0 means forward, 1 back, 2 play, 3 next, and any other value previous.
     */
    public final int action;
    public final PlayerFragment fragment;

    public PlayerControlClickListener(PlayerFragment playerFragment, int action) {
        this.action = action;
        this.fragment = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                {
                    // Skip forward 10 seconds, capped at the track end
                    FragmentActivity activity = fragment.getActivity();
                    // Only a MainActivity holds the music service, so in any other activity the
                    // click is ignored.
                    if (activity != null && activity instanceof MainActivity) {
                        MusicService service = ((MainActivity) activity).musicService;
                        if (service != null) {
                            try {
                                MediaPlayer player = service.mediaPlayer;
                                if (player != null) {
                                    // For example, at 175000 ms of a 180000 ms track the target
                                    // 185000 exceeds the duration, so the seek lands on 180000.
                                    int position = player.getCurrentPosition() + 10000;
                                    int duration = player.getDuration();
                                    player.seekTo(position > duration ? duration : position);
                                    // This runs only after the seek succeeds; an exception from
                                    // the player is printed and skips it.
                                    service.onPositionChanged();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Skip back 10 seconds, not below the start
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null && activity instanceof MainActivity) {
                        MusicService service = ((MainActivity) activity).musicService;
                        if (service != null) {
                            try {
                                MediaPlayer player = service.mediaPlayer;
                                if (player != null) {
                                    int position = player.getCurrentPosition() - 10000;
                                    // For example, at 4000 ms the target -6000 is clamped to 0,
                                    // which restarts the track.
                                    player.seekTo(position < 0 ? 0 : position);
                                    service.onPositionChanged();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    // The activity serves only as the Context to send from, so unlike the seek
                    // actions any host activity works here.
                    Context activity = fragment.getActivity();
                    if (activity != null) {
                        Intent intent = new Intent("com.project.videomusicplayer.ACTION_PLAY");
                        Context context = fragment.getContext();
                        // Delivery is limited to receivers in this app's package; when the context
                        // is null the package is set to null, which leaves the broadcast
                        // unrestricted.
                        intent.setPackage(context != null ? context.getPackageName() : null);
                        // The extra key differs per action while the value is always "play", so
                        // the key and the action string tell the three broadcasts apart.
                        intent.putExtra("action_play", "play");
                        activity.sendBroadcast(intent);
                    }
                    return;
                }
            case 3:
                {
                    Context activity = fragment.getActivity();
                    if (activity != null) {
                        Intent intent = new Intent("com.project.videomusicplayer.ACTION_NEXT");
                        Context context = fragment.getContext();
                        intent.setPackage(context != null ? context.getPackageName() : null);
                        intent.putExtra("action_next", "play");
                        activity.sendBroadcast(intent);
                    }
                    return;
                }
            default:
                {
                    Context activity = fragment.getActivity();
                    if (activity != null) {
                        Intent intent = new Intent("com.project.videomusicplayer.ACTION_BACK");
                        Context context = fragment.getContext();
                        intent.setPackage(context != null ? context.getPackageName() : null);
                        intent.putExtra("action_previous", "play");
                        activity.sendBroadcast(intent);
                    }
                    return;
                }
        }
    }
}
