// Stand-in for a library subscriber as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package async;

public final class Subscriber {
    private Subscriber() {
    }
}
