// Stand-in for lifecycle's ViewModelProvider as R8 merged it into the app's dispatchers: only a case that no app code constructs builds one.
package android.support.v4.media.session;

public final class w_2 {
    public final androidx.lifecycle.ViewModelStore store;
    public final androidx.lifecycle.ViewModelProvider.Factory factory;

    public w_2(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, int extras) {
        this.store = store;
        this.factory = factory;
    }

    /** The store's view model of the class. */
    public Object v(Class modelClass) {
        throw new UnsupportedOperationException();
    }
}
