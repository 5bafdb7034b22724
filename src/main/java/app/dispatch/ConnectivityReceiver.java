/*
 * Routes Android broadcasts to one of many owners: the int kind chosen at construction picks both
 * how owner is cast and which branch of onReceive runs. Kind 1 turns the active network into an
 * int state code for a PhoneStateListener, while kinds 0, 3, 4, 6 and 7 forward to a
 * ReceiverRegistrar, MediaReceiver, PlaybackController, constraint tracker or
 * NetworkStateTrackerPre24. Kind 9 waits for a connection, requests a messaging token and then
 * unregisters itself; kind 10 reacts to screen on and off by launching ad jobs; kind 11 rebinds
 * the music service of a MainActivity. Any other kind runs a background sync when a network is
 * connected, and each branch casts owner without checking, so owner must match the kind.
 */
package app.dispatch;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.tracking.AppLogger;
import app.tracking.BackgroundSync;
import app.tracking.Utils;
import app.download.sheet.Checks;
import app.base.fragment.CoroutineLauncher;
import app.jobs.DelayedAdJob;
import app.jobs.DelayedAdRestoreJob;
import app.messaging.MessagingService;
import app.threading.PlaybackController;

import com.google.firebase.messaging.FirebaseMessaging;
import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import scopes.CoroutineScopes;

import errors.Unreachable;
import ads.AdGate;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.DispatcherIO;
import androidx.media3.common.util.Util;
import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerPre24;
import network.PhoneStateListener;
import network.TelephonyCallback;
import audio.MediaIntentParser;
import audio.MediaReceiver;

/**
 * One instance serves one kind; both fields are public and mutable, and kind 9 sets owner to null
 * after its work has run.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Kind 0 forwards every broadcast to ReceiverRegistrar.onConnectivityChanged, and that is the
     * kind ReceiverRegistrar passes when it builds its receiver.
     */
    public static final int KIND_NONE = 0;

    /**
     * Selects the onReceive branch; values with no case, such as negatives or anything above 11,
     * fall to the default background-sync branch.
     */
    public int kind;

    /**
     * Cast to a different type in each branch, so it must be the type that kind expects; kind 9
     * clears it once it has unregistered.
     */
    public Object owner;

    /**
     * The one-argument constructors delegate here with a fixed kind.
     */
    public ConnectivityReceiver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The screen on/off receiver (kind 10) that MyApplication registers; owner is the application.
     */
    public ConnectivityReceiver(Object owner) {
        this(owner, 10);
    }

    /**
     * Registers this receiver for connectivity changes on messaging.b of the owner, which must be
     * a MessagingService; with kind 9, onReceive later unregisters from that same object once the
     * service reports a connection. The debug line is written only when the FirebaseMessaging tag
     * is loggable at level 3, which is Log.DEBUG.
     */
    public final void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }

        MessagingService messagingService = (MessagingService) owner;

        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        messagingService.messaging.b.registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Kind 1 result: 0 when the state cannot be read, 1 when nothing is connected, otherwise a
        // code taken from the network type and, for mobile networks, the radio subtype.
        int networkState;

        switch (this.kind) {
            case 0:
                ((ReceiverRegistrar) this.owner).onConnectivityChanged();
                break;
            case 1:
                // A missing ConnectivityManager and a SecurityException from reading the active
                // network both give state 0.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // No active network, or one that is not yet connected, maps to 1.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkState = 1;
                        } else {
                            switch (activeNetworkInfo.getType()) {
                                case ConnectivityManager.TYPE_MOBILE:
                                case ConnectivityManager.TYPE_MOBILE_DUN:
                                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                                    // Mobile networks are split by subtype: for example
                                    // TYPE_MOBILE with subtype EDGE gives 3, HSPA gives 4, LTE
                                    // gives 5 and an unlisted subtype gives 6.
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case TelephonyManager.NETWORK_TYPE_GPRS:
                                        case TelephonyManager.NETWORK_TYPE_EDGE:
                                            networkState = 3;
                                            break;
                                        case TelephonyManager.NETWORK_TYPE_UMTS:
                                        case TelephonyManager.NETWORK_TYPE_CDMA:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                                        case TelephonyManager.NETWORK_TYPE_HSPA:
                                        case TelephonyManager.NETWORK_TYPE_IDEN:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                            networkState = 4;
                                            break;
                                        case TelephonyManager.NETWORK_TYPE_LTE:
                                            networkState = 5;
                                            break;
                                        // IWLAN is reported as 2, the same code as Wi-Fi.
                                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                                            networkState = 2;
                                            break;
                                        case TelephonyManager.NETWORK_TYPE_NR:
                                            // NR gives 9 only when Util.SDK_INT is at least 29; on
                                            // older releases it gives 0.
                                            networkState = Util.SDK_INT >= 29 ? 9 : 0;
                                            break;
                                        default:
                                            networkState = 6;
                                            break;
                                    }
                                    break;
                                case ConnectivityManager.TYPE_WIFI:
                                    networkState = 2;
                                    break;
                                // WiMAX shares code 5 with LTE, so on API 31 and above it also
                                // takes the telephony callback path below.
                                case ConnectivityManager.TYPE_WIMAX:
                                    networkState = 5;
                                    break;
                                case ConnectivityManager.TYPE_ETHERNET:
                                    networkState = 7;
                                    break;
                                default:
                                    // Any other connected type, for example Bluetooth or VPN,
                                    // gives 8.
                                    networkState = 8;
                                    break;
                            }
                        }
                    } catch (SecurityException unused) {
                        networkState = 0;
                    }
                } else {
                    networkState = 0;
                }
                PhoneStateListener phoneStateListener = (PhoneStateListener) this.owner;
                boolean isApi31 = Util.SDK_INT >= 31;
                // On API 31 and above, state 5 is not stored here: a TelephonyCallback wrapping
                // the listener is registered on the main executor, then unregistered, and the
                // method returns without calling setNetworkState.
                if (isApi31 && networkState == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        // Throws NullPointerException when the phone service is missing, which the
                        // RuntimeException handler turns into storing state 5 directly.
                        telephonyManager.getClass();
                        TelephonyCallback telephonyCallback = new TelephonyCallback(phoneStateListener);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                        return;
                    } catch (RuntimeException unused2) {
                        PhoneStateListener.setNetworkState(phoneStateListener, 5);
                        return;
                    }
                }
                // Every other state, and state 5 below API 31, is stored directly on the listener.
                PhoneStateListener.setNetworkState(phoneStateListener, networkState);
                break;
            case 2:
                // Kinds 2 and 8 hand the owner to Unreachable.raise and go no further.
                Unreachable.raise(this.owner);
                throw null;
            case 3:
                // The sticky broadcast replayed at registration is skipped, so only later
                // broadcasts rebuild the capabilities from the intent and the receiver's audio
                // attributes and routed device.
                if (!this.isInitialStickyBroadcast()) {
                    MediaReceiver mediaReceiver = (MediaReceiver) owner;
                    mediaReceiver.onCapabilitiesChanged(MediaIntentParser.fromIntent(context, intent, mediaReceiver.audioAttributes, mediaReceiver.routedDevice));
                }
                return;
            case 4:
                ((PlaybackController) this.owner).handleBroadcast();
                return;
            case 5:
                // Acts only on a volume change for stream type 3 (STREAM_MUSIC) with a
                // non-negative value; the -1 defaults make a missing extra fall through and
                // return, and a matching change passes the owner to Unreachable.raise.
                if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) {
                    int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
                    if (streamType == 3) {
                        int volume = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -1);
                        if (volume >= 0) {
                            Unreachable.raise(this.owner);
                            throw null;
                        }
                    }
                }
                return;
            case 6:
                // A null intent is ignored rather than passed to the tracker.
                if (intent != null) {
                    ((BroadcastReceiverConstraintTracker) this.owner).onBroadcastReceive(intent);
                }
                return;
            case 7:
                if (intent != null) {
                    String action = intent.getAction();
                    // Only CONNECTIVITY_CHANGE triggers work, and it replaces the tracker state
                    // with a fresh read of the system state.
                    if (action != null && action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                        Logger.get().debug(Logger.tagWithPrefix("NetworkStateTracker"), "Network broadcast received");
                        NetworkStateTrackerPre24 networkWorker = (NetworkStateTrackerPre24) this.owner;
                        networkWorker.setState(networkWorker.readSystemState());
                    }
                }
                return;
            case 8:
                Unreachable.raise(this.owner);
                throw null;
            case 9:
                MessagingService messagingService = (MessagingService) this.owner;
                // Nothing happens until the service reports a connection; a null owner, left by an
                // earlier run, also does nothing.
                if (messagingService != null && messagingService.isConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    MessagingService messagingService1 = (MessagingService) this.owner;
                    // Once connected, a token is requested and the receiver unregisters from the
                    // same messaging.b it was registered on, so this work runs at most once per
                    // registration.
                    FirebaseMessaging.getInstance().getToken();
                    ((MessagingService) this.owner).messaging.b.unregisterReceiver(this);
                    // Cleared only after unregistering, because the unregister call reads owner; a
                    // late broadcast then sees null and returns.
                    this.owner = null;
                }
                return;
            case 10: // screen on/off receiver
                // A null intent or a null action does nothing, and only SCREEN_ON and SCREEN_OFF
                // act.
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    switch (action) {
                        case Intent.ACTION_SCREEN_ON:
                            // Screen on launches DelayedAdJob on a main-dispatcher scope only when
                            // ads are enabled, the current activity is a MainActivity, AdGate is
                            // not locked and f_2.X0 returns true for that activity.
                            if (MyApplication.adsEnabled) {
                                MyApplication app = (MyApplication) this.owner;
                                Activity activity = app.getCurrentActivity();
                                if (activity != null && activity instanceof MainActivity) {
                                    if (!AdGate.isLocked()) {
                                        if (com.bumptech.glide.f_2.X0(activity)) {
                                            CoroutineDispatcher logger = DispatcherIO.defaultDispatcher;
                                            CoroutineLauncher.launch(CoroutineScopes.scopeOf(MainDispatcherLoader.dispatcher), null, 0, new DelayedAdJob(activity, null), 3);
                                        }
                                    }
                                }
                            }
                            return;
                        case Intent.ACTION_SCREEN_OFF:
                            // Screen off checks the same conditions, reading the current activity
                            // a second time, and launches DelayedAdRestoreJob instead.
                            MyApplication app2 = (MyApplication) this.owner;
                            Activity activity2 = app2.getCurrentActivity();
                            if (activity2 != null && activity2 instanceof MainActivity) {
                                if (!AdGate.isLocked()) {
                                    if (MyApplication.adsEnabled) {
                                        Activity app2Activity = app2.getCurrentActivity();
                                        if (app2Activity != null && app2Activity instanceof MainActivity) {
                                            if (!AdGate.isLocked()) {
                                                if (com.bumptech.glide.f_2.X0(app2Activity)) {
                                                    CoroutineDispatcher logger = DispatcherIO.defaultDispatcher;
                                                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(MainDispatcherLoader.dispatcher), null, 0, new DelayedAdRestoreJob(app2Activity, null), 3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            return;
                    }
                }
                return;
            case 11: // mini player broadcast
                // Context and intent must be non-null, and the owner MainActivity's music service
                // is rebound only for the SHOW_MINI_PLAYER action; other actions are ignored.
                Checks.checkParamNotNull(context, "context");
                Checks.checkParamNotNull(intent, "intent");
                if (Checks.areEqual(intent.getAction(), "com.project.videomusicplayer.SHOW_MINI_PLAYER")) {
                    MainActivity mainActivity = ((MainActivity) this.owner);
                    boolean canShowInterstitial = MainActivity.canShowInterstitial;
                    mainActivity.rebindMusicService();
                }
                return;
            default:
                // Fallback for any unlisted kind; intent must be non-null here because its action
                // is logged before anything else.
                AppLogger.instance.log("onReceive() action=%s ", new Object[]{intent.getAction()});
                androidx.emoji2.text.s_2 state = Utils.state;
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                // A sync runs only when a network is active and connected, and it goes to a fresh
                // single-thread executor.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new BackgroundSync(this, 3));
                    // shutdown lets the queued sync finish and then stops the thread, so each
                    // broadcast creates and releases its own thread without blocking onReceive.
                    executor.shutdown();
                    return;
                }
                return;
        }
    }

    public ConnectivityReceiver(Object owner, int kind, int extra) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Fixes kind 10, the screen on/off receiver; owner must be MyApplication.
     */
    public ConnectivityReceiver(Context owner) {
        // Passing a Context picks this overload over the Object one; both give kind 10.
        this(owner, 10);
    }

    public ConnectivityReceiver(MediaReceiver mediaReceiver) {
        // Kind 3: onReceive forwards audio capability changes to this MediaReceiver.
        this(mediaReceiver, 3);
    }

    public ConnectivityReceiver(PhoneStateListener phoneStateListener) {
        // Kind 1: onReceive stores the derived network state on this listener.
        this(phoneStateListener, 1);
    }
}
