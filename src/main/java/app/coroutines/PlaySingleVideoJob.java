/*
 * A coroutine body that plays a single captured video in PlayerActivityExo. When run, it makes the
 * shared ItemRegistry.items list hold only that video and dismisses MainActivity's loading dialog
 * if one is set. It then starts the player at position 0, with fromPlaylist false and isFromVault
 * taken from the constructor flag. invoke creates a fresh instance for the continuation, runs it
 * at once and returns Unit whatever invokeSuspend yields.
 */
package app.coroutines;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.ui.fragments.BaseHome;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.media2.ItemRegistry;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

public final class PlaySingleVideoJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideosModel video;
    public final MainActivity activity;
    /**
     * Passed through unchanged as the isFromVault extra on the player intent.
     */
    public final boolean fromVault;

    public PlaySingleVideoJob(VideosModel videosModel, MainActivity mainActivity, boolean z, Continuation continuation2) {
        super(2, continuation2);
        this.video = videosModel;
        this.activity = mainActivity;
        this.fromVault = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        VideosModel videosModel = this.video;
        MainActivity mainActivity = this.activity;
        boolean z = this.fromVault;
        return new PlaySingleVideoJob(videosModel, mainActivity, z, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PlaySingleVideoJob playSingleVideoJob = (PlaySingleVideoJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playSingleVideoJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.video);
        // The registry list is cleared and refilled in place rather than replaced, so every holder
        // of this same list reference sees just the one video.
        ArrayList arrayList2 = ItemRegistry.items;
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        // The dialog is dismissed only when loadingDialog is non-null; with no dialog the player
        // still starts.
        Dialog dialog = this.activity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        boolean z = BaseHome.isFavoritesTab;
        Log.d("TAG", "playSingleVideo: null /// false");
        Intent intent = new Intent(this.activity, (Class<?>) PlayerActivityExo.class);
        // Position 0 is the only valid index, since the registry now holds exactly one item.
        intent.putExtra("position", 0);
        intent.putExtra("fromPlaylist", false);
        intent.putExtra("isFromVault", this.fromVault);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
