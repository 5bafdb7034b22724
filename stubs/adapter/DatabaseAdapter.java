// Stand-in for a Room database wrapper as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package adapter;

public final class DatabaseAdapter {
    public final datasource.DatabaseAdapterSource source;

    public DatabaseAdapter(datasource.DatabaseAdapterSource source) {
        this.source = source;
    }
}
