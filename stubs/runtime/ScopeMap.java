// Stand-in for Compose's internal ScopeMap (value to scopes), which R8 merged into the app's dispatchers: no instance exists, so only the library could reach these members.
package runtime;

public final class ScopeMap {
    public androidx.collection.MutableScatterMap<Object, Object> map;

    private ScopeMap() {
    }

    public void remove(Object value, Object scope) {
    }

    public void removeScope(Object scope) {
    }
}
