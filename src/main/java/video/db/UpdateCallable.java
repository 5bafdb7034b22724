package video.db;

import kotlin.Unit;

import android.os.Bundle;

import java.util.concurrent.Callable;

import jd.l_2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Runs one operation chosen by kind. For kinds 0 and 1 owner must be a VideoDaoImpl; for every
 * other kind it must be an l_2, or a ClassCastException is thrown.
 */
public final class UpdateCallable implements Callable {
    // 0 and 1 run a DAO statement, any other value posts a fatal event bundle
    public final int kind;
    public final Object owner;
    public final long _argTimestamp;

    @Override
    public Object call() {
        // Kinds 0 and 1 share runStatement, which picks the adapter by kind, and both return
        // Unit.INSTANCE.
        switch (kind) {
            case 0: {
                runStatement();
                return Unit.INSTANCE;
            }

            case 1: {
                runStatement();
                return Unit.INSTANCE;
            }

            // This path returns null, not Unit.INSTANCE.
            default: {
                Bundle bundle = new Bundle();
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", _argTimestamp);
                ((l_2) owner).k.i(bundle);
                return null;
            }
        }
    }

    /**
     * Kind 0 uses deleteVideoById, and every other kind uses updateVideoRecent.
     */
    public final Unit runStatement() {
        SupportSQLiteStatement _stmt;
        int currentKind = kind;
        Unit unit = Unit.INSTANCE;
        long timestamp_ = _argTimestamp;
        Object obj_ = owner;
        switch (currentKind) {
            case 0: {
                VideoDaoImpl dao = (VideoDaoImpl) obj_;
                Object statementSpec = dao.deleteVideoById;
                _stmt = ((SharedSQLiteStatement) dao.deleteVideoById).acquire();
                // The long constructor argument is bound to placeholder 1 only.
                _stmt.bindLong(1, timestamp_);
                RoomDatabase db = (RoomDatabase) dao.__db;
                db.beginTransaction();
                try {
                    // setTransactionSuccessful() runs only when the statement returns normally. endTransaction()
                    // and release(_stmt) are in finally, so they run even if it throws.
                    _stmt.executeUpdateDelete();
                    ((RoomDatabase) ((VideoDaoImpl) obj_).__db).setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    ((SharedSQLiteStatement) statementSpec).release(_stmt);
                }
                return unit;
            }

            default: {
                VideoDaoImpl dao = (VideoDaoImpl) obj_;
                Object statementSpec = dao.updateVideoRecent;
                _stmt = ((SharedSQLiteStatement) dao.updateVideoRecent).acquire();
                _stmt.bindLong(1, timestamp_);
                RoomDatabase db = (RoomDatabase) dao.__db;
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    ((RoomDatabase) ((VideoDaoImpl) obj_).__db).setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    ((SharedSQLiteStatement) statementSpec).release(_stmt);
                }
                return unit;
            }
        }
    }

    public UpdateCallable(Object obj, long timestamp, int i) {
        this.kind = i;
        this.owner = obj;
        this._argTimestamp = timestamp;
    }
}
