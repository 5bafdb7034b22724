// Stand-in for Compose's BroadcastFrameClock as R8 left it in the app's dispatchers (its lock and awaiters are private, and Kotlin's access$ accessors are synthetic, so Java cannot read them): no instance exists, so only a case that no app code constructs could reach it.
package channels;

public final class AwaiterHolder {
    public Object lock;
    public java.util.List awaiters;

    private AwaiterHolder() {
    }
}
