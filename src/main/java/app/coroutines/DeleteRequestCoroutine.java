/*
 * Asks the user, through the system confirmation dialog, to delete a list of videos from the
 * MediaStore. DeleteRequestCoroutine resolves each VideosModel path to a content URI, builds one
 * delete request for all resolved URIs and launches it with the activity's mediaDeleteLauncher. No
 * row is removed in this code; the system removes the rows only if the user confirms.
 */
package app.coroutines;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.IntentSender;
import android.net.Uri;
import android.provider.MediaStore;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.download.sheet.Checks;
import app.media2.MediaHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.activity.result.IntentSenderRequest;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class DeleteRequestCoroutine extends SuspendLambda  implements Function2<Object, Object, Object> {

    public final MainActivity activity;
    public final List videos;

    public DeleteRequestCoroutine(MainActivity mainActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.videos = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteRequestCoroutine(this.activity, this.videos, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the given scope and continuation and runs its body at once,
        // always returning Unit.
        DeleteRequestCoroutine deleteRequestCoroutine = (DeleteRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteRequestCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);

        MainActivity mainActivity = this.activity;

        ContentResolver contentResolver = mainActivity.getContentResolver();
        Iterable iterable = (Iterable) this.videos;
        ArrayList arrayList = new ArrayList();
        for (Object video : iterable) {
            mainActivity.getPlayerFunctions();
            // Paths with no matching content URI are left out, so the dialog can cover fewer
            // videos than were passed in.
            Uri videoContentUri = MediaHelper.getVideoContentUri(mainActivity, ((VideosModel) video).getPath());
            if (videoContentUri != null) {
                arrayList.add(videoContentUri);
            }
        }
        // MediaStore.createDeleteRequest needs API 30 or later. The user's answer arrives through
        // mediaDeleteLauncher's result callback.
        PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(contentResolver, arrayList);
        Checks.checkExpression(createDeleteRequest, "createDeleteRequest(\n   …                        )");
        IntentSender intentSender = createDeleteRequest.getIntentSender();
        Checks.checkExpression(intentSender, "pendingIntent.intentSender");
        // Wraps the IntentSender with no fill-in intent and a zero flag mask and values, the form
        // the activity result launcher takes.
        IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
        // Returns right after launching; the coroutine does not wait for the user's choice.
        mainActivity.mediaDeleteLauncher.launch(request);

        return Unit.INSTANCE;
    }
}
