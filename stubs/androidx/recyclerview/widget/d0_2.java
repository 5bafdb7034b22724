// Stand-in for a library-internal base class that the app's app.media2.ItemHolder extends under this made-up name (R8 output; the real class is not known): nothing in the app creates an ItemHolder, so no instance exists.
package androidx.recyclerview.widget;

public abstract class d0_2 {
    /** The position field the holder resets to -1. */
    public int a;

    protected d0_2() {
    }
}
