/*
 * Permission callback that, once invoked, navigates the activity's nav_host_fragment host to
 * videoTrimmerFragment with the stored bundle. TrimrActionHandler builds it with id 0 and passes
 * it to MainActivity.requestVideoPermission, and every id value takes the same action.
 */
package app.trimmer.ui;

import kotlin.Unit;

import android.os.Bundle;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToTrimmerAction extends Lambda implements Function1 {
    /**
     * Selects a switch branch, though all branches run identical code, so any int gives the same
     * navigation.
     */
    public final int id;
    public final MainActivity activity;
    public final Bundle bundle;

    public NavigateToTrimmerAction(MainActivity activity, Bundle bundle, int id) {
        super(1);
        this.id = id;
        this.activity = activity;
        this.bundle = bundle;

    }

    /**
     * Casts the argument to String before dispatch, so a non-null argument of another type raises
     * ClassCastException; the result is always Unit.
     */
    @Override
    public Object invoke(Object value) {
        switch (id) {

            case 0:
                this.invoke((String) value);
                return Unit.INSTANCE;
            case 1:
                this.invoke((String) value);
                return Unit.INSTANCE;
            case 2:
                this.invoke((String) value);
                return Unit.INSTANCE;
            case 3:
                this.invoke((String) value);
                return Unit.INSTANCE;
            default:
                invoke((String) value);
                return Unit.INSTANCE;
        }
    }

    /**
     * The string argument is ignored; only activity and bundle feed the navigate call, and no
     * NavOptions are passed.
     */
    public final void invoke(String value) {

        switch (id) {
            case 0:
                com.bumptech.glide.e_2.E(activity, R.id.nav_host_fragment).navigate(R.id.videoTrimmerFragment, bundle, null);
                break;

            case 1:
                com.bumptech.glide.e_2.E(activity, R.id.nav_host_fragment).navigate(R.id.videoTrimmerFragment, bundle, null);
                break;

            case 2:
                com.bumptech.glide.e_2.E(activity, R.id.nav_host_fragment).navigate(R.id.videoTrimmerFragment, bundle, null);
                break;

            case 3:
                com.bumptech.glide.e_2.E(activity, R.id.nav_host_fragment).navigate(R.id.videoTrimmerFragment, bundle, null);
                break;

            default:
                com.bumptech.glide.e_2.E(activity, R.id.nav_host_fragment).navigate(R.id.videoTrimmerFragment, bundle, null);
                break;
        }
    }

}
