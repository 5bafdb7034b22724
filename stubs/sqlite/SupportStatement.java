// Stand-in for the SupportSQLiteStatement field of Room's InvalidationTracker as R8 left it in the app's dispatchers: no instance exists.
package sqlite;

public interface SupportStatement {
    void execute();
}
