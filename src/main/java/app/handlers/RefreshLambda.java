/*
 * Exposes GalleryFragment.setupRecyclerView as a Kotlin Function0, letting code that accepts a
 * zero-argument callback trigger it on the owning fragment.
 */
package app.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback. Every path through both switch levels calls setupRecyclerView() on the owner and
 * returns Unit, so the variant value has no effect.
 */
public final class RefreshLambda extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    /**
     * Fragment on which setupRecyclerView runs at each invoke; apart from variant, the callback
     * keeps no other state.
     */
    public final GalleryFragment owner;

    public RefreshLambda(GalleryFragment galleryFragment, int variant) {
        // Arity 0 is passed to Lambda to match the zero-argument Function0 interface.
        super(0);
        this.variant = variant;
        this.owner = galleryFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The shared Unit instance is what every branch returns to the Kotlin caller.
        Unit unit = Unit.INSTANCE;
        GalleryFragment galleryFragment = this.owner;
        int variant = this.variant;
        // The outer and inner switches test the same variant, so only the case-0/case-0 and
        // default/default pairs can run, and both make the same call.
        switch (variant) {
            case 0:
                switch (variant) {
                    case 0: {
                        int position = GalleryFragment.defaultPosition;
                        galleryFragment.setupRecyclerView();
                        return unit;
                    }
                    default: {
                        int position = GalleryFragment.defaultPosition;
                        galleryFragment.setupRecyclerView();
                        return unit;
                    }
                }
            default:
                switch (variant) {
                    case 0: {
                        int position = GalleryFragment.defaultPosition;
                        galleryFragment.setupRecyclerView();
                        return unit;
                    }
                    default: {
                        int position = GalleryFragment.defaultPosition;
                        galleryFragment.setupRecyclerView();
                        return unit;
                    }
                }
        }
    }
}
