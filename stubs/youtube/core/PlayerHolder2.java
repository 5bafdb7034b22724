// Stand-in for android-youtube-player's internal bridge (its YouTubePlayerBridge keeps the owner in a private field): only
// the library posts these callbacks, so no instance exists here and nothing reaches its field.
package youtube.core;

public final class PlayerHolder2 {
    public Object player;

    private PlayerHolder2() {
    }
}
