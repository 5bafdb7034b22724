/*
 * Creates a playlist from a stored message and then closes the main activity's playlist bottom
 * sheet, run as a coroutine body. create binds a copy holding the same activity and message to a
 * new continuation. invoke runs that copy and returns Unit whatever invokeSuspend produced.
 * Because the creation coroutine runs blocking on an empty context, the calling thread waits until
 * it returns.
 */
package app.coroutines;

import com.project.videomusicplayer.ui.activity.MainActivity;

import app.base.fragment.CoroutineLauncher;
import app.download.sheet.Checks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DismissDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final String message;

    public DismissDialogAction(MainActivity mainActivity, String str, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
        this.message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DismissDialogAction(this.activity, this.message, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DismissDialogAction dismissAction = (DismissDialogAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dismissAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        MainActivity activity;
        // The activity field is read into a local once here, and that local is used below to reach
        // the sheet. The null third argument leaves the creation coroutine without a parent
        // continuation.
        CreatePlaylistCoroutine createPlaylist = new CreatePlaylistCoroutine(activity = this.activity, this.message, null);
        // Runs the playlist creation to completion before the sheet is closed
        CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, createPlaylist);
        // playlistSheet must be non-null by this point; it is passed to the null check before
        // dismiss is called.
        BottomSheetDialog alertDialogView = activity.playlistSheet;
        Checks.checkNotNull(alertDialogView);
        alertDialogView.dismiss();
        return Unit.INSTANCE;
    }
}
