/*
 * Thin static wrappers, each making one platform call or field assignment: creating the playback
 * notification channel, building and enqueuing job work items, reaching a job engine's binder,
 * casting to an autofill callback, and setting bitmap color space, text justification and autofill
 * importance. None of the methods keep state, so callers may use them in any order.
 */
package app.floating;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.IBinder;
import android.text.StaticLayout;
import android.view.View;
import android.view.autofill.AutofillManager;

import android.app.job.JobServiceEngine;

public abstract class PlatformCompat {

    /**
     * Notifications posted to the id "playback_channel" go to this channel, and low importance
     * shows them without sound.
     */
    public static NotificationChannel createPlaybackChannel() {
        return new NotificationChannel(
                "playback_channel",
                "Playback Service Channel",
                NotificationManager.IMPORTANCE_LOW
        );
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static IBinder getServiceBinder(JobServiceEngine engine) {
        return engine.getBinder();
    }

    /**
     * This is a plain cast, so any object that is not an AutofillCallback throws
     * ClassCastException here.
     */
    public static AutofillManager.AutofillCallback asAutofillCallback(Object cb) {
        return (AutofillManager.AutofillCallback) cb;
    }

    public static void enqueueJobWork(JobScheduler scheduler, JobInfo jobInfo, JobWorkItem workItem) {
        scheduler.enqueue(jobInfo, workItem);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }

    public static void setImportantForAutofillYes(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
