package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * The activity-scoped view model lookups that activityViewModels() makes for a fragment; message
 * names the expression that must not be null.
 */
public final class Unreachable {

    /**
     * The hosting activity's default view model factory; throws while the fragment is detached.
     */
    public static ViewModelProvider.Factory requireActivityFactory(Fragment fragment, String message) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, message);
        return factory;
    }

    /**
     * The hosting activity's view model store; throws while the fragment is detached.
     */
    public static ViewModelStore requireActivityStore(Fragment fragment, String message) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, message);
        return store;
    }
}
