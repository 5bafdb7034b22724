// Stand-in for a library subscriber list as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package channels;

public final class SubscriberGroup {
    public Object lock;
    public java.util.List subscribers;

    private SubscriberGroup() {
    }
}
