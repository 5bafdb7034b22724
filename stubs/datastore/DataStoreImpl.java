// Stand-in for DataStore's internal DataStoreImpl as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach these members.
package datastore;

public final class DataStoreImpl {
    /** The store's current state. */
    public StateHolder state;
    /** The lazily opened storage connection. */
    public LazyValue connectionLazy;

    private DataStoreImpl() {
    }

    /** The store's state flow. */
    public static final class StateHolder {
        private StateHolder() {
        }

        public void update(Object state) {
            throw new UnsupportedOperationException();
        }
    }

    /** A lazy value and the value it holds so far (UNINITIALIZED_VALUE before the first read). */
    public static final class LazyValue {
        public Object storedValue;

        private LazyValue() {
        }

        public Object getValue() {
            throw new UnsupportedOperationException();
        }
    }
}
