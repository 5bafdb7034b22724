/*
 * Zero-argument function that returns either a ViewModelStore or a ViewModelProvider.Factory for a
 * fragment, chosen by the branch number fixed at construction. invoke checks parity: odd values
 * from 1 to 19 go to viewModelStore(), while even values from 0 to 18 and any value outside 0 to
 * 19 go to defaultFactory(). Both helpers pass the fragment and a descriptive label to an
 * Unreachable helper and return its result unchanged; the branch does not alter what they return.
 * Callers must cast the Object from invoke to the type that matches the branch they built.
 */
package app.folders;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import text.Unreachable;

public final class FragmentViewModelProvider extends Lambda implements Function0 {
    /**
     * Chooses store or factory in invoke. The same number also reaches the switches inside the
     * helpers, but all of their cases make the same call.
     */
    public final int branch;
    public final Fragment fragment;

    public FragmentViewModelProvider(Fragment fragment, int branch) {
        super(0);
        this.branch = branch;
        this.fragment = fragment;
    }

    /**
     * Every case, the fall-through from case 0 and the code after the switch call
     * requireActivityFactory with identical arguments, so the result depends only on the fragment.
     */
    public final ViewModelProvider.Factory defaultFactory() {
        switch (this.branch) {
            default: {
                return Unreachable.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 18: {
                return Unreachable.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 16: {
                return Unreachable.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 14: {
                return Unreachable.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 12: {
                return Unreachable.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 10: {
                return Unreachable.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 8: {
                return Unreachable.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 6: {
                return Unreachable.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 4: {
                return Unreachable.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 2: {
                return Unreachable.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            // Case 0 has no statements, so it leaves the switch and reaches the return after it.
            // Unlisted values jump to the default label at the top instead, with the same result.
            case 0: 
        }
        return Unreachable.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    /**
     * Mirrors defaultFactory for the store: every path calls requireActivityStore with the
     * fragment and the same label, and case 1 reaches the return after the switch.
     */
    public final ViewModelStore viewModelStore() {
        switch (this.branch) {
            default: {
                ViewModelStore store = Unreachable.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
                return store;
            }
            case 17: {
                ViewModelStore store = Unreachable.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
                return store;
            }
            case 15: {
                ViewModelStore store = Unreachable.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
                return store;
            }
            case 13: {
                ViewModelStore store = Unreachable.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
                return store;
            }
            case 11: {
                ViewModelStore store = Unreachable.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
                return store;
            }
            case 9: {
                ViewModelStore store = Unreachable.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
                return store;
            }
            case 7: {
                ViewModelStore store = Unreachable.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
                return store;
            }
            case 5: {
                ViewModelStore store = Unreachable.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
                return store;
            }
            case 3: {
                ViewModelStore store = Unreachable.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
                return store;
            }
            case 1: 
        }
        ViewModelStore store = Unreachable.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
        return store;
    }

    @Override
    public final Object invoke() {
        // Worked example: branch 7 matches case 7 here and returns viewModelStore(). Branch 20 or
        // -1 matches no case, leaves the switch and returns defaultFactory(), which gives a
        // factory rather than a store.
        switch (this.branch) {
            case 19: {
                return this.viewModelStore();
            }
            case 18: {
                return this.defaultFactory();
            }
            case 17: {
                return this.viewModelStore();
            }
            case 16: {
                return this.defaultFactory();
            }
            case 15: {
                return this.viewModelStore();
            }
            case 14: {
                return this.defaultFactory();
            }
            case 13: {
                return this.viewModelStore();
            }
            case 12: {
                return this.defaultFactory();
            }
            case 11: {
                return this.viewModelStore();
            }
            case 10: {
                return this.defaultFactory();
            }
            case 9: {
                return this.viewModelStore();
            }
            case 8: {
                return this.defaultFactory();
            }
            case 7: {
                return this.viewModelStore();
            }
            case 6: {
                return this.defaultFactory();
            }
            case 5: {
                return this.viewModelStore();
            }
            case 4: {
                return this.defaultFactory();
            }
            case 3: {
                return this.viewModelStore();
            }
            case 2: {
                return this.defaultFactory();
            }
            case 1: {
                return this.viewModelStore();
            }
            // Branch 0 has no statements here and falls to the return below, giving the factory.
            case 0: 
        }
        return this.defaultFactory();
    }
}
