// Stand-in for a coroutines send channel as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package channels;

public interface ChannelSender {
    void send(Object element);
}
