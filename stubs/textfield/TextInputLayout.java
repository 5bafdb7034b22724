// Stand-in for Material's TextInputLayout as R8 left it in the app's dispatchers (its end layout is private there): no instance exists.
package textfield;

public final class TextInputLayout {
    /** The end layout holding the end icon. */
    public EndLayout d;

    private TextInputLayout() {
    }

    /** Stands in for Material's EndCompoundLayout. */
    public static final class EndLayout {
        /** The end icon view. */
        public android.view.View i;

        private EndLayout() {
        }
    }
}
