// Stand-in for navigation's NavController internals as R8 left them in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach them.
package z6;

public abstract class u_2 {
    public android.content.Context a;
    /** The navigator state to restore. */
    public android.os.Bundle d;
    /** The back stack to restore. */
    public android.os.Parcelable[] e;
    /** Whether the deep link was handled. */
    public boolean f;
    /** The back stack. */
    public java.util.Collection<Object> g;
    /** Back stack id of each destination id. */
    public java.util.Map<Integer, String> l;
    /** Saved back stacks by id. */
    public java.util.Map<String, Object> m;
    /** The lifecycle owner. */
    public androidx.lifecycle.LifecycleOwner n;
    /** The view model of the back stack entries. */
    public v_2 o;
    /** The lifecycle observer. */
    public androidx.lifecycle.LifecycleObserver r;
    /** The navigator provider. */
    public androidx.navigation.NavigatorProvider u_3;
    /** The graph inflater (a NavInflater). */
    public kotlin.Lazy<Object> B;

    u_2() {
    }

    /** Sets the graph with the start destination's arguments. */
    public void r(Object graph, android.os.Bundle startDestinationArgs) {
        throw new UnsupportedOperationException();
    }
}
