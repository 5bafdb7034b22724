// Stand-in for Compose's BroadcastFrameClock.FrameAwaiter (a package-private class) as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package channels;

public final class Awaiter {
    private Awaiter() {
    }
}
