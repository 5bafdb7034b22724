// Stand-in for navigation's DialogFragmentNavigator as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package b7;

public final class d_2 {
    public final android.content.Context context;
    public final androidx.fragment.app.FragmentManager fragmentManager;

    public d_2(android.content.Context context, androidx.fragment.app.FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }
}
