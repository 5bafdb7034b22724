package app.cleaner;

import android.widget.CheckBox;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The large-videos screen's callbacks: kind 0 observes the view model's video list, kind 2 is
 * the tick (toggles select-all through its check box), kind 3 the back arrow.
 */
public final class CleanerCallback extends Lambda implements Function1 {
    public final Largevideocleaner cleaner;
    public final int kind;

    public CleanerCallback(Largevideocleaner cleaner, int kind) {
        super(1);
        this.cleaner = cleaner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Largevideocleaner cleaner = this.cleaner;
        switch (this.kind) {
            case 0:
                // Once LoadLargeVideos has set up the adapter with the first list, a new list
                // (a finished gallery load) replaces the screen's videos, filtered again at the
                // current size. Before that, LoadLargeVideos' own copy is the list.
                if (value != null && cleaner.binding != null && cleaner.adapter != null) {
                    cleaner.videos.clear();
                    cleaner.videos.addAll((Collection) value);
                    cleaner.filterBySize(cleaner.sizeThresholdMb);
                }
                break;
            case 2:
                ((CheckBox) cleaner.binding.selectAll).performClick();
                break;
            default: {
                NavController navController = NavHostFragment.findNavController(cleaner);
                NavDestination current = navController.getCurrentDestination();
                if (current != null && current.getId() == R.id.Largevideocleaner) {
                    navController.navigateUp();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
