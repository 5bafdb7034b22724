// Stand-in for androidx.preference's Preference as R8 left it in the app's dispatchers (its click handler is package-private there): no instance exists.
package preference;

public final class Preference {
    private Preference() {
    }

    /** Performs the preference's click. */
    public void f(android.view.View view) {
    }
}
