/*
 * Supplies CreationExtras for a Fragment through Kotlin's zero-argument function interface. invoke
 * hands every variant to createExtras, and createExtras passes the held fragment plus one fixed
 * message string to FragmentExtras.defaultExtras in every branch, so the variant value selects no
 * different behaviour here.
 */
package app.handlers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import extras.FragmentExtras;

public final class DefaultExtrasLambda extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    /**
     * Fragment whose extras are fetched; it is read at each call, so the extras reflect its state
     * when invoke runs, not when this object was built.
     */
    public final Fragment fragment;

    public DefaultExtrasLambda(Fragment fragment, int variant) {
        // Arity 0 is passed to Lambda to match the zero-argument Function0 interface this class
        // implements.
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Each case, including default, makes the same call, so any int variant yields the same extras
     * for a given fragment.
     */
    public final CreationExtras createExtras() {
        int variant = this.variant;
        Fragment fragment = this.fragment;
        switch (variant) {
            case 0:
                return FragmentExtras.defaultExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 1:
                return FragmentExtras.defaultExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 2:
                return FragmentExtras.defaultExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 3:
                return FragmentExtras.defaultExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 4:
                return FragmentExtras.defaultExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 5:
                return FragmentExtras.defaultExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            default:
                return FragmentExtras.defaultExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
        }
    }

    /**
     * Returns the CreationExtras typed as Object, as Function0's erased signature requires.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return createExtras();
            case 1:
                return createExtras();
            case 2:
                return createExtras();
            case 3:
                return createExtras();
            case 4:
                return createExtras();
            case 5:
                return createExtras();
            default:
                return createExtras();
        }
    }
}
