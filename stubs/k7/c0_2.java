// Stand-in for Room's RoomDatabase internals as R8 left them in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach them.
package k7;

public final class c0_2 {
    private c0_2() {
    }

    public void a() {
        throw new UnsupportedOperationException();
    }

    public void b() {
        throw new UnsupportedOperationException();
    }

    /** The open helper. */
    public Helper g() {
        throw new UnsupportedOperationException();
    }

    /** An SQLite open helper. */
    public static final class Helper {
        private Helper() {
        }

        public Database getWritableDatabase() {
            throw new UnsupportedOperationException();
        }
    }

    /** An SQLite database. */
    public static final class Database {
        private Database() {
        }

        /** Compiles the statement. */
        public Object I(String sql) {
            throw new UnsupportedOperationException();
        }
    }
}
