package scopes;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.audiofx.Equalizer;
import android.os.Build;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.liulishuo.okdownload.DownloadTask;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Coroutine scopes made from a context, Hilt's fragment context flag, runtime permission requests,
 * the music player's equalizer and the state of the single download.
 */
public class CoroutineScopes {

    /** The equalizer on the player's audio session, null until initEqualizer. */
    public static Equalizer equalizer;

    /** The preset last applied to the equalizer. */
    public static short currentPreset;

    /** The folder the single download saves into, and the name its file gets. */
    public static String downloadPath;
    public static String fileName;

    /** The single download's task, null until the download sheet builds one. */
    public static DownloadTask currentTask;

    /** Set to stop the single download; cleared when a new one starts. */
    public static boolean stopRequested;

    /** Whether the download's end was already reported to downloadCallback. */
    public static boolean dispatched;

    /** Folder and file name reported to downloadCallback. */
    public static String uPath;
    public static String downloadFileName;

    /** Told of the download's end: the file path, whether it failed, the headers and the error. */
    public static Function4<String, Boolean, String, Exception, Unit> downloadCallback;

    protected CoroutineScopes() {
    }

    /**
     * Shows a download's progress on the bar: offset bytes of total, scaled to the bar's maximum.
     * An unknown total (0 or less) leaves the bar as it is.
     */
    public static void updateProgress(ProgressBar bar, long offset, long total, String name) {
        Log.d("SingleActivity", name + ": " + offset + "/" + total);
        if (total <= 0) {
            return;
        }
        bar.setProgress((int) ((float) offset / total * bar.getMax()));
    }

    /** A new scope running in the context, with its own job unless the context has one. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeFor(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Whether the scope's job is still active (true for a scope without a job). */
    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static boolean isScopeActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** Hilt's flag: whether the fragment's getContext fix is disabled for this app. */
    public static boolean fromContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /**
     * Whether every permission of the set for this Android version is granted: the media set on
     * Android 13 and later, the storage set before.
     */
    public static boolean hasPermissions(Context context, String[] mediaPermissions, String[] storagePermissions) {
        String[] permissions = Build.VERSION.SDK_INT >= 33 ? mediaPermissions : storagePermissions;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions and hands the result, permission to granted, to the callback. The
     * request is registered on the activity's result registry only for this one answer.
     */
    public static void requestPermissions(Fragment fragment, String[] permissions, Function1 callback) {
        ActivityResultLauncher[] launcher = new ActivityResultLauncher[1];
        launcher[0] = fragment.requireActivity().getActivityResultRegistry().register(
                "permissions#" + UUID.randomUUID(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    callback.invoke(result);
                });
        launcher[0].launch(permissions);
    }

    /** Asks for the permissions; onDenied runs when any of them is refused. */
    public static void requestPermissions(Fragment fragment, String[] permissions, Function0 onDenied) {
        requestPermissions(fragment, permissions, (Function1) result -> {
            if (((Map<String, Boolean>) result).containsValue(Boolean.FALSE)) {
                onDenied.invoke();
            }
            return Unit.INSTANCE;
        });
    }

    /** Asks for the permission set for this Android version, as hasPermissions picks it. */
    public static void requestPermissions(Context context, Fragment fragment, String[] mediaPermissions,
                                          String[] storagePermissions, Function0 onDenied) {
        requestPermissions(fragment, Build.VERSION.SDK_INT >= 33 ? mediaPermissions : storagePermissions, onDenied);
    }

    /** Creates the equalizer on the audio session, releasing the previous one. */
    public static void initEqualizer(int audioSessionId) {
        if (equalizer != null) {
            equalizer.release();
            equalizer = null;
        }
        try {
            equalizer = new Equalizer(0, audioSessionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
