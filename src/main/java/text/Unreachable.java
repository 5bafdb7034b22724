package text;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * String joins shared by error messages and labels, the activity's view-model factory and store
 * as a fragment's activity-scoped view models take them, and the closing of composition groups.
 */
public final class Unreachable {

    private Unreachable() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    public static String join(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }

    /** A builder holding the five parts in order, for the caller to append more. */
    public static StringBuilder builderOf(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The activity's default view-model factory; the message names the expression when it is null. */
    public static ViewModelProvider.Factory requireActivityFactory(Fragment fragment, String expression) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, expression);
        return factory;
    }

    public static ViewModelStore requireActivityStore(Fragment fragment, String expression) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, expression);
        return store;
    }

    public static ViewModelProvider.Factory activityViewModelFactory(Fragment fragment, String expression) {
        return requireActivityFactory(fragment, expression);
    }

    public static ViewModelStore activityViewModelStore(Fragment fragment, String expression) {
        return requireActivityStore(fragment, expression);
    }

    /**
     * Closes four groups in order; a true flag closes a layout node, a false one a replace group
     * (e.g. a Box's content group, its node, then the two groups around it).
     */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        boolean[] isNode = {first, second, third, fourth};
        for (boolean node : isNode) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceGroup();
            }
        }
    }
}
