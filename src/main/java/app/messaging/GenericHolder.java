/*
 * Bundles many unrelated helpers into one class, where kind records which constructor ran and so
 * how the four Object slots must be cast. Each instance method assumes one layout. The Room
 * methods need kind 7 with a RoomDatabase in primary. topologicalSort needs the ArrayMap of kind
 * 3, and filterAvailable and selectWeightedEntry need the maps and Random of kind 5. isComplete,
 * hasMultipleOptions and addSampleExporter need the track lists of kind 6, and the permission
 * checks fill slots that start null in the kind-0 singleton. Nothing checks kind before casting,
 * so callers must pair each method with the constructor that built the holder.
 */
package app.messaging;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.identity.IdentityCredential;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Surface;

import callbacks.ReferrerCallback;
import androidx.collection.ArrayMap;
import comparators.WeightComparator;
import config.Config;
import data.InstallReferrerRecorder;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import dispatch.SampleExporter;
import dispatch.TrackGroup;
import dispatch.TrackGroups;
import entities.Entity;
import entities.EntityDeleteAdapter;
import entities.EntityUpsertAdapter;
import extensions.ViewExtensions;
import app.jobs.AppSingletonComponent;
import jobs.JobConfig;
import jobs.JobContext;
import listeners.NoOpListener;
import logging.Logger;
import com.google.common.collect.ImmutableList;
import platform.BuildVersion;
import platform.PhoneStateListener;
import app.pool.ObjectPool;
import referrer.InstallReferrerService;
import referrer.InstallReferrerServiceProxy;
import sqlite.SupportStatement;
import androidx.room.SharedSQLiteStatement;
import text.Unreachable;
import app.task.PreconditionChecker;
import app.tracking.PendingEvent;
import app.tracking.Utils;
import weighting.WeightedEntry;
import work.CallableTask;

import java.security.Signature;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * Shared holder whose four slots are used differently depending on {@link #kind}.
 */
public final class GenericHolder {

    /**
     * Set by getInstance on its first call, under the class lock.
     */
    public static GenericHolder instance;
    /**
     * No method in this class reads it; it only marks which slot layout the constructor chose.
     */
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Kind 9 layout: a no-op listener in primary, two empty lists, and Config.DEFAULT in
     * quaternary.
     */
    public GenericHolder() {
        NoOpListener listener = NoOpListener.INSTANCE;
        int i = 9;
        kind = i;
        secondary = new ArrayList();
        tertiary = new ArrayList();
        quaternary = Config.DEFAULT;
        primary = listener;
    }

    /**
     * The trailing int is ignored; the result is the same kind-11 holder the three-argument
     * constructor builds.
     */
    public GenericHolder(AppSingletonComponent appSingletonComponent, JobContext jobContext, JobConfig jobConfig, int i) {
        this(appSingletonComponent, jobContext, jobConfig);
    }

    /**
     * Kinds other than 3, 5 and 8, including the 0 used by getInstance, get three null slots and
     * an empty ArrayDeque in quaternary.
     */
    public GenericHolder(int kind) {
        this.kind = kind;
        // Kind 3 supplies the dependency map in secondary that topologicalSort walks.
        if (kind == 3) {
            primary = new ObjectPool(10, 1);
            secondary = new ArrayMap();
            tertiary = new ArrayList();
            quaternary = new HashSet();
            return;
        }

        if (kind != 5 && kind != 8 ) {
            primary = null;
            secondary = null;
            tertiary = null;
            quaternary = new ArrayDeque();
            return;
        }

        // Same layout as the Random constructor, but with a newly created Random.
        if (kind  == 5) {
            tertiary = new HashMap();
            quaternary = new Random();
            primary = new HashMap();
            secondary = new HashMap();
        } else {
            // Kind 8: an empty string in primary and an empty list in tertiary; the other two
            // slots are null.
            secondary = null;
            tertiary = new ArrayList();
            quaternary = null;
            primary = "";
        }
    }


    /**
     * The four crypto constructors share kind 1 and each puts its object in a different slot, so
     * the one non-null slot tells them apart.
     */
    public GenericHolder(Signature signature) {
        kind = 1;

        primary = signature;
        secondary = null;
        tertiary = null;
        quaternary = null;
    }

    public GenericHolder(Cipher cipher) {
        kind = 1;

        primary = null;
        secondary = cipher;
        tertiary = null;
        quaternary = null;
    }

    public GenericHolder(Mac mac) {
        kind = 1;

        primary = null;
        secondary = null;
        tertiary = mac;
        quaternary = null;
    }

    public GenericHolder(IdentityCredential identityCredential) {
        kind = 1;

        primary = null;
        secondary = null;
        tertiary = null;
        quaternary = identityCredential;

    }

    /**
     * Kind 11; quaternary keeps its default null.
     */
    public GenericHolder(AppSingletonComponent appSingletonComponent, JobContext jobContext, JobConfig jobConfig) {
        kind = 11;

        primary = appSingletonComponent;
        secondary = jobContext;
        tertiary = jobConfig;

    }

    /**
     * Kind 5 with a caller-supplied Random, so a seeded Random makes selectWeightedEntry
     * repeatable. primary and secondary map keys and groups to expiry times, and tertiary caches
     * earlier picks.
     */
    public GenericHolder(Random random) {
        kind = 5;

        tertiary = new HashMap();
        quaternary = random;
        primary = new HashMap();
        secondary = new HashMap();
    }


    /**
     * Kind 14; quaternary, not primary, holds the recorder.
     */
    public GenericHolder(InstallReferrerRecorder installReferrerRecorder, PhoneStateListener phoneStateListener, PendingEvent pendingEvent, Context context) {
        kind = 14;

        quaternary = installReferrerRecorder;
        primary = phoneStateListener;
        secondary = pendingEvent;
        tertiary = context;
    }

    /**
     * Kind 7: insertItem uses the adapter in secondary, checkTransactionSetup the one in tertiary
     * and clearAll the one in quaternary, all bound to this database.
     */
    public GenericHolder(RoomDatabase coroutineDispatcher) {
        kind = 7;

        primary = coroutineDispatcher;
        secondary = new EntityDeleteAdapter(this, coroutineDispatcher, 4);
        tertiary = new EntityUpsertAdapter(this, coroutineDispatcher, 0);
        quaternary = new EntityUpsertAdapter(this, coroutineDispatcher, 1);
    }


    /**
     * Kind 6: one new TrackGroup per entry in trackGroups.groups, plus three empty SparseArrays;
     * secondary later receives exporters from addSampleExporter.
     */
    public GenericHolder(TrackGroups trackGroups) {
        kind = 6;

        primary = new ArrayList();
        for (int i = 0; i < trackGroups.groups.size(); i++) {
            ((List) this.primary).add(new TrackGroup());
        }
        secondary = new SparseArray();
        tertiary = new SparseArray();
        quaternary = new SparseArray();
    }

    /**
     * Kind 10: creates an EGL display, context and window surface for the given Surface and makes
     * them current on the calling thread. The constructor must therefore run on the thread that
     * will draw, and it throws at the first step that fails.
     */
    public GenericHolder(Surface surface) {
        kind = 10;
        primary = EGL14.EGL_NO_DISPLAY;
        secondary = EGL14.EGL_NO_CONTEXT;
        tertiary =  EGL14.EGL_NO_SURFACE;

        quaternary = surface;

        EGLDisplay display = EGL14.eglGetDisplay(0);
        primary = display;
        if (display == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        int[] version = new int[2];
        // eglInitialize writes the major and minor version into version[0] and version[1]; on
        // failure primary is cleared before throwing.
        if (!EGL14.eglInitialize((EGLDisplay) primary, version, 0, version, 1)) {
            primary = null;
            throw new RuntimeException("unable to initialize EGL14");
        }
        // Read by eglChooseConfig as the config requirements; the failure message below names the
        // configuration sought.
        int[] configAttributes = new int[11];
        configAttributes[0] = 12324;
        configAttributes[1] = 8;
        configAttributes[2] = 12323;
        configAttributes[3] = 8;
        configAttributes[4] = 12322;
        configAttributes[5] = 8;
        configAttributes[6] = 12352;
        configAttributes[7] = 4;
        configAttributes[8] = 12610;
        configAttributes[9] = 1;
        configAttributes[10] = 12344;
        // At most one matching config is returned, and configs[0] is used for both the context and
        // the surface.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig((EGLDisplay) primary, configAttributes, 0, configs, 0, 1, numConfigs, 0)) {
            throw new RuntimeException("unable to find RGB888+recordable ES2 EGL config");
        }
        int[] contextAttributes = new int[3];
        contextAttributes[0] = 12440;
        contextAttributes[1] = 2;
        contextAttributes[2] = 12344;
        // Passing EGL_NO_CONTEXT as the share context means the new context shares no objects with
        // any other.
        secondary = EGL14.eglCreateContext((EGLDisplay) primary, configs[0], EGL14.EGL_NO_CONTEXT, contextAttributes, 0);

        // EGL reports failures through eglGetError rather than exceptions, so each create call is
        // checked right after it returns.
        checkEglError("eglCreateContext");
        if ((EGLContext) secondary == null) {
            throw new RuntimeException("null context");
        }
        int[] surfaceAttributes = {12344};
        // The window surface renders into the Surface kept in quaternary.
        tertiary = EGL14.eglCreateWindowSurface((EGLDisplay) primary, configs[0], (Surface) quaternary, surfaceAttributes, 0);
        checkEglError("eglCreateWindowSurface");

        EGLSurface eglSurface = (EGLSurface) tertiary;
        if (eglSurface == null) {
            throw new RuntimeException("surface was null");
        }
        // The same surface serves for both drawing and reading.
        if (!EGL14.eglMakeCurrent((EGLDisplay) primary, eglSurface, eglSurface, (EGLContext) secondary)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }


    /**
     * Fetches referrer data synchronously from the connected service and hands it to
     * InstallReferrerRecorder.record with source "service". The listener must report isReady, or
     * an IllegalStateException is thrown before any remote call. A RemoteException is logged,
     * resets the listener state to 0 and is rethrown.
     */
    public static void reportInstallReferrer(PhoneStateListener phoneStateListener, GenericHolder genericHolder) throws RemoteException {
        // Only forces a NullPointerException for a null holder; the holder is not otherwise used.
        genericHolder.getClass();

        if (!phoneStateListener.isReady()) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        Bundle bundle = new Bundle();
        bundle.putString("package_name", ((Context) phoneStateListener.context).getPackageName());
        CallableTask result2;
        try {
            // The Bundle returned by getInstallReferrer is read back through result2.result below.
            result2 = new CallableTask(((InstallReferrerServiceProxy) (InstallReferrerService) phoneStateListener.service).getInstallReferrer(bundle), 2);
        } catch (RemoteException e) {
            ViewExtensions.logWarning("RemoteException getting install referrer information");
            phoneStateListener.state = 0;
            throw e;
        }
        // Values recorded when server fields are skipped: a null version and -1 for both server
        // timestamps.
        String installVersion = null;
        long referrerClickTimestampSeconds2 = -1;
        long installBeginTimestampSeconds2 = -1;
        // server-side values are only read when the result class exposes them
        boolean hasServerValues;
        try {
            // getMethod sees only public methods, inherited ones included; NoSuchMethodException
            // or any other Throwable leaves the flag false.
            hasServerValues = CallableTask.class.getMethod("p") != null;
        } catch (Throwable th) {
            hasServerValues = false;
        }
        if (hasServerValues) {
            installVersion = ((Bundle) result2.result).getString("install_version");
            referrerClickTimestampSeconds2 = ((Bundle) result2.result).getLong("referrer_click_timestamp_server_seconds");
            installBeginTimestampSeconds2 = ((Bundle) result2.result).getLong("install_begin_timestamp_server_seconds");
        }
        // Argument order: referrer string, source tag, client click and install-begin seconds,
        // then version and the two server timestamps.
        InstallReferrerRecorder.record(((Bundle) result2.result).getString("install_referrer"), "service", ((Bundle) result2.result).getLong("referrer_click_timestamp_seconds"), ((Bundle) result2.result).getLong("install_begin_timestamp_seconds"), installVersion, referrerClickTimestampSeconds2, installBeginTimestampSeconds2);

    }



    /**
     * Records a link stored under openUri in the install-openUri preferences with source "intent"
     * and -1 for every timestamp; nothing is recorded when the key is absent.
     */
    public static void reportDeferredDeepLink(GenericHolder genericHolder, Context context) {
        genericHolder.getClass();
        androidx.emoji2.text.s_2 emojiConfig = Utils.config;
        String string = context.getSharedPreferences("install-openUri", 0).getString("openUri", null);
        if (string != null) {
            InstallReferrerRecorder.record(string, "intent", -1L, -1L, null, -1L, -1L);
        }
    }


    /**
     * eglGetError returns and clears the last error of the calling thread, so each check sees only
     * errors raised since the previous one.
     */
    public static void checkEglError(String str) {
        int error = EGL14.eglGetError();
        if (error != 12288) {
            throw new RuntimeException(Logger.formatError(error, Unreachable.concat(str, ": EGL error: 0x")));
        }
    }



    /**
     * Synchronized on the class, so concurrent first calls still build a single kind-0 holder.
     */
    public static synchronized GenericHolder getInstance() {
        if (instance == null) {
            instance = new GenericHolder(0);
        }
        return instance;
    }


    /**
     * Removes every entry whose Long value is at or before now: with now 1000, entries at 999 and
     * 1000 go and 1001 stays. Keys are collected first and removed afterwards, because removing
     * through the map while iterating its entry set makes fail-fast maps such as HashMap throw
     * ConcurrentModificationException.
     */
    public static void removeExpired(long now, Map map) {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (((Long) entry.getValue()).longValue() <= now) {
                arrayList.add(entry.getKey());
            }
        }
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            map.remove(arrayList.get(i2));
        }
    }

    /**
     * Purges expired exclusions from both kind-5 maps, then keeps, in input order, each
     * WeightedEntry whose key is not in primary and whose group is not in secondary. Expiry values
     * are compared with elapsedRealtime, so they must be on that clock.
     */
    public final ArrayList filterAvailable(ImmutableList mediaItemList) {
        long now = SystemClock.elapsedRealtime();
        removeExpired(now, (Map) primary);
        removeExpired(now, (Map) secondary);
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < mediaItemList.size(); i2++) {
            WeightedEntry item = (WeightedEntry) mediaItemList.get(i2);
            // Groups are looked up boxed as Integer, so secondary must be keyed by Integer.
            if (!((Map) primary).containsKey(item.key) && !((Map) secondary).containsKey(Integer.valueOf(item.group))) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }


    /**
     * Runs the kind-7 tertiary statement inside a transaction, with str bound to its only
     * parameter or SQL NULL when str is null.
     */
    public final void checkTransactionSetup(String str) {
        ((RoomDatabase) primary).assertNotSuspendingTransaction();
        // acquire hands out a reusable compiled statement; the finally block always returns it
        // through release.
        SupportStatement statement = ((SharedSQLiteStatement) tertiary).acquire();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        ((RoomDatabase) primary).beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // change back.
            statement.executeUpdateDelete();
            ((RoomDatabase) primary).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) primary).endTransaction();
            ((SharedSQLiteStatement) tertiary).release(statement);
        }
    }

    /**
     * Same acquire, transaction and release pattern as checkTransactionSetup, applied to the
     * quaternary statement, which binds no arguments.
     */
    public final void clearAll() {
        ((RoomDatabase) primary).assertNotSuspendingTransaction();
        SupportStatement statement = ((SharedSQLiteStatement) quaternary).acquire();
        ((RoomDatabase) primary).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) primary).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) primary).endTransaction();
            ((SharedSQLiteStatement) quaternary).release(statement);
        }
    }




    /**
     * Depth-first post-order walk over the kind-3 dependency map: a node joins sorted only after
     * all its dependencies, so when A needs B and B needs C, sorting A yields [C, B, A]. Meeting a
     * node that is still in visiting means a cycle. The thrown exception leaves visiting partly
     * filled, so each run needs a fresh set.
     */
    public final void topologicalSort( Object obj, ArrayList sorted, HashSet visiting) {
        // Nodes already placed are skipped, so a shared dependency appears only once.
        if (sorted.contains(obj)) {
            return;
        }
        if (visiting.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(obj);
        // A node with no entry in the map is a leaf.
        ArrayList dependencies = (ArrayList) ((ArrayMap) secondary).get(obj);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i2 = 0; i2 < size; i2++) {
                topologicalSort(dependencies.get(i2), sorted, visiting);
            }
        }
        visiting.remove(obj);
        sorted.add(obj);
    }




    /**
     * Checks ACCESS_NETWORK_STATE on the first call and caches the Boolean in tertiary; later
     * calls reuse it even if the grant changes. While it is false, every call logs the hint when
     * debug logging is on for the FirebaseMessaging tag.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if (tertiary == null) {
            tertiary = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }

        if (!((Boolean) tertiary).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) tertiary).booleanValue();
    }

    /**
     * True only when every TrackGroup in primary has a selectedIndex other than -1 that equals its
     * formats.size(); an empty list gives true. With 2 and 3 formats, indexes 2 and 3 pass, while
     * 1 and 3 fail.
     */
    public final boolean isComplete() {
        int i2 = 0;
        while (i2 < ((List) primary).size()) {
            if (((TrackGroup) ((List) primary).get(i2)).selectedIndex != -1) {
                i2++;
            } else {
                return false;
            }
        }
        // The first loop rejected any -1; this pass requires the index to match the format count
        // exactly.
        for (int i3 = 0; i3 < ((List) primary).size(); i3++) {
            TrackGroup trackGroup = (TrackGroup) ((List) primary).get(i3);
            if (trackGroup.selectedIndex != trackGroup.formats.size()) {
                return false;
            }
        }
        return true;
    }

    /**
     * i2 must be a valid index into the kind-6 track group list, or get throws.
     */
    public final boolean hasMultipleOptions(int i2) {
        return ((TrackGroup) ((List) primary).get(i2)).formats.size() > 1;
    }





    /**
     * Same lazy check and caching as hasNetworkStatePermission, for WAKE_LOCK, with the result
     * kept in secondary.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if (secondary == null) {
            secondary = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!((Boolean) secondary).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) secondary).booleanValue();
    }

    /**
     * Inserts through the kind-7 adapter in secondary inside a transaction; if insert throws, the
     * transaction is ended without being marked successful and so rolls back.
     */
    public final void insertItem(Entity entity) {
        ((RoomDatabase) this.primary).assertNotSuspendingTransaction();
        ((RoomDatabase) this.primary).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.secondary).insert(entity);
            ((RoomDatabase) this.primary).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.primary).endTransaction();
        }
    }

    /**
     * Logs the response code, then runs a ReferrerCallback for this holder on a new single-thread
     * executor, off the calling thread.
     */
    public final void onReferrerSetupFinished(int responseCode) {
        InstallReferrerRecorder.logger.info("google onInstallReferrerSetupFinished: responseCode=" + responseCode);

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new ReferrerCallback(this, responseCode, 5));
        // shutdown lets the queued callback finish and then ends the thread; nothing waits for it.
        executor.shutdown();
    }

    /**
     * Allows at most one exporter per track type in the kind-6 secondary SparseArray; a second
     * exporter for the same type fails the check before anything is stored.
     */
    public final void addSampleExporter(int trackType, SampleExporter sampleExporter) {
        PreconditionChecker.checkArgument(!BuildVersion.hasKey((SparseArray) secondary, trackType), "Exactly one SampleExporter can be added for each track type.");
        ((SparseArray) secondary).put(trackType, sampleExporter);
    }


    /**
     * With zero or one available entry, returns null or that entry. Otherwise it sorts them and
     * takes the leading run that shares the first entry's group. If that run holds several
     * entries, it makes a weighted random pick and caches it in tertiary under the list of (key,
     * weight) pairs, so later calls with the same candidates get the same choice.
     */
    public final WeightedEntry selectWeightedEntry(ImmutableList mediaItemList) {
        ArrayList available = filterAvailable(mediaItemList);
        if (available.size() < 2) {
            return (WeightedEntry) ViewExtensions.firstOrDefault(available, null);
        }
        Collections.sort(available, new WeightComparator(4));
        ArrayList arrayList = new ArrayList();
        // The loop stops at the first entry whose group differs from the first entry's group after
        // sorting.
        int firstGroup = ((WeightedEntry) available.get(0)).group;
        int i3 = 0;
        while (i3 < available.size() && firstGroup == ((WeightedEntry) available.get(i3)).group) {
            arrayList.add(new Pair(((WeightedEntry) available.get(i3)).key, ((WeightedEntry) available.get(i3)).weight));
            i3++;
        }
        if (arrayList.size() == 1) {
            return (WeightedEntry) available.get(0);
        }
        // The key is a list of Pairs, so lookup matches by content and order, not by identity.
        WeightedEntry cachedEntry = (WeightedEntry) ((Map) tertiary).get(arrayList);
        if (cachedEntry == null) {
            List<WeightedEntry> candidates = available.subList(0, arrayList.size());
            int totalWeight = 0;
            for (int i4 = 0; i4 < candidates.size(); i4++) {
                totalWeight += candidates.get(i4).weight;
            }
            // target lies in [0, totalWeight), so totalWeight must be positive or nextInt throws.
            // With weights 3 and 1, targets 0 to 2 pick the first entry and 3 picks the second.
            int target = ((Random) quaternary).nextInt(totalWeight);
            int cumulative = 0;
            WeightedEntry chosen;
            int i5 = 0;
            while (true) {
                if (i5 >= candidates.size()) {
                    // Reached only if no running sum exceeds target; the last candidate is taken.
                    chosen = (WeightedEntry) ViewExtensions.lastElement(candidates);
                    break;
                }
                chosen = candidates.get(i5);
                cumulative += chosen.weight;
                if (target < cumulative) {
                    break;
                }
                i5++;
            }
            ((Map) tertiary).put(arrayList, chosen);
            return chosen;
        }
        return cachedEntry;
    }

    /**
     * Reads the four slots as Integer colours for toolbar, secondary toolbar, navigation bar and
     * navigation bar divider; any null slot is left out of the bundle.
     */
    public final Bundle buildCustomTabsBundle() {
        Bundle bundle = new Bundle();
        if (primary != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", (Integer) primary);
        }
        if (secondary != null) {
            bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", (Integer) secondary);
        }
        if (tertiary != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", (Integer) tertiary);
        }
        if (quaternary != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", (Integer) quaternary);
        }
        return bundle;
    }
}
