// Stand-in for a coroutines channel as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package channels;

public abstract class ChannelBase {
    private ChannelBase() {
    }
}
