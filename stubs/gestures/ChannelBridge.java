// Stand-in for a Compose gesture channel as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package gestures;

public final class ChannelBridge {
    public Queue queue;

    /** The bridge's message queue. */
    public static final class Queue {
        private Queue() {
        }

        public void enqueue(ChannelMessage message) {
            throw new UnsupportedOperationException();
        }
    }

    private ChannelBridge() {
    }
}
