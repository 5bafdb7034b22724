// Stand-in for a library channel's state as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package channels;

public final class ChannelCore {
    public Object lock;
    public Throwable closeCause;
    public java.util.concurrent.atomic.AtomicReference state;

    private ChannelCore() {
    }
}
