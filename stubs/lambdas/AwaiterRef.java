// Stand-in for a coroutines awaiter reference as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package lambdas;

public final class AwaiterRef {
    public Object continuation;

    private AwaiterRef() {
    }
}
