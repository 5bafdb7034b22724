/*
 * Pairs an Object array with a VideoDurationJob array of the same length, size. The context
 * argument is not stored.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

import coroutinecore.VideoDurationJob;

public final class ArrayHolder {
    public final Object[] values;
    public final VideoDurationJob[] tasks;

    public ArrayHolder(CoroutineContext context, int size) {
        this.values = new Object[size];
        this.tasks = new VideoDurationJob[size];
    }
}
