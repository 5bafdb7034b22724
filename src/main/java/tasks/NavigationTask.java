package tasks;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDirections;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Permission result handler that navigates from the home screen: when the permission request
 * answers "given", the host MainActivity follows [action]; any other answer leaves the screen as it
 * is. The kind is the caller's site number.
 */
public final class NavigationTask implements Function1<String, Unit> {
    public final FragmentActivity activity;
    public final NavDirections action;
    public final int kind;

    public NavigationTask(FragmentActivity activity, NavDirections action, int kind) {
        this.activity = activity;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(String result) {
        if ("given".equals(result) && this.activity instanceof MainActivity) {
            ((MainActivity) this.activity).navigateWithTransition(this.action, R.id.baseHome);
        }
        return Unit.INSTANCE;
    }
}
