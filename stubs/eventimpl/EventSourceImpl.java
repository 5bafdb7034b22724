// Stand-in for a library event source as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package eventimpl;

public final class EventSourceImpl implements events.EventSource {
    public final java.util.ArrayList listeners = new java.util.ArrayList();

    private EventSourceImpl() {
    }
}
