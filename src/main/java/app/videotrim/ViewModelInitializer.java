package app.videotrim;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The extras producer of a fragment's activity-scoped view model: every kind (one per fragment
 * field) gives the activity's default creation extras.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public ViewModelInitializer(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
        return extras;
    }
}
