/*
 * Exposes one shared instance of this ConsensusSymbols subclass as INSTANCE, created when the
 * class is first initialized.
 */
package coroutines;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class CoroutineSingleton extends ConsensusSymbols {
    public static final CoroutineSingleton INSTANCE = new CoroutineSingleton();

    static {
        new ReentrantReadWriteLock();
        new WeakHashMap<>();
    }
}
