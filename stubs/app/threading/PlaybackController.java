// Stand-in for media3's becoming-noisy receiver internal that the app's R8-merged receiver names (ConnectivityReceiver kind 4).
package app.threading;

/** No instance exists, so only the library could reach that case; it pauses nothing. */
public final class PlaybackController {

    private PlaybackController() {
    }

    public void handleBroadcast() {
    }
}
