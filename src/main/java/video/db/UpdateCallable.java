package video.db;

import ak.y_2;
import kotlin.Unit;

import android.os.Bundle;

import java.util.concurrent.Callable;

import jd.l_2;

import k7.c0_2;

import o7.k_2;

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
     * Kind 0 uses deleteVideoAdapter, and every other kind uses updateRecentAdapter.
     */
    public final y_2 runStatement() {
        k_2 _stmt;
        int currentKind = kind;
        y_2 unit = Unit.INSTANCE;
        long timestamp_ = _argTimestamp;
        Object obj_ = owner;
        switch (currentKind) {
            case 0: {
                VideoDaoImpl dao = (VideoDaoImpl) obj_;
                Object statementSpec = dao.deleteVideoAdapter;
                _stmt = ((m.d_2) dao.deleteVideoAdapter).c();
                // The long constructor argument is bound to placeholder 1 only.
                _stmt.o(1, timestamp_);
                c0_2 db = (c0_2) dao.database;
                db.c();
                try {
                    // m() runs only when B() returns normally. j() and f(_stmt) are in finally, so
                    // they run even if B() throws.
                    _stmt.B();
                    ((c0_2) ((VideoDaoImpl) obj_).database).m();
                } finally {
                    db.j();
                    ((m.d_2) statementSpec).f(_stmt);
                }
                return unit;
            }

            default: {
                VideoDaoImpl dao = (VideoDaoImpl) obj_;
                Object statementSpec = dao.updateRecentAdapter;
                _stmt = ((m.d_2) dao.updateRecentAdapter).c();
                _stmt.o(1, timestamp_);
                c0_2 db = (c0_2) dao.database;
                db.c();
                try {
                    _stmt.B();
                    ((c0_2) ((VideoDaoImpl) obj_).database).m();
                } finally {
                    db.j();
                    ((m.d_2) statementSpec).f(_stmt);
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
