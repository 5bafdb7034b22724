// Stand-in for Kotlin's internal CoroutineSingletons as R8 left it in the app: the suspended marker is Kotlin's own.
package suspension;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
