/*
 * Several unrelated roles share one class: the kind field selects a role, and each role keeps its
 * parts in the same nine untyped Object slots. The view factories inflate a layout and check each
 * required child in a fixed order. They then build an instance of kind 3, 6 or 7 whose slots hold
 * those views, and the typed getters cast the slots back. The kind 0 constructor gathers
 * work-execution dependencies that createWorkerConfig copies into a DialogCloser. The kind 2
 * constructor gathers settings sources and seeds an atomic holder with defaults, which getSettings
 * reads and loadCachedSettings complements from cached JSON.
 */
package app.ui;

import android.content.Context;
import androidx.work.WorkerParameters;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ads.AdLayoutBinding;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import text.Unreachable;
import compare.Ordinals;
import defaults.DefaultSettings;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.utils.futures.SettableFuture;
import org.json.JSONObject;
import app.bridge.TaggedDelegate;
import remote.AdContainerBinding;
import com.google.firebase.crashlytics.internal.settings.Settings;
import settings.SettingsSource;
import com.google.firebase.crashlytics.internal.settings.CachedSettingsIo;
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import views.ViewFinder;

public final class LayoutBinding {
    // Tells which of the roles held by this class the instance serves.
    public final int kind;

    /**
     * Holds the root layout for view kinds 3, 6 and 7, the application context for kind 0, and the
     * caller's context for kind 2.
     */
    public Object root;
    /**
     * Holds the first checked child view for view kinds and the settings source for kind 2;
     * createWorkerConfig casts it to the worker, and the kind 0 constructor does not assign it.
     */
    public Object dataSource;
    public Object controller;
    /**
     * Holds a view or an AdLayoutBinding for view kinds, the work executor for kind 0, and the
     * time provider for kind 2, which loadCachedSettings reads.
     */
    public Object owner;
    /**
     * Holds the configuration for kind 0 and the CachedSettingsIo for kind 2; in kind 7 it holds
     * the RecyclerView.
     */
    public Object provider;
    public Object store;
    /**
     * Holds the work id for kind 0 and the DataCollectionArbiter for kind 2; view kinds put a view
     * here.
     */
    public Object label;
    /**
     * In kind 2 this is the AtomicReference that getSettings reads; createWorkerConfig casts it to
     * the scheduler list; kind 7 stores the banner ad binding here.
     */
    public Object cache;
    /**
     * Holds RuntimeExtras for kind 0, an AtomicReference around a TaskCompletionSource for kind 2,
     * and the last checked view for view kinds.
     */
    public Object extra;

    /**
     * Sets kind 1 and leaves every slot null, so callers must fill the public fields before any
     * accessor is used.
     */
    public LayoutBinding() {
        this.kind = 1;
    }

    /**
     * Stores the arguments slot by slot in order. The View-typed positions must be views, while
     * owner, provider, store and cache accept any object, which lets the factories pass an
     * AdLayoutBinding in owner (kind 6) or cache (kind 7).
     */
    public LayoutBinding(ConstraintLayout root, View dataSource, View controller, Object owner, Object provider, Object store, View label, Object cache, View extra, int kind) {
        this.kind = kind;
        this.root = root;
        this.dataSource = dataSource;
        this.controller = controller;
        this.owner = owner;
        this.provider = provider;
        this.store = store;
        this.label = label;
        this.cache = cache;
        this.extra = extra;
    }

    /**
     * Every branch performs the same cast, so the result does not depend on kind. Kinds 0 and 2
     * store a Context in root, so calling this on them throws ClassCastException.
     */
    public final ConstraintLayout getRoot() {
        switch (this.kind) {
            case 3:
                return (ConstraintLayout) this.root;
            case 4:
                return (ConstraintLayout) this.root;
            case 5:
                return (ConstraintLayout) this.root;
            case 6:
                return (ConstraintLayout) this.root;
            case 7:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
    /**
     * Builds a kind 0 instance that only createWorkerConfig reads.
     */
    public LayoutBinding(Context context, androidx.work.Configuration configuration, TaskExecutor workExecutor, ForegroundProcessor foregroundHandler, WorkDatabase workDatabase, String workId) {
        this.kind = 0;
        this.extra = new WorkerParameters.RuntimeExtras();
        // Keeps the application context rather than the passed one, so the instance does not hold
        // on to a shorter-lived context such as an activity.
        this.root = context.getApplicationContext();
        this.owner = workExecutor;
        this.controller = foregroundHandler;
        this.provider = configuration;
        this.store = workDatabase;
        this.label = workId;
    }

    /**
     * Builds a kind 2 instance for the settings methods below.
     */
    public LayoutBinding(Context context, SettingsSource settingsSource, CurrentTimeProvider activityClickListener, TaggedDelegate parser, CachedSettingsIo callableTask, AdContainerBinding future, DataCollectionArbiter settingsController) {
        this.kind = 2;
        // After the other slots are filled, the holder created here receives
        // DefaultSettings.create(activityClickListener), so getSettings returns those defaults
        // until something replaces them; the TaskCompletionSource in extra is likewise held in an
        // AtomicReference so it can be replaced atomically.
        this.cache = new AtomicReference();
        this.extra = new AtomicReference(new TaskCompletionSource());
        this.root = context;
        this.dataSource = settingsSource;
        this.owner = activityClickListener;
        this.controller = parser;
        this.provider = callableTask;
        this.store = future;
        this.label = settingsController;
        ((AtomicReference) this.cache).set(DefaultSettings.create(activityClickListener));
    }

    /**
     * Meant for a kind 0 instance; each call returns a new DialogCloser with its own result
     * future, while sharing the stored executor, handlers and database.
     */
    public final DialogCloser createWorkerConfig() {
        DialogCloser workerLauncher = new DialogCloser();
        // The launcher starts with a Failure result and an empty settable future, and
        // pendingFuture starts as null.
        workerLauncher.result = new androidx.work.ListenableWorker.Result.Failure();
        workerLauncher.resultFuture = SettableFuture.create();
        workerLauncher.pendingFuture = null;
        workerLauncher.appContext = (Context) this.root;
        workerLauncher.workExecutor = (TaskExecutor) this.owner;
        workerLauncher.foregroundHandler = (ForegroundProcessor) this.controller;
        workerLauncher.workId = (String) this.label;
        // The kind 0 constructor never sets cache, so this is null unless the field was assigned
        // directly.
        workerLauncher.schedulers = (List) this.cache;
        workerLauncher.runtimeExtras = (WorkerParameters.RuntimeExtras) this.extra;
        workerLauncher.worker = (ListenableWorker) this.dataSource;
        workerLauncher.configuration = (androidx.work.Configuration) this.provider;
        WorkDatabase database = (WorkDatabase) this.store;
        workerLauncher.workDatabase = database;
        // All three DAOs come from the same WorkDatabase, so they work on one database instance.
        workerLauncher.specDao = database.workSpecDao();
        workerLauncher.dependencyDao = database.dependencyDao();
        workerLauncher.tagDao = database.workTagDao();
        return workerLauncher;
    }

    /**
     * Builds the message first, then logs it at DEBUG under the FirebaseCrashlytics tag only if
     * that tag is loggable. For example, the tag "Loaded cached settings: " and the object {"a":1}
     * give "Loaded cached settings: {"a":1}".
     */
    public static void logJson(String closeTag, JSONObject json) {
        String message = Unreachable.newStringBuilder(closeTag).append(json.toString()).toString();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    /**
     * When Ordinals.same(2, currentTimeProvider) holds, the cache is skipped and null is returned.
     * Otherwise it reads the cached JSON, parses it, and returns the settings if they have not
     * expired or if Ordinals.same(3, currentTimeProvider) holds; every other outcome returns null.
     */
    public final Settings loadCachedSettings(int currentTimeProvider) {
        Settings result = null;
        try {
            if (Ordinals.same(2, currentTimeProvider)) {
                return null;
            }
            // Reads through the CachedSettingsIo stored in provider; a null result means nothing
            // is cached yet.
            JSONObject cachedSettings = ((CachedSettingsIo) this.provider).readCachedSettings();
            if (cachedSettings == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null);
                }
                return null;
            }
            TaggedDelegate parser = (TaggedDelegate) this.controller;
            // Parses through the TaggedDelegate in controller; a null parse is logged as an error
            // and skipped.
            Settings parseSettings = parser.parseSettings(cachedSettings);
            if (parseSettings == null) {
                Log.e("FirebaseCrashlytics", "Failed to parse cached settings data.", null);
                return null;
            } else {
                logJson("Loaded cached settings: ", cachedSettings);
                CurrentTimeProvider timeProvider = (CurrentTimeProvider) this.owner;
                // Dereferences the time provider, so a null owner throws here and the outer catch
                // turns that into a null result; the clock actually compared is
                // System.currentTimeMillis.
                timeProvider.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // The check counts equality as still valid. With expiresAtMillis 1000 and a
                // current time of 1500, the settings have expired, so result stays null unless
                // mode 3 forces them through; with expiresAtMillis 1500 they are returned.
                if (Ordinals.same(3, currentTimeProvider) || parseSettings.expiresAtMillis >= currentTimeMillis) {
                    try {
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", "Returning cached settings.", null);
                        }
                        result = parseSettings;
                    } catch (Exception error) {
                        result = parseSettings;
                        Log.e("FirebaseCrashlytics", "Failed to get cached settings", error);
                    }
                } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Cached settings have expired.", null);
                }
            }
        } catch (Exception error) {
            // Any exception from reading or parsing is logged, and the method falls through with
            // result still null.
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", error);
        }
        return result;
    }

    public final Settings getSettings() {
        // Casts cache to AtomicReference, which holds only on kind 2 instances; a kind 7 instance
        // keeps an AdLayoutBinding there, so the call throws ClassCastException.
        return (Settings) ((AtomicReference) this.cache).get();
    }

    /**
     * Inflates without a parent and checks eight children in nesting order. Each step first stores
     * the id it is about to check in i, so when a lookup returns null, i names the first missing
     * view; if delete is absent, i is R.id.delete.
     */
    public static LayoutBinding inflateBottomSheet(LayoutInflater inflater) {
        View rootView2 = inflater.inflate(R.layout.bottom_sheet_for_playlist, null, false);
        int i = R.id.bottomSheetDragHandleView;
        LinearLayout bottomSheetDragHandleView = (LinearLayout) ViewFinder.findChildView(R.id.bottomSheetDragHandleView, rootView2);
        if (bottomSheetDragHandleView != null) {
            i = R.id.delete;
            TextView delete = (TextView) ViewFinder.findChildView(R.id.delete, rootView2);
            if (delete != null) {
                i = R.id.iv_info;
                ImageView ivInfo = (ImageView) ViewFinder.findChildView(R.id.iv_info, rootView2);
                if (ivInfo != null) {
                    i = R.id.play_video;
                    TextView playVideo = (TextView) ViewFinder.findChildView(R.id.play_video, rootView2);
                    if (playVideo != null) {
                        i = R.id.share;
                        TextView share = (TextView) ViewFinder.findChildView(R.id.share, rootView2);
                        if (share != null) {
                            i = R.id.share1;
                            ImageView share1 = (ImageView) ViewFinder.findChildView(R.id.share1, rootView2);
                            if (share1 != null) {
                                i = R.id.tv_title_main;
                                TextView tvTitleMain = (TextView) ViewFinder.findChildView(R.id.tv_title_main, rootView2);
                                if (tvTitleMain != null) {
                                    i = R.id.unhide_video;
                                    TextView unhideVideo = (TextView) ViewFinder.findChildView(R.id.unhide_video, rootView2);
                                    if (unhideVideo != null) {
                                        // Builds a kind 3 instance: dataSource holds the drag
                                        // handle, controller delete, owner ivInfo, provider
                                        // playVideo, store share, label share1, cache the title,
                                        // and extra unhideVideo.
                                        return new LayoutBinding((ConstraintLayout) rootView2, bottomSheetDragHandleView, delete, ivInfo, playVideo, share, share1, tvTitleMain, unhideVideo, 3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its "package:type/name" form, so the exception
        // message shows a readable view name.
        String missingId = rootView2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes the parent so the root gets that parent's layout parameters, but does not attach it
     * (attachToRoot is false).
     */
    public static LayoutBinding inflateAudioBottomSheet(LayoutInflater inflate, ViewGroup parentContainer) {
        View root = inflate.inflate(R.layout.fragment_audio_bottom_sheet, parentContainer, false);
        int id = R.id.banner_container;
        ConstraintLayout bannerContainer = (ConstraintLayout) ViewFinder.findChildView(R.id.banner_container, root);
        if (bannerContainer != null) {
            id = R.id.deleteee;
            TextView deleteTitle = (TextView) ViewFinder.findChildView(R.id.deleteee, root);
            if (deleteTitle != null) {
                id = R.id.small_banner_layout;
                View smallBannerLayout = ViewFinder.findChildView(R.id.small_banner_layout, root);
                if (smallBannerLayout != null) {
                    // Binds the included banner layout as soon as it is found, before the
                    // remaining checks; if a later view is missing, this binding is discarded with
                    // the exception.
                    AdLayoutBinding adBinding = AdLayoutBinding.bind(smallBannerLayout);
                    id = R.id.tv_delete;
                    TextView deleteButton = (TextView) ViewFinder.findChildView(R.id.tv_delete, root);
                    if (deleteButton != null) {
                        id = R.id.tv_properties;
                        TextView propertiesButton = (TextView) ViewFinder.findChildView(R.id.tv_properties, root);
                        if (propertiesButton != null) {
                            id = R.id.tv_share;
                            TextView shareButton = (TextView) ViewFinder.findChildView(R.id.tv_share, root);
                            if (shareButton != null) {
                                id = R.id.tv_title;
                                TextView filename = (TextView) ViewFinder.findChildView(R.id.tv_title, root);
                                if (filename != null) {
                                    id = R.id.view3;
                                    View dragHandle = ViewFinder.findChildView(R.id.view3, root);
                                    if (dragHandle != null) {
                                        // Builds a kind 6 instance with the banner ad binding in
                                        // owner and the drag handle in extra; getRoot is the only
                                        // accessor here whose cast fits this mapping.
                                        return new LayoutBinding((ConstraintLayout) root, bannerContainer, deleteTitle, adBinding, deleteButton, propertiesButton, shareButton, filename, dragHandle, 6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Performs the same required-view checks as the factories above, but throws at each failed
     * check instead of nesting; the message names the id checked last.
     */
    public static LayoutBinding inflateSearchFragment(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.search_fragment, container, false);
        int id = R.id.banner_container;
        ConstraintLayout bannerContainer = (ConstraintLayout) ViewFinder.findChildView(R.id.banner_container, root);
        if (bannerContainer == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.no_found_img;
        ImageView noFoundImg = (ImageView) ViewFinder.findChildView(R.id.no_found_img, root);
        if (noFoundImg == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.no_found_txt;
        TextView noFoundTxt = (TextView) ViewFinder.findChildView(R.id.no_found_txt, root);
        if (noFoundTxt == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(R.id.recycler_view, root);
        if (recyclerView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.search;
        EditText search = (EditText) ViewFinder.findChildView(R.id.search, root);
        if (search == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.search_cross;
        ImageView searchCross = (ImageView) ViewFinder.findChildView(R.id.search_cross, root);
        if (searchCross == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.small_banner_layout;
        View smallBannerLayout = ViewFinder.findChildView(R.id.small_banner_layout, root);
        if (smallBannerLayout != null) {
            AdLayoutBinding adBinding = AdLayoutBinding.bind(smallBannerLayout);
            // The separate id2 keeps R.id.view for its own failure message, while id still names
            // small_banner_layout for the outer failure path.
            int id2 = R.id.view;
            View guideline = ViewFinder.findChildView(R.id.view, root);
            if (guideline != null) {
                // Builds a kind 7 instance whose slots match the getters below: provider, store,
                // label, cache and dataSource.
                return new LayoutBinding((ConstraintLayout) root, bannerContainer, noFoundImg, noFoundTxt, recyclerView, search, searchCross, adBinding, guideline, 7);
            }
            String missingId = root.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



    /** Search screen (kind 7, search_fragment): the list. */
    public final RecyclerView getRecyclerView() {
        // On a kind 3 instance provider holds a TextView, so this cast throws; only kind 7 stores
        // a RecyclerView here.
        return (RecyclerView) this.provider;
    }

    /** Search screen (kind 7): the search field. */
    public final EditText getSearch() {
        return (EditText) this.store;
    }

    /** Search screen (kind 7): the clear button of the search field. */
    public final ImageView getSearchCross() {
        return (ImageView) this.label;
    }

    /** Search screen (kind 7): the included banner ad layout. */
    public final AdLayoutBinding getSmallBannerLayout() {
        // Kind 2 keeps its settings AtomicReference in this same slot, so the cast succeeds only
        // on kind 7 instances.
        return (AdLayoutBinding) this.cache;
    }

    /** Search screen (kind 7): the container the options sheet is anchored to. */
    public final ConstraintLayout getBannerContainer() {
        return (ConstraintLayout) this.dataSource;
    }
}
