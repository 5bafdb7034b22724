/*
 * Zero-argument callback that runs once bulk deletion is confirmed: it calls the cleaner's
 * startCleanup and then shows a success snackbar on the MainActivity.
 */
package app.cleaner;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner;
import com.project.videomusicplayer.ui.activity.MainActivity;

public final class DeleteCallback extends Lambda implements Function0 {

    /**
     * CleanerClickListener creates kind 0 for the dialog and kind 1 for
     * MainActivity.deleteCallback, but every branch below runs the same two steps, so kind does
     * not change the outcome.
     */
    public final int kind;
    public final Largevideocleaner cleaner;
    /**
     * This is cast to MainActivity on invoke; CleanerClickListener builds this callback only after
     * checking that the activity is a MainActivity.
     */
    public final FragmentActivity activity;

    public DeleteCallback(Largevideocleaner cleaner, FragmentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.cleaner = cleaner;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The outer and inner switches test the same kind, and each path returns Unit.INSTANCE
        // because Function0 needs a return value.
        switch (kind) {
            case 0: {
                switch (kind) {
                    case 0: {
                        cleaner.startCleanup();
                        ((MainActivity) activity).showSnackbar("Videos deleted successfully");
                        break;
                    }
                    default: {
                        cleaner.startCleanup();
                        ((MainActivity) activity).showSnackbar("Videos deleted successfully");
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                switch (kind) {
                    case 0: {
                        cleaner.startCleanup();
                        ((MainActivity) activity).showSnackbar("Videos deleted successfully");
                        break;
                    }
                    default: {
                        cleaner.startCleanup();
                        ((MainActivity) activity).showSnackbar("Videos deleted successfully");
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
