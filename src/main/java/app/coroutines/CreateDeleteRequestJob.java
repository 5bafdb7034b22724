/*
 * Builds one system delete-confirmation request for a list of music items and launches it through
 * the activity's deleteRequestLauncher. Each item's path is turned into an audio content Uri, and
 * the Uris go to MediaStore.createDeleteRequest. The IntentSender of the resulting PendingIntent
 * is wrapped for the launcher. The user's answer arrives later in whatever callback that launcher
 * was registered with, not here.
 */
package app.coroutines;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.IntentSender;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.IntentSenderRequest;

import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import app.download.sheet.Checks;
import kotlin.jvm.functions.Function2;
import app.media2.MediaHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class CreateDeleteRequestJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final List items;

    public CreateDeleteRequestJob(MainActivity mainActivity, List list, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
        this.items = list;
    }

    @Override // app.suspend.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CreateDeleteRequestJob(this.activity, this.items, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a fresh instance bound to the given continuation and runs the body straight
        // away; the body never suspends, so Unit is returned directly.
        CreateDeleteRequestJob createDeleteRequestJob = (CreateDeleteRequestJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        createDeleteRequestJob.invokeSuspend(unit);
        return unit;
    }

    @Override // app.suspend.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        MainActivity mainActivity = this.activity;
        ContentResolver contentResolver = mainActivity.getContentResolver();
        Iterable<MusicModel> iterable = (Iterable) this.items;
        // The list is presized to the item count, or to 10 when the size is not known up front.
        ArrayList<Uri> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (MusicModel musicModel : iterable) {
            mainActivity.getPlayerFunctions();
            arrayList.add(MediaHelper.getAudioContentUri(mainActivity, musicModel.getPath()));
        }
        // createDeleteRequest is a framework call from API 30 on; it only prepares the request,
        // and the user, not this code, approves the deletion.
        PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(contentResolver, arrayList);
        Checks.checkNotNullExpressionValue(createDeleteRequest, "createDeleteRequest(\n   \u2026                       })");
        IntentSender intentSender = createDeleteRequest.getIntentSender();
        Checks.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
        // No fill-in intent and zero flag values are passed, so the IntentSender is sent as
        // created.
        IntentSenderRequest build = new IntentSenderRequest(intentSender,null,0,0);
        mainActivity.deleteRequestLauncher.launch(build);
        return Unit.INSTANCE;
    }
}
