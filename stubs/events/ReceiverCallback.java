// Stand-in for a library's per-action callback slot as R8 left it under the app's ReceiverRegistrar: only that abstract class, which nothing extends, builds one, so no instance exists.
package events;

public final class ReceiverCallback {
    public ReceiverCallback() {
    }
}
