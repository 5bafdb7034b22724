/*
 * Firebase component factories that turn the executors registered under the Blocking, Background,
 * Lightweight and UiThread qualifiers into coroutine dispatchers. The four shared instances differ
 * only in their id. create passes the container to createExecutor, which looks up the qualified
 * Executor and wraps it with ExecutorsKt.from.
 */
package app.di;

import app.download.sheet.Checks;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import com.google.firebase.components.ComponentContainer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;

public final class ExecutorProvider implements ComponentFactory {
    public static final ExecutorProvider BACKGROUND;
    public static final ExecutorProvider BLOCKING;
    public static final ExecutorProvider LIGHTWEIGHT;
    public static final ExecutorProvider UI;
    /**
     * 0 selects Blocking, 1 Background and 2 Lightweight; any other value, including negatives,
     * selects UiThread.
     */
    public final int id;

    static {
        // Each id has exactly one shared instance, so callers can register these constants instead
        // of constructing new ones.
        BLOCKING = new ExecutorProvider(0);
        BACKGROUND = new ExecutorProvider(1);
        LIGHTWEIGHT = new ExecutorProvider(2);
        UI = new ExecutorProvider(3);
    }

    public ExecutorProvider(int id) {
        this.id = id;
    }

    /**
     * Each call builds a new executor dispatcher around the executor the container returns.
     * Dispatchers are not cached between calls.
     */
    public final CoroutineDispatcher createExecutor(ComponentContainer component) {

        switch (this.id){
            case 0: {
                // The key pairs the qualifier annotation with Executor.class, so only an executor
                // registered under that exact qualifier matches.
                Object object = component.get(new Qualified(Blocking.class, Executor.class));
                Checks.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) object;


                // The dispatcher wraps the container's executor rather than owning it, so work
                // runs on whatever threads that executor provides.
                return ExecutorsKt.from(executor);
            }
            case 1: {
                Object object = component.get(new Qualified(Background.class, Executor.class));
                Checks.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) object;


                return ExecutorsKt.from(executor);
            }
            case 2: {
                Object object = component.get(new Qualified(Lightweight.class, Executor.class));
                Checks.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) object;

                return ExecutorsKt.from(executor);
            }
            default: {
                Object object = component.get(new Qualified(UiThread.class, Executor.class));
                Checks.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) object;

                return ExecutorsKt.from(executor);
            }

        }
    }

    @Override
    public final Object create(ComponentContainer component) {

        // Every case calls createExecutor, which makes its own choice based on id.
        switch (this.id){
            case 0: {
                return createExecutor(component);
            }
            case 1: {
                return createExecutor(component);
            }
            case 2: {
                return createExecutor(component);
            }
            default: {
                return createExecutor(component);
            }
        }

    }
}
