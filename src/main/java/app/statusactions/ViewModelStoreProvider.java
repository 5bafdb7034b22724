package app.statusactions;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.ClickCallback;
import internal.LambdaBase;
import lang.Lazy;

/**
 * Every mode reads the Lazy owner on each call and returns its ViewModelStore. The Lazy must yield
 * a ViewModelStoreOwner, or the cast throws.
 */
public final class ViewModelStoreProvider extends LambdaBase implements ClickCallback {
    public final int mode;
    public final Lazy lazyOwner;

    public ViewModelStoreProvider(Lazy lazy, int i) {
        super(0);
        this.mode = i;
        this.lazyOwner = lazy;
    }

    public final ViewModelStore provide() {
        int i = this.mode;
        Lazy lazy = this.lazyOwner;
        switch (i) {
            case 0:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        }
    }

    @Override // functions.ClickCallback
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return provide();
            case 1:
                return provide();
            default:
                return provide();
        }
    }
}
