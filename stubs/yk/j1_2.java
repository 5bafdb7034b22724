// Stand-in for kotlinx.coroutines' JobSupport internals as R8 left them in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach them.
package yk;

public abstract class j1_2 implements kotlinx.coroutines.Job {
    /** The updater of a job's parent handle (none in this build). */
    public static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<j1_2, Object> c = null;

    private j1_2() {
    }
}
