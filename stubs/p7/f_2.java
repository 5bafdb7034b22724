// Stand-in for sqlite's framework open helper as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package p7;

public final class f_2 extends android.database.sqlite.SQLiteOpenHelper {
    public final c_2 dbRef;
    public final boolean allowDataLossOnRecovery;

    public f_2(android.content.Context context, String name, c_2 dbRef, android.database.DatabaseErrorHandler errorHandler,
            boolean allowDataLossOnRecovery) {
        super(context, name, null, 1, errorHandler);
        this.dbRef = dbRef;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(android.database.sqlite.SQLiteDatabase db) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new UnsupportedOperationException();
    }
}
