// Stand-in for a Room database wrapper source as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package datasource;

public final class DatabaseAdapterSource {
    private DatabaseAdapterSource() {
    }
}
