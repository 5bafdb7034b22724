// Stand-in for the RoomDatabase that Room's InvalidationTracker holds, as R8 left it in the app's dispatchers: no instance exists.
package tracking;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class TrackedDatabase {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

    private TrackedDatabase() {
    }

    public android.database.Cursor query(androidx.sqlite.db.SupportSQLiteQuery query, android.os.CancellationSignal signal) {
        throw new UnsupportedOperationException();
    }

    public androidx.sqlite.db.SupportSQLiteOpenHelper getOpenHelper() {
        throw new UnsupportedOperationException();
    }
}
