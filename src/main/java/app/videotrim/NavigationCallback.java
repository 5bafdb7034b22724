/*
 * Turns a permission answer into navigation: the callback is handed to the permission request and
 * invoked with its result, and only a "given" answer moves the host along the stored directions.
 */
package app.videotrim;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDirections;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The answer of MainActivity.requestVideoPermission from the video cutter list (kind 2): once
 * access is "given", the host navigates from trimvideos along directions.
 */
public final class NavigationCallback extends Lambda implements Function1 {
    public final FragmentActivity activity;
    public final NavDirections directions;
    public final int kind;

    public NavigationCallback(FragmentActivity activity, NavDirections directions, int kind) {
        super(1);
        this.activity = activity;
        this.directions = directions;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // Calling equals on the literal lets a null or non-string result simply fail the test. A
        // host that is not a MainActivity is skipped rather than cast, so nothing happens.
        if ("given".equals(result) && this.activity instanceof MainActivity) {
            ((MainActivity) this.activity).navigateWithTransition(this.directions, R.id.trimvideos);
        }
        return Unit.INSTANCE;
    }
}
