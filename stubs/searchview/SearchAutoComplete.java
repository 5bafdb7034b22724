// Stand-in for AppCompat's SearchView.SearchAutoComplete as R8 left it in the app's dispatchers (its pending-keyboard flag is private there): no instance exists.
package searchview;

public final class SearchAutoComplete extends android.widget.AutoCompleteTextView {
    /** Set while a request to show the soft keyboard is pending. */
    public boolean h;

    private SearchAutoComplete() {
        super(null);
    }
}
