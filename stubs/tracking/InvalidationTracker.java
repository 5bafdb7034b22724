// Stand-in for Room's InvalidationTracker as R8 left it in the app's dispatchers: no instance exists, so only the library could reach these members.
package tracking;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InvalidationTracker {
    public TrackedDatabase database;
    public androidx.sqlite.db.SupportSQLiteStatement cleanupStatement;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean();
    public final androidx.arch.core.internal.SafeIterableMap observerMap = new androidx.arch.core.internal.SafeIterableMap();

    private InvalidationTracker() {
    }

    public boolean ensureInitialized() {
        return false;
    }
}
