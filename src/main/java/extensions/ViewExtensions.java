package extensions;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.google.common.collect.Iterables;
import com.google.firebase.messaging.MessagingAnalytics;

import app.media2.DebouncedClickListener;
import app.ui.callbacks.BaseHomeToDirectoryAction;
import kotlin.jvm.functions.Function1;

/**
 * The app's view extensions (debounced clicks under their several names, the hold listener,
 * navigation to the storage manager, the status downloader folder) and a few library helpers.
 */
public final class ViewExtensions {

    /** The status saver's download folder (getExternalFilesDir("StatusDownloader")), set once. */
    public static String downloadFolder;
    /** The same folder as set by the images tab. */
    public static String downloaderPath;

    private ViewExtensions() {
    }

    /** Runs action with the view on click, ignoring clicks within 900 ms of the last one. */
    public static void setOnClick(View view, Function1 action) {
        view.setOnClickListener(new DebouncedClickListener(action));
    }

    /** Same as setOnClick. */
    public static void setOnSingleClickListener(View view, Function1 action) {
        setOnClick(view, action);
    }

    /** Same as setOnClick. */
    public static void setClickAction(View view, Function1 action) {
        setOnClick(view, action);
    }

    /** Same as setOnClick. */
    public static void setOnSafeClick(View view, Function1 action) {
        setOnClick(view, action);
    }

    /** Same as setOnClick. */
    public static void setOnSafeClickListener(View view, Function1 action) {
        setOnClick(view, action);
    }

    /** Same as setOnClick. */
    public static void setOnClickAction(View view, Function1 action) {
        setOnClick(view, action);
    }

    /** Same as setOnClick. */
    public static void setClickListener(View view, Function1 action) {
        setOnClick(view, action);
    }

    /** Same as setOnClick. */
    public static void setOnSingleClick(View view, Function1 action) {
        setOnClick(view, action);
    }

    /** Same as setOnClick. */
    public static void setSafeClickListener(View view, Function1 action) {
        setOnClick(view, action);
    }

    /** Same as setOnClick. */
    public static void onClick(View view, Function1 action) {
        setOnClick(view, action);
    }

    /** Same as setOnClick. */
    public static void setSafeOnClick(View view, Function1 action) {
        setOnClick(view, action);
    }

    /** Same as setOnClick. */
    public static void setDebouncedClick(View view, Function1 action) {
        setOnClick(view, action);
    }

    /** Press-and-hold handling: the listener gets the view's touch events. */
    public static void setHoldListener(View view, View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }

    /** The fragment's NavController. */
    public static NavController findNavController(Fragment fragment) {
        return FragmentKt.findNavController(fragment);
    }

    /** BaseHome to the storage manager (SelectDirectoryFragment). */
    public static NavDirections toStorageManager() {
        return new BaseHomeToDirectoryAction("storagemanager");
    }

    /** Same as toStorageManager. */
    public static NavDirections storageManagerAction() {
        return toStorageManager();
    }

    /** Guava's Iterables.getFirst. */
    public static <T> T firstOrDefault(Iterable<? extends T> iterable, T defaultValue) {
        return Iterables.getFirst(iterable, defaultValue);
    }

    /** Guava's Iterables.getLast. */
    public static <T> T lastElement(Iterable<T> iterable) {
        return Iterables.getLast(iterable);
    }

    /** The install referrer client's warning log. */
    public static void logWarning(String message) {
        Log.w("InstallReferrerClient", message);
    }

    /** Firebase Messaging's "notification received" analytics for a proxied notification. */
    public static void handleIntent(Intent intent) {
        MessagingAnalytics.logNotificationReceived(intent);
    }
}
