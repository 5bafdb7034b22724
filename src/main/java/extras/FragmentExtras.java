package extras;

import android.util.Log;
import android.view.LayoutInflater;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers shared by fragments and the classes around them: Hilt's layout inflater, error logging,
 * string joins, the checks of enum values held as ints (0 standing for null), and the composite
 * key hash step of compose layouts.
 */
public final class FragmentExtras {

    private FragmentExtras() {
    }

    /** The inflater bound to Hilt's context wrapper of the fragment, so inflated views can be injected. */
    public static LayoutInflater wrap(LayoutInflater inflater, Fragment fragment) {
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }

    /** Logs the prefix and the message as an error under the tag. */
    public static void logError(String prefix, Object message, String tag) {
        Log.e(tag, prefix + message);
    }

    public static void logMessage(String prefix, Object message, String tag) {
        Log.e(tag, prefix + message);
    }

    public static void logWithTag(String prefix, Object message, String tag) {
        Log.e(tag, prefix + message);
    }

    public static void log(String prefix, Object message, String tag) {
        Log.e(tag, prefix + message);
    }

    public static String join(String text, Object value) {
        return text + value;
    }

    public static String join(StringBuilder builder, Object first, Object second, Object third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The null check of a parameter whose enum value is held as an int: 0 stands for null. */
    public static void checkParameter(int value, String paramName) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }

    public static void checkType(int value, String paramName) {
        checkParameter(value, paramName);
    }

    /**
     * The name of a download status held as an int: 1 pending, 2 running, 3 completed, 4 idle,
     * 5 unknown.
     */
    public static String getStatusLabel(int status) {
        switch (status) {
            case 1:
                return "PENDING";
            case 2:
                return "RUNNING";
            case 3:
                return "COMPLETED";
            case 4:
                return "IDLE";
            case 5:
                return "UNKNOWN";
            default:
                throw new NullPointerException();
        }
    }

    /** The activity's default view-model creation extras; the message names the expression when null. */
    public static CreationExtras defaultExtras(Fragment fragment, String expression) {
        CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, expression);
        return extras;
    }

    /**
     * Stores a layout node's composite key hash: when inserting, or when the remembered hash
     * differs, the hash is remembered and the setter applied to the node.
     */
    public static void updateKeyHash(int hash, Composer composer, int newHash, Function2 setter) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            composer.updateRememberedValue(Integer.valueOf(hash));
            composer.apply(Integer.valueOf(newHash), setter);
        }
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int newHash, Function2 setter) {
        updateKeyHash(hash, composer, newHash, setter);
    }
}
