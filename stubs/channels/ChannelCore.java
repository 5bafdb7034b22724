// Stand-in for Compose's Recomposer as R8 left it in the app's dispatchers (its stateLock, closeCause and _state are private, and Kotlin's access$ accessors are synthetic, so Java cannot reach them): no instance exists, so only a case that no app code constructs could reach it.
package channels;

public final class ChannelCore {
    public Object lock;
    public Throwable closeCause;
    public java.util.concurrent.atomic.AtomicReference state;

    private ChannelCore() {
    }
}
