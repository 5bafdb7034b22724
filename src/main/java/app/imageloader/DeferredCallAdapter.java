package app.imageloader;

import androidx.recyclerview.widget.f2_2;

import retrofit2.Call;
import retrofit2.CallAdapter;
import net.DismissListener;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

import app.download.sheet.Checks;

/**
 * value is a connection pool (5 idle connections kept 5 minutes) when built with no arguments, or
 * the given object otherwise. responseType casts value to Type, so it needs an instance built with
 * a Type.
 */
public final class DeferredCallAdapter implements CallAdapter {

    public final Object value;

    public DeferredCallAdapter() {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        Checks.checkNotNull(timeUnit, "timeUnit");
        ConnectionPool pool = new ConnectionPool(5, 5L, timeUnit);
        this.value = pool;
    }

    @Override
    public final Type responseType() {
        return (Type) this.value;
    }

    @Override
    public final Object adapt(Call menuClickAction) {
        DismissListener dismissListener = new DismissListener(menuClickAction);
        menuClickAction.enqueue(new f2_2(0, this, dismissListener));
        return dismissListener;
    }

    public DeferredCallAdapter(Object obj) {
        this.value = obj;
    }
}
