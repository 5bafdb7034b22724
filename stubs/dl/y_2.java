// Stand-in for kotlinx.coroutines' ScopeCoroutine as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package dl;

public abstract class y_2 implements kotlinx.coroutines.Job {
    private y_2() {
    }
}
