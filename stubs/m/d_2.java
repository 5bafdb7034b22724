// Stand-in for Room's shared SQLite statement as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package m;

public final class d_2 {
    /** The database (a RoomDatabase). */
    public Object a;

    private d_2() {
    }

    /** The SQL text. */
    public String d() {
        throw new UnsupportedOperationException();
    }
}
