package com.bumptech.glide;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Fragment-side helpers: the view model delegate, hiding a view and the banner ad (see f_2).
 */
public final class FragmentHelper {

    private FragmentHelper() {
    }

    /** The `by viewModels()` delegate: (fragment, class, store, extras, factory). */
    public static <VM extends ViewModel> ViewModelLazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return f_2.i0(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /** Hides the view (GONE). */
    public static void hideView(View view) {
        f_2.M0(view);
    }

    /** Loads a banner into the container, the shimmer showing until it loads. */
    public static void showBannerAd(Activity activity, FrameLayout container, ShimmerFrameLayout shimmer) {
        f_2.x1(activity, container, shimmer);
    }
}
