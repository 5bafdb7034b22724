package logging;

import android.util.Log;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

/** Error logging shared by the app's classes, and the remembered interaction source of composables. */
public final class Logger {

    private Logger() {
    }

    /** Logs the prefix and the error as an error under the tag. */
    public static void logError(String prefix, Object error, String tag) {
        Log.e(tag, prefix + error);
    }

    public static void logException(String prefix, Object error, String tag) {
        Log.e(tag, prefix + error);
    }

    public static void error(String prefix, Object error, String tag) {
        Log.e(tag, prefix + error);
    }

    public static void log(String prefix, Object error, String tag) {
        Log.e(tag, prefix + error);
    }

    /** An EGL error message: the text followed by the error code in hex. */
    public static String formatError(int error, String text) {
        return text + Integer.toHexString(error);
    }

    /** The interaction source remembered in the composition, created on first composition. */
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(value);
        }
        return (MutableInteractionSource) value;
    }

    public static MutableInteractionSource rememberSource(Composer composer) {
        return rememberInteractionSource(composer);
    }
}
