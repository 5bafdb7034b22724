/*
 * Reads the number of processors available to the JVM once, at class initialization.
 */
package coroutines;

public abstract class ProcessorCount {
    public static final int PROCESSOR_COUNT;

    static {
        PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
    }
}
