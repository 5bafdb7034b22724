/*
 * Static one-line wrappers around platform calls: creating and looking up fixed-id notification
 * channels, registering broadcast receivers as not exported, building an in-memory dex class
 * loader from a byte buffer, and producing fixed time values. C and p do nothing.
 */
package com.facebook.ads.internal.dynamicloading;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.time.Instant;

public abstract class b_2 {
    public static void C() {

    }

    public static NotificationChannel A(String str) {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW, so notifications on this channel
        // make no sound.
        return new NotificationChannel("cast_media_notification", str, 2);
    }

    public static NotificationChannel g(String str) {
        return new NotificationChannel("cast_remote_display_local_service", str, 2);
    }

    public static void t(CastRemoteDisplayLocalService castRemoteDisplayLocalService, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so broadcasts from other apps do not reach the
        // receiver.
        castRemoteDisplayLocalService.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void p() {

    }

    public static void q(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static NotificationChannel z(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel e(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel d(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel D(String str) {
        // Importance 4 is IMPORTANCE_HIGH, which allows heads-up display.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static Intent i(Context context, IntentFilter intentFilter) {
        // With a null receiver nothing is registered; the call returns the current sticky
        // broadcast matching the filter, or null.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static InMemoryDexClassLoader k(ByteBuffer byteBuffer, ClassLoader classLoader) {
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }

    public static Duration m() {
        return Duration.ofMinutes(30L);
    }

    public static Instant n() {
        // One millisecond before the epoch.
        return Instant.ofEpochMilli(-1L);
    }
}
