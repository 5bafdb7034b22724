// Stand-in for sqlite's open helper configuration as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package p7;

public final class g_2 {
    public android.content.Context b;
    /** The database name, or null for an in-memory database. */
    public String c;
    public android.database.DatabaseErrorHandler d;
    /** Whether to use the no-backup directory. */
    public boolean f;
    /** Whether data loss on recovery is allowed. */
    public boolean g;
    /** Whether write-ahead logging is on. */
    public boolean i;

    private g_2() {
    }
}
