/*
 * ViewModel factory that routes creation by class name. Names in the given set go to a Hilt-backed
 * factory, built once from the component builder, and all other classes go to the delegate
 * factory. Both create overloads follow the same rule, and the extras overload passes its extras
 * through.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

public final class HiltViewModelDelegatingFactory implements ViewModelProvider.Factory {
    public final Set<String> viewModelClassNames;
    public final ViewModelProvider.Factory delegate;
    public final HiltViewModelFactory hiltFactory;

    public HiltViewModelDelegatingFactory(
            Set<String> viewModelClassNames,
            ViewModelProvider.Factory delegate,
            ViewModelComponentBuilder provider) {
        this.viewModelClassNames = viewModelClassNames;
        this.delegate = delegate;
        this.hiltFactory = new HiltViewModelFactory(provider);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The match uses Class.getName(), so a class listed by its full name, such as
        // a.b.FooViewModel, goes to the Hilt factory and any other class goes to the delegate.
        if (viewModelClassNames.contains(modelClass.getName())) {
            return hiltFactory.create(modelClass);
        }
        return delegate.create(modelClass);

    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (viewModelClassNames.contains(modelClass.getName())) {
            return hiltFactory.create(modelClass, extras);
        }
        return delegate.create(modelClass, extras);

    }
}
