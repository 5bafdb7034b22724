/*
 * Supplies CreationExtras for a ViewModel whose owner is held in a Lazy. It resolves the Lazy, and
 * if the owner also implements HasDefaultViewModelProviderFactory it returns that owner's default
 * creation extras. Otherwise it returns the shared empty extras. The three mode branches hold the
 * same code, so the mode does not change the result. The owner is only resolved when provide or
 * invoke is first called, not at construction.
 */
package app.statusactions;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final int mode;
    public final Lazy lazyOwner;

    public CreationExtrasProvider(Lazy lazy, int i) {
        super(0);
        this.mode = i;
        this.lazyOwner = lazy;
    }

    public final CreationExtras provide() {
        int i = this.mode;
        Lazy lazy = this.lazyOwner;
        switch (i) {
            case 0: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                // A null owner, or one without the factory interface, fails the instanceof test
                // and leads to the empty extras.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // Falling back to CreationExtras.Empty means callers never receive null.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // invoke only forwards to provide, returning the extras as Object as Function0 requires.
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
