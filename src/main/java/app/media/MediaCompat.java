/*
 * Static helpers that each make one call into a newer Android API. They cover building audio-focus
 * requests, opening a muxer over a file descriptor, clipping a canvas, and clearing fields on
 * bitmap decode options. They also set up notification channels and builders. Three of the
 * notification helpers share the hard-coded channel id "10003", so builders from
 * newNotificationBuilder or setChannelId target the channel that createChannel makes.
 */
package app.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaMuxer;

import app.callbacks.AudioFocusListener;

import app.floating.ActionReceiver;

import com.project.videomusicplayer.service.MusicService;

import java.io.FileDescriptor;
import java.io.IOException;

/*Wrappers around newer platform APIs.*/
public abstract class MediaCompat {

    /**
     * gr is passed as the focus gain type; newAudioFocusBuilder is the same call with
     * AudioManager.AUDIOFOCUS_GAIN fixed.
     */
    public static AudioFocusRequest.Builder newAudioFocusBuilderWithGain(int gr) {
        return new AudioFocusRequest.Builder(gr);
    }

    public static void setFocusChangeListener(AudioFocusRequest.Builder builder, AudioFocusListener focusChangeListener) {
        builder.setOnAudioFocusChangeListener(focusChangeListener);
    }

    public static void disallowDelayedFocusGain(AudioFocusRequest.Builder builder) {
        // With delayed gain refused, a request that cannot get focus at once fails rather than
        // being granted later.
        builder.setAcceptsDelayedFocusGain(false);
    }

    public static void applyAudioAttributes(AudioFocusRequest.Builder builder, AudioAttributes audioAttributes) {
        builder.setAudioAttributes(audioAttributes);
    }

    public static MediaMuxer createMuxer(FileDescriptor fd, int format) throws IOException {
        // format selects the container from the MediaMuxer.OutputFormat constants.
        return new MediaMuxer(fd, format);
    }

    /**
     * The manager matches on the request object, so this must be the same AudioFocusRequest that
     * was used to request focus.
     */
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }


    public static void clipOutCanvasRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // With no preferred colour space, the decoder chooses one itself.
        options.inPreferredColorSpace = null;

    }

    public static void clearColorSpace(BitmapFactory.Options options) {
        // Resets an output field that decoding fills in, so a reused Options object does not carry
        // a value from an earlier decode.
        options.outColorSpace = null;
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * The new builder starts with every setting of the given request, so it can be changed and
     * rebuilt without altering the original.
     */
    public static AudioFocusRequest.Builder copyAudioFocusBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static void clearConfig(BitmapFactory.Options bounds) {
        bounds.outConfig = null;
    }

    public static void noOp() {
    }

    public static void disableVibration(NotificationChannel chan) {
        chan.enableVibration(false);
    }

    public static void disableLights(NotificationChannel chan) {
        chan.enableLights(false);
    }

    public static Notification.Builder newNotificationBuilder(Context context) {

        // Uses the same id as createChannel and setChannelId; changing it in one place only would
        // point notifications at a channel that is never created.
        return new Notification.Builder(context, "10003");
    }

    public static NotificationChannel createChannel(String channelData) {
        // channelData becomes the user-visible channel name; IMPORTANCE_LOW shows notifications
        // without sound.
        NotificationChannel notificationChannel = new NotificationChannel("10003", channelData, NotificationManager.IMPORTANCE_LOW);

        return notificationChannel;
    }


    public static NotificationChannel createPlaybackChannel(String s) {
        // Here the id is the argument and the name is fixed, the reverse of createChannel.
        return new NotificationChannel(s, "Media Playback", NotificationManager.IMPORTANCE_LOW);
    }

    public static Notification.Builder setChannelId(Notification.Builder ntf) {
        return ntf.setChannelId("10003");
    }

    public static void registerReceiverCompat(MusicService musicService, ActionReceiver aR, IntentFilter intentFilter) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this receiver.
        musicService.registerReceiver(aR, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
