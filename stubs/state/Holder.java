// Stand-in for a library holder as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package state;

public final class Holder {
    private Holder() {
    }
}
