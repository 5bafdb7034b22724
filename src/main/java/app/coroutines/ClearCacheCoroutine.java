/*
 * Suspend block that deletes the activity's external files directory, if one exists, and then
 * records a back-press event. invoke builds a fresh copy through create with the given completion
 * and runs invokeSuspend with Unit. It returns Unit whatever the deletion did.
 */
package app.coroutines;

import android.util.Log;

import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.io.File;

public final class ClearCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerActivityExo activity;

    public ClearCacheCoroutine(PlayerActivityExo playerActivityExo, Continuation continuation2) {
        super(2, continuation2);
        this.activity = playerActivityExo;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ClearCacheCoroutine clearCacheCoroutine = (ClearCacheCoroutine) create(obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        clearCacheCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearCacheCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        PlayerActivityExo playerActivityExo = this.activity;
        // getExternalFilesDir(null) returns null when shared storage is unavailable. In that case
        // deletion is skipped, but the event below is still logged.
        File externalFilesDir = playerActivityExo.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            try {
                if (externalFilesDir.exists()) {
                    CollectionUtils.deleteRecursively(externalFilesDir);
                }
            } catch (Exception e) {
                // A failed delete is logged and swallowed, so the event at the end is recorded in
                // every case.
                Integer numBoxInt = new Integer(Log.e("error", "myBackPress: ", e));
            }
        }
        // The event name is eventPrefix followed by "_vid_back".
        playerActivityExo.logEvent(PlayerActivityExo.eventPrefix + "_vid_back");
        return Unit.INSTANCE;
    }
}
