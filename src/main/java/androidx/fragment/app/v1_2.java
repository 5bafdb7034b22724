package androidx.fragment.app;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers of a fragment's activity-scoped view model and of its navigation arguments
 * (R8-merged): the first lambda passed to createViewModelLazy gives the activity's view-model
 * store, the last its default factory, and kind 13 (NavArgsLazy) the fragment's arguments.
 */
public final class v1_2 extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public v1_2(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
            case 4:
            case 8:
            case 10:
            case 12:
            case 18:
            case 20:
            case 22:
            case 24:
            case 28:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 13: {
                Bundle arguments = this.fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
                }
                return arguments;
            }
            default:
                return this.fragment.requireActivity().getViewModelStore();
        }
    }
}
