// Stand-in for navigation's NavBackStackEntryState as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package z6;

public abstract class p_2 implements android.os.Parcelable {
    private p_2() {
    }
}
