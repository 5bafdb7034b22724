// Stand-in for Glide's ActiveResources.ResourceWeakReference as R8 left it in the app's dispatchers: no instance exists.
package cache;

public final class TrackedReference extends java.lang.ref.WeakReference<Object> {
    private TrackedReference() {
        super(null);
    }
}
