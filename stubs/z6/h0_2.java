// Stand-in for navigation's NavInflater as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package z6;

public final class h0_2 {
    public final android.content.Context context;
    public final u_2.Provider provider;

    public h0_2(android.content.Context context, u_2.Provider provider) {
        this.context = context;
        this.provider = provider;
    }

    /** Inflates the graph resource. */
    public Object b(int graphId) {
        throw new UnsupportedOperationException();
    }
}
