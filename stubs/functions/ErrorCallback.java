// Stand-in for the Kotlin function type of a batch listener's task-end callback as R8 left it in the app: only the library could reach it.
package functions;

public interface ErrorCallback extends Callback {
    void call(Object context, Object task, Object cause, Exception error, Integer remaining);
}
