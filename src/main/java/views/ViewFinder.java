package views;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.CoroutineScope;

/**
 * View-binding lookups (id first, then the root view), the view model scope and the default
 * preferences, under the several names the callers use.
 */
public final class ViewFinder {

    /** Ads are turned off for the rest of this run; AdGate.onPurchased sets it after a purchase. */
    public static boolean adsDisabled;

    private ViewFinder() {
    }

    /** The descendant of rootView with this id, or null. */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Same as findChildViewById. */
    public static <T extends View> T findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Same as findChildViewById. */
    public static <T extends View> T findView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Same as findChildViewById. */
    public static <T extends View> T findViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Same as findChildViewById; the binding's bind() reports a null result as a missing view. */
    public static <T extends View> T findRequiredView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Same as findChildViewById. */
    public static <T extends View> T findChild(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Same as findChildViewById. */
    public static <T extends View> T find(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The view model's viewModelScope. */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Same as getViewModelScope. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Same as getViewModelScope. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The app's default shared preferences. */
    public static SharedPreferences getDefaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Same as getDefaultPreferences. */
    public static SharedPreferences defaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Same as getDefaultPreferences. */
    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
