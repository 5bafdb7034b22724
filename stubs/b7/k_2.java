// Stand-in for navigation's FragmentNavigator as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package b7;

public final class k_2 {
    public final android.content.Context context;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final int containerId;

    public k_2(android.content.Context context, androidx.fragment.app.FragmentManager fragmentManager, int containerId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }
}
