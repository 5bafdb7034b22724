package com.project.videomusicplayer.service;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import v2.g1_2;
import v2.h1_2;

/**
 * Worker that records whether notifications are enabled and logs each change.
 */
public final class NotificationPermissionWorker extends Worker {
    public final SharedPreferences prefs;

    public NotificationPermissionWorker(Context context, WorkerParameters workerParams) {

        super(context, workerParams);
        this.prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        SharedPreferences pref = this.prefs;
        // The default is true, so on the first run only a disabled state gets written and logged.
        boolean wasEnabled = pref.getBoolean("notifications_enabled", true);
        h1_2 think = new h1_2((this.getApplicationContext()));
        boolean enabled = g1_2.a(think.b);
        // Preferences are written only when the state differs from the stored value.
        if (enabled != wasEnabled) {
            pref.edit().putBoolean("notifications_enabled", enabled).apply();
            if (enabled) {
                System.out.println("Notifications permission granted.");
            } else {
                System.out.println("Notifications permission denied.");
            }
        }

        // Returns the same result whether or not anything changed.
        return ListenableWorker.Result.success();
    }
}
