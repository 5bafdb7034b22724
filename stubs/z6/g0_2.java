// Stand-in for navigation's NavHostController as R8 left it in the app's dispatchers: only a case that no app code constructs builds one, and it holds nothing.
package z6;

public final class g0_2 extends u_2 {
    public g0_2(android.content.Context context) {
        this.a = context;
    }
}
