// Stand-in for R8's outlined enum-ordinal comparison that LayoutBinding kind 2 (the settings controller) uses on
// the cache behaviour.
package compare;

public final class Ordinals {

    private Ordinals() {
    }

    /** Whether both ordinals name the same constant. */
    public static boolean same(int ordinal, int other) {
        return ordinal == other;
    }
}
