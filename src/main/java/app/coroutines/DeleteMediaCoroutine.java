/*
 * Suspend block that turns each MusicModel path into an audio content URI through MediaHelper. It
 * builds a MediaStore delete request for those URIs and starts it through the activity's launcher.
 * invoke builds a copy with create and runs it at once with Unit, ignoring the block's own result.
 */
package app.coroutines;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.IntentSender;
import android.net.Uri;
import android.provider.MediaStore;

import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;

import androidx.activity.result.IntentSenderRequest;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.media2.MediaHelper;
import kotlin.Unit;
import app.download.sheet.Checks;

import java.util.ArrayList;
import java.util.List;

/**
 * Suspend block that builds audio content URIs for the list and starts the system's delete
 * confirmation. Nothing is deleted here. The outcome comes back through
 * activity.deleteRequestLauncher's result.
 */
public final class DeleteMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final List<MusicModel> $list;

    public DeleteMediaCoroutine(MainActivity mainActivity, List<MusicModel> list, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
        this.$list = list;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        DeleteMediaCoroutine deleteMediaCoroutine = (DeleteMediaCoroutine) create(obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        deleteMediaCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DeleteMediaCoroutine(this.activity, this.$list, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        MainActivity activity = this.activity;
        ContentResolver contentResolver = activity.getContentResolver();
        List<MusicModel> list = this.$list;
        // The URI list is presized from collectionSizeOrDefault, with 10 as the fallback argument.
        // This affects only the initial capacity.
        ArrayList<Uri> uris = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (MusicModel musicModel : list) {
            // The return value of getPlayerFunctions is discarded here. Only the call itself
            // remains.
            activity.getPlayerFunctions();
            uris.add(MediaHelper.getAudioContentUri(activity, musicModel.getPath()));
        }
        // the system asks the user to confirm the deletion
        PendingIntent pendingIntentCreateDeleteRequest = MediaStore.createDeleteRequest(contentResolver, uris);
        // Rejects a null PendingIntent before its IntentSender is read.
        Checks.checkNotNullExpressionValue(pendingIntentCreateDeleteRequest, "createDeleteRequest(this\u2026                       })");
        IntentSender intentSender = pendingIntentCreateDeleteRequest.getIntentSender();
        Checks.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
        // No fill-in intent, and the flag mask and flag values are both zero.
        IntentSenderRequest intentSenderRequest = new IntentSenderRequest(intentSender, null, 0, 0);
        // deleteRequestLauncher must already be registered on the activity. The block returns as
        // soon as the request is launched and does not wait for the user's answer.
        activity.deleteRequestLauncher.launch(intentSenderRequest);
        return Unit.INSTANCE;
    }
}
