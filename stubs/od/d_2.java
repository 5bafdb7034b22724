// Stand-in for a library's holder of the engine factory's dependencies as R8 left it in the app's TaggedDelegate: no instance exists.
package od;

public final class d_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    private d_2() {
    }
}
