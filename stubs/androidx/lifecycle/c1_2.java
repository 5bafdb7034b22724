// Stand-in for lifecycle's internal ViewModelStoreOwner.savedStateHandlesVM (SavedStateHandleSupport), which Kotlin callers cannot reach: only a case that no app code constructs calls it.
package androidx.lifecycle;

public final class c1_2 {
    private c1_2() {
    }

    public static Object e(ViewModelStoreOwner owner) {
        throw new UnsupportedOperationException();
    }
}
