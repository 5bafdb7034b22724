// Stand-in for Compose's internal RecomposeScopeImpl, which R8 merged into the app's dispatchers: no instance exists, so only the library could reach these members.
package runtime;

public final class ScopeRecord {
    public int currentToken;
    public androidx.collection.MutableObjectIntMap<Object> trackedInstances;
    public androidx.collection.MutableScatterSet<Object> trackedDependencies;

    private ScopeRecord() {
    }
}
