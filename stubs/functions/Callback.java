// Stand-in for the Kotlin function type of a batch listener's callback as R8 left it in the app: only the library could reach it.
package functions;

public interface Callback {
}
