package app.imageloader;

import androidx.recyclerview.widget.f2_2;

import retrofit2.Call;
import retrofit2.CallAdapter;
import net.DismissListener;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import pooling.TimedPool;

import scheduling.Scheduler;

import app.download.sheet.Checks;

/**
 * value is a TimedPool when built with no arguments, or the given object otherwise. responseType
 * casts value to Type, so it needs an instance built with a Type.
 */
public final class DeferredCallAdapter implements CallAdapter {

    public final Object value;

    public DeferredCallAdapter() {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        Checks.checkNotNull(timeUnit, "timeUnit");
        TimedPool pool = new TimedPool(Scheduler.DEFAULT, timeUnit);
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
