// Stand-in for Room's InvalidationTracker.ObserverWrapper as R8 left it in the app's dispatchers: no instance exists.
package tracking;

public final class ObserverWrapper {
    private ObserverWrapper() {
    }

    public void notifyByTableIds(java.util.Set tableIds) {
    }
}
