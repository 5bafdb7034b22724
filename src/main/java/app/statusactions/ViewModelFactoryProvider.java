/*
 * Supplies the ViewModelProvider.Factory for a ViewModel whose owner is held in a Lazy. If the
 * owner implements HasDefaultViewModelProviderFactory, its default factory is used. Otherwise the
 * stored fragment's own default factory is used. The three mode branches hold the same code. The
 * owner lookup follows the same pattern as CreationExtrasProvider, but here a missing factory
 * falls back to the fragment instead of an empty value.
 */
package app.statusactions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int mode;
    public final Fragment fragment;
    public final Lazy lazyOwner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy, int i) {
        super(0);
        this.mode = i;
        this.fragment = fragment;
        this.lazyOwner = lazy;
    }

    public final ViewModelProvider.Factory provide() {
        int i = this.mode;
        Fragment fragment = this.fragment;
        Lazy lazy = this.lazyOwner;
        switch (i) {
            case 0: {
                // The first getValue call creates the owner; later calls reuse the same instance.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // This is null when the owner lacks the interface, or when a null owner fails the
                // instanceof test.
                ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    // Example: an owner that implements the interface supplies its own factory,
                    // while a bare ViewModelStoreOwner falls back to this fragment's factory. The
                    // fragment must be attached for this fallback to work.
                    defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory;
            }
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory2 == null) {
                    defaultViewModelProviderFactory2 = fragment.getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory2;
            }
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory3 == null) {
                    defaultViewModelProviderFactory3 = fragment.getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory3;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // invoke only forwards to provide; the mode has no effect on which branch is taken.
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
