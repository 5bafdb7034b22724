package androidx.emoji2.text;

import android.util.Log;

/**
 * The attribution SDK's logger (R8 put it under this name): one per class, named by its tag. A
 * line is written to the "Singular" log as "tag [thread] - message", and only while logging is
 * enabled (c) and the minimum level (d, android.util.Log levels) allows the line's level.
 */
public final class s_2 {
    /** Logging enabled. */
    public static boolean c;
    /** Minimum level written (Log.VERBOSE .. Log.ERROR). */
    public static int d;

    public final String tag;

    public s_2(String tag) {
        this.tag = tag;
    }

    private String line(String message) {
        return String.format("%s [%s] - %s", this.tag, Thread.currentThread().getName(), message);
    }

    /** Debug. */
    public final void f(String message) {
        if (c && d <= Log.DEBUG) {
            Log.d("Singular", line(message));
        }
    }

    /** Debug, formatted. */
    public final void g(String format, Object... args) {
        if (c && d <= Log.DEBUG) {
            Log.d("Singular", line(String.format(format, args)));
        }
    }

    /** Info. */
    public final void k(String message) {
        if (c && d <= Log.INFO) {
            Log.i("Singular", line(message));
        }
    }

    /** Error. */
    public final void h(String message) {
        if (c && d <= Log.ERROR) {
            Log.e("Singular", line(message));
        }
    }

    /** Error with its cause. */
    public final void i(String message, Throwable throwable) {
        if (c && d <= Log.ERROR) {
            Log.e("Singular", line(message), throwable);
        }
    }
}
