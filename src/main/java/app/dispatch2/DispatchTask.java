/*
 * Bundles a kind code with a target and an argument so that many small deferred actions can share
 * one Runnable type; run() switches on the kind, casts both objects to the types that branch
 * expects, and performs the action. Some branches hold their own logic: a player state step, table
 * invalidation fan-out, serial executor hand-off, one-shot provider delivery, thread policy setup,
 * future completion and a forced high-priority send. Others forward the pair to a single static
 * method. Nothing is shared between branches except the three final fields set by the constructor.
 */
package app.dispatch2;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.applovin.impl.p9_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.ads.mediation.bigoads.BigoAdsCustomEvent;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import app.callback.Callback;
import app.callback.Event;
import app.dispatch.ExecutorWrapper;
import app.dispatch.StartupTask;
import app.support.MediaItemBinding;
import app.task.PreconditionChecker;
import androidx.core.os.HandlerCompat;
import data.UserDao_Impl;
import database.InvalidationTracker;
import database.ObserverKey;
import database.ObserverType;
import database.ObserverWrapper;
import engine.EngineHolder;
import events.EventSubscriber;
import executors.TaskResultHolder;
import executors.ThreadPolicyTask;
import handlers.MainHandlerHolder;
import com.google.common.collect.ImmutableList;
import items.MediaSourceInfo;
import items.RequestState;
import media.AdsConfigNone;
import media.DrmConfig;
import media.DrmConfigBuilder;
import media.MediaItemDefaults;
import media.MediaItemSource;
import media.MediaSourceItem;
import media.MetadataBuilder;
import media.MetadataHolder;
import media.SubtitleBuilder;
import media.SubtitleConfig;
import observers.ObserverIterator;
import fm.MediaHelper;
import providers.LazyProvider;
import providers.ProviderQueue;
import runtime.TransportEvent;
import runtime.TransportImplHolder;
import runtime.TransportRuntime;
import sender.ForcedSendTask;
import tasks.CallableTask;
import transport.TransportInstance;
import transport.TransportPriority;

/**
 * All three fields are final and public, so the branch chosen at construction cannot change later.
 */
public final class DispatchTask implements Runnable {
    /**
     * Object the action works on; its required type depends on kind, for example a Runnable for
     * kind 4 and a Callable for kind 27.
     */
    public final Object target;
    /**
     * Second operand; for kind 2 it is the Context and target is not read, and for kind 4 it is
     * the executor that receives the next command.
     */
    public final Object argument;
    /**
     * Selects the branch in run(); 25 and any other value without its own case reach the
     * forced-send default branch.
     */
    public final int kind;

    @Override
    public final void run() {
        // A mismatch between kind and the stored objects surfaces as a ClassCastException at the
        // branch's first cast.
        switch (kind) {
            case 0:
                final PendingRequest request = (PendingRequest) argument;
                final MediaItemBinding handler = (MediaItemBinding) target;
                ((MainHandlerHolder) handler.handlerHolder).post(-1, new androidx.fragment.app.f_2(15, handler, request));
                break;
            case 1:
                final RequestState requestState = (RequestState) argument;
                final PlayerAsyncAction asyncAction = (PlayerAsyncAction) target;

                // getClass() here and below is used only for its effect of throwing
                // NullPointerException on a null reference.
                asyncAction.getClass();

                final MediaSourceInfo trackInfo = requestState.getSourceInfo();
                final android.support.v4.media.session.w_2 facade = asyncAction.descriptor;

                String uriString = (String) facade.d;
                String notificationId = (String) facade.f;

                final EngineHolder engineHolder = asyncAction.engineHolder;

                ((PlayerEngine) engineHolder.engine).session.player.setPlaylist(trackInfo);
                // These two calls only require a non-null session when the descriptor carries a
                // URI or notification id; no value is passed on.
                if (uriString != null) ((PlayerEngine) engineHolder.engine).session.getClass();
                if (notificationId != null) ((PlayerEngine) engineHolder.engine).session.getClass();

                final PlayerEngine finalEngine = (PlayerEngine) engineHolder.engine;
                // Clearing the pending callback before the state step means no earlier callback
                // survives this transition.
                finalEngine.pendingCallback = null;

                // Arrow cases never fall through, so each run performs one step; states 0, 4 and
                // any unlisted value release the engine.
                switch (finalEngine.state) {
                    case 1 -> {
                        // State 1 advances to 2, flags the track groups with (true, false) and
                        // starts the loader, which must already be non-null.
                        finalEngine.state = 2;
                        final TrackGroupList trackGroupList = finalEngine.tracks;
                        trackGroupList.getClass();
                        MediaHelper.applyTrackFlags(trackGroupList, true, false);
                        finalEngine.loader.getClass();
                        finalEngine.loader.start();
                    }
                    case 2 -> {
                        // State 2 drops the loader and moves to 3, then appends one entry built
                        // from the engine's url to a copy of the flagged groups.
                        finalEngine.loader = null;
                        finalEngine.state = 3;
                        final TrackGroupList tracks = finalEngine.tracks;
                        tracks.getClass();
                        final String urlString = finalEngine.url;
                        urlString.getClass();
                        // Flags are applied here as (false, true), the reverse of state 1, and the
                        // result is the base for the edited copy.
                        final TrackGroupList selectedGroups = MediaHelper.applyTrackFlags(tracks, false, true);

                        TrackGroupList trackGroupList = selectedGroups.buildUpon();
                        final ImmutableList activeItems = selectedGroups.items;
                        // entries copies the current items, so the new entry is appended without
                        // touching selectedGroups.items.
                        final ArrayList<TrackSelectionEntry> entries = new ArrayList<>(activeItems);
                        final MetadataBuilder metaBuilder = new MetadataBuilder();
                        final DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                        final List streamKeys = Collections.emptyList();
                        final MediaSourceInfo mediaSourceInfo = MediaSourceInfo.EMPTY;
                        final SubtitleBuilder subtitleBuilder = new SubtitleBuilder();
                        final AdsConfigNone adsConfigNone = AdsConfigNone.NONE;
                        // Uri.parse accepts any string, so the null check below only guards
                        // against a null result.
                        final Uri uri = Uri.parse(urlString);
                        // A DRM license URI is allowed only together with a scheme.
                        PreconditionChecker.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
                        MediaItemSource mediaSource = null;
                        if (uri != null) {
                            DrmConfig drmConfig = null;
                            // DRM settings are attached only when a scheme is set; otherwise the
                            // source carries a null DRM config.
                            if (drmBuilder.scheme != null) {
                                drmConfig = new DrmConfig(drmBuilder);
                            }
                            mediaSource = new MediaItemSource(uri, null, drmConfig, streamKeys, null, mediaSourceInfo, null, -9223372036854775807L);
                        }
                        // The item gets an empty id, with metadata and subtitle settings from
                        // freshly built builders and the EMPTY and NONE defaults.
                        final MediaSourceItem mediaSourceItem = new MediaSourceItem("", new MetadataHolder(metaBuilder), mediaSource, new SubtitleConfig(subtitleBuilder), MediaItemDefaults.EMPTY, adsConfigNone);
                        final MediaSourceInfo mediaSourceInfo3 = ImmutableList.of(new ActivityClickListener(mediaSourceItem, false, false, false, -9223372036854775807L, -2147483647, FragmentVideoTrimmingBinding.EMPTY));
                        entries.add(new TrackSelectionEntry(mediaSourceInfo3, false));
                        trackGroupList.setItems(entries);
                        trackGroupList.modified = true;
                        trackGroupList.apply();
                        final long defaultTime = PlaybackConstants.defaultTime;
                        throw null;
                    }
                    case 3 -> {
                        finalEngine.state = 4;
                        throw null;
                    }
                    // State 5 stops the engine without changing its state here.
                    case 5 -> PlayerEngine.stop(finalEngine);
                    case 6 -> {
                        // State 6 resets the state to 0 and clears the stored error before the
                        // engine is released.
                        finalEngine.state = 0;
                        finalEngine.pendingError = null;
                        finalEngine.session.getClass();
                        PlayerEngine.release(finalEngine);
                    }
                    default -> PlayerEngine.release(finalEngine);
                }

                break;
            case 2:
                final Context appContext = (Context) argument;
                Handler mainHandler;
                // From API 28 the handler is asynchronous, so its messages are not held back by
                // sync barriers on the main looper; older versions use a plain main-thread
                // handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
                } else {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                // posted after a randomized delay of 5 to 6 seconds
                final int delay = new Random().nextInt(Math.max(1000, 1));
                // nextInt(1000) yields 0 to 999, so a draw of 250 posts the StartupTask after 5250
                // ms; target is not read by this kind.
                mainHandler.postDelayed(new StartupTask(appContext, 1), delay + 5000);
                break;
            case 3:
                final UserDao_Impl dao = (UserDao_Impl) target;
                final String[] changedTables = (String[]) argument;
                final InvalidationTracker tracker = (InvalidationTracker) dao.invalidationTracker;
                // Observers receive a copy, so one altering it cannot change the caller's array;
                // all observers share this one copy.
                final String[] tables = Arrays.copyOf(changedTables, changedTables.length);
                // Iteration runs under the map's own lock, and every notification happens while
                // that lock is held.
                synchronized (tracker.observerMap) {
                    final ObserverIterator observerIterator = (ObserverIterator) tracker.observerMap.iterator();
                    while (observerIterator.hasNext()) {
                        final Map.Entry entry = (Map.Entry) observerIterator.next();
                        final ObserverKey observer = (ObserverKey) entry.getKey();
                        final ObserverWrapper wrapper = (ObserverWrapper) entry.getValue();
                        // observers of kind 1 are not notified
                        if (((ObserverType) observer).kind != 1) {
                            wrapper.notifyTables(tables);
                        }
                    }
                }
                break;
            case 4:
                final Runnable command = (Runnable) target;
                final ExecutorWrapper executor = (ExecutorWrapper) argument;
                try {
                    // scheduleNext runs in finally, so the executor moves on to its next command
                    // even when this one throws; the exception still propagates afterwards.
                    command.run();
                } finally {
                    executor.scheduleNext();
                }
                break;
            case 5:
                // Kinds 5 through 20 each forward target and argument unchanged to one static
                // method of the target's class.
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) target, (AppLovinAd) argument);
                break;
            case 6:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) target, (WebView) argument);
                break;
            case 7:
                com.applovin.impl.adview.a_2.e((com.applovin.impl.adview.a_2) target, (MotionEvent) argument);
                break;
            case 8:
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) target, (p9_2) argument);
                break;
            case 9:
                NativeCrashReporter.a((NativeCrashReporter) target, (com.applovin.impl.sdk.e_2.b_2) argument);
                break;
            case 10:
                com.applovin.impl.sdk.i_2.a((com.applovin.impl.sdk.i_2) target, (Activity) argument);
                break;
            case 11:
                com.applovin.impl.sdk.i_2.d((com.applovin.impl.sdk.i_2) target, (String) argument);
                break;
            case 12:
                com.applovin.impl.sdk.j_2.j((com.applovin.impl.sdk.j_2) target, (AppLovinSdkInitializationConfiguration) argument);
                break;
            case 13:
                com.applovin.impl.sdk.k_2.b((com.applovin.impl.sdk.k_2) target, (AppLovinBidTokenCollectionListener) argument);
                break;
            case 14:
                com.applovin.impl.sdk.l_2.a((com.applovin.impl.sdk.l_2) target, (AppLovinBidTokenCollectionListener) argument);
                break;
            case 15:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) target, (AppLovinNativeAdImpl) argument);
                break;
            case 16:
                com.applovin.impl.sdk.o_2.b((com.applovin.impl.sdk.o_2) target, (Long) argument);
                break;
            case 17:
                com.applovin.impl.sdk.s_2.d((com.applovin.impl.sdk.s_2) target, (List) argument);
                break;
            case 18:
                com.applovin.impl.sdk.s_2.a((com.applovin.impl.sdk.s_2) target, (String) argument);
                break;
            case 19:
                com.applovin.impl.sdk.s_2.c((com.applovin.impl.sdk.s_2) target, (GetTopicsRequest) argument);
                break;
            case 20:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) target, (AppLovinAd) argument);
                break;
            case 21:
                // Here the target is an AtomicBoolean, passed with the callback to a static method
                // of another class.
                BigoAdsCustomEvent.a(((AtomicBoolean) target), ((ValueCallback) argument));
                break;
            case 22:
                final JobService jobService = (JobInfoSchedulerService) target;
                // Reports the job as done with wantsReschedule false, so the system does not retry
                // it.
                jobService.jobFinished((JobParameters) argument, false);
                break;
            case 23:
                final LazyProvider provider = (LazyProvider) target;
                final Event newProvider = (Event) argument;
                // The NOT_PROVIDED sentinel makes delivery one-shot: a second call throws before
                // any field changes.
                if (provider.delegate != LazyProvider.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Callback pendingHandler;
                // The handler is swapped out and the delegate set under the provider's lock, and
                // the handler then runs after the lock is released.
                synchronized (provider) {
                    pendingHandler = provider.handler;
                    provider.handler = null;
                    provider.delegate = newProvider;
                }
                pendingHandler.handle(newProvider);
                break;
            case 24:
                final ProviderQueue queue = (ProviderQueue) target;
                final Event queuedProvider = (Event) argument;
                synchronized (queue) {
                    // While values is null the provider is kept unresolved in pendingProviders;
                    // otherwise get() is called at once and its result stored.
                    if (queue.values == null) {
                        queue.pendingProviders.add(queuedProvider);
                    } else {
                        queue.values.add(queuedProvider.get());
                    }
                }
                break;
            case 26:
                final ThreadPolicyTask editor = (ThreadPolicyTask) target;
                final Runnable task = (Runnable) argument;

                // Priority and StrictMode policy are set on the current thread and stay in effect
                // after the task returns; a null policy leaves the current one in place.
                android.os.Process.setThreadPriority(editor.priority);
                final StrictMode.ThreadPolicy policy = editor.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }

                task.run();
                break;
            case 27:
                final Callable callable = (Callable) target;
                final CallableTask holder = (CallableTask) argument;

                try {
                    // Only Exception is caught: a checked or runtime failure completes the future
                    // exceptionally, while an Error is not caught here.
                    Object result = callable.call();
                    ((TaskResultHolder) holder.future).set(result);
                } catch (Exception throwable) {
                    ((TaskResultHolder) holder.future).setException(throwable);
                }
                break;
            case 28:
                ((EventSubscriber) target).update((String) argument, false);
                break;
            default:
                // Forces an upload of the transport's context at HIGHEST priority.
                final ForcedSendTask sendTask = (ForcedSendTask) target;
                final CountDownLatch latch = (CountDownLatch) argument;
                try {
                    final TransportInstance transport = sendTask.transport;
                    final TransportPriority priority = TransportPriority.HIGHEST;
                    // Only a TransportImplHolder exposes a context to upload; any other transport
                    // is skipped, with a warning logged when the tag allows that level.
                    if (transport instanceof TransportImplHolder) {
                        final TransportEvent transportEvent = ((TransportImplHolder) transport).transportContext.withPriority(priority);
                        TransportRuntime.getInstance().uploader.upload(transportEvent, 1);
                    } else {
                        final String tag = com.bumptech.glide.e_2.X("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (Exception ignored) {
                }
                // The latch is counted down after the try, whether the upload succeeded, was
                // skipped or threw an Exception, so waiting threads are released in each of those
                // cases.
                latch.countDown();
                break;
        }
    }

    /**
     * Stores the three values unchanged; nothing ties kind to the types given, so a mismatch shows
     * only when run() casts them.
     */
    public DispatchTask(final int type, final Object targetValue, final Object argumentValue) {
        kind = type;
        target = targetValue;
        argument = argumentValue;
    }
}
