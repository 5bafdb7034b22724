// Stand-in for navigation's NavControllerViewModel as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package z6;

public final class v_2 extends androidx.lifecycle.ViewModel {
    /** Its view model factory (none in this build). */
    public static final androidx.lifecycle.ViewModelProvider.Factory b = null;

    private v_2() {
    }
}
