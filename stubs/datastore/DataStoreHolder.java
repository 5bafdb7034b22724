// Stand-in for DataStore's preferences delegate as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package datastore;

public final class DataStoreHolder {
    /** The store's file name. */
    public String name;

    private DataStoreHolder() {
    }
}
