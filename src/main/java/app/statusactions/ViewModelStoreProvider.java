/*
 * Returns the ViewModelStore of the owner held in a Lazy. Every mode branch runs the same lookup,
 * and invoke only forwards to provide.
 */
package app.statusactions;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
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
                // The owner is resolved on first use and reused after that; a null owner throws
                // NullPointerException here.
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        }
    }

    @Override // kotlin.jvm.functions.Function0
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
