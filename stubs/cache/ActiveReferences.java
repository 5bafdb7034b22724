// Stand-in for Glide's ActiveResources as R8 left it in the app's dispatchers: no instance exists.
package cache;

public final class ActiveReferences {
    public final java.lang.ref.ReferenceQueue referenceQueue = new java.lang.ref.ReferenceQueue();

    private ActiveReferences() {
    }

    public void cleanupReference(TrackedReference reference) {
    }
}
