/*
 * Packs many small, unrelated deferred jobs into one Runnable. The constructor stores an integer
 * selector and a target object. run() switches on the selector, casts the target to the type that
 * branch expects and does one short step on it, so a selector paired with a target of another type
 * fails with ClassCastException at the cast. Several branches repost this same instance, through
 * postOnAnimation or a Handler, so one object drives a repeating loop such as the once-a-second
 * position updates or the per-frame edge auto-scroll. The Room branch calls
 * readInvalidatedTableIds inside a transaction it opens itself.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import searchview.SearchAutoComplete;
import toolbar.Toolbar;
import platform.AndroidComposeView;
import workers.ConstraintTrackingWorker;

import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import sheet.BottomSheetBehavior;
import textfield.TextInputLayout;
import progressbar.CircularProgressBar;
import com.project.videomusicplayer.Videotrimer.functional.VideoTrimmerFragment;
import com.project.videomusicplayer.Videotrimer.videocutter.ui.ActVideoTrimmer;
import com.project.videomusicplayer.service.MusicService;
import com.project.videomusicplayer.ui.activity.MainActivity;

import billing.BillingResponses;
import com.android.billingclient.api.BillingResult;
import billing.ServiceConnectionListener;
import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.FragmentVideoTrimmerBinding;
import cache.ActiveReferences;
import cache.TrackedReference;
import callbacks.TaskCallbacks;
import app.download.sheet.Checks;
import constraints.ConstraintsTracker;
import app.direction.SwipeDirection;
import download.DownloadDispatcher;
import drag.SettleHelper;
import drawable.ProgressDrawable;
import com.google.common.util.concurrent.ListenableFuture;
import guard.Unreachable;
import kotlin.collections.builders.SetBuilder;
import iteration.ObserverIterator;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.appcompat.view.menu.MenuBuilder;
import payload.TextPayload;
import androidx.media3.exoplayer.ExoPlayer;
import scroll.EdgeScroller;
import scroll.ScrollState;
import kotlin.collections.EmptySet;
import sheet.SettlingTracker;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import support.PairedTask;
import support.VideoDurationJob;
import tasks.PendingAction;
import androidx.room.InvalidationTracker;
import androidx.room.InvalidationTracker.ObserverWrapper;
import app.ui.effect.ViewAnimator;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import java.io.Closeable;
import java.util.Collection;
import java.util.Collections;
import java.util.Formatter;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

/**
 * Runs one of several small jobs, chosen by {@code kind}, against {@code target}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run(). The values 10 and 27, and any value without its own case, fall to
     * the default branch, which expects a MainActivity.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its runtime type must match the cast in that branch.
     */
    public final Object target;

    /**
     * The target comes first and the selector second, the reverse of the field order.
     */
    public DispatchRunnable(Object runnable, int action) {
        this.kind = action;
        this.target = runnable;
    }

    /**
     * Collects column 0 of every row in Room's modification log with invalidated = 1 into a set,
     * so a table id that appears in several rows counts once. Only a non-empty set runs the
     * tracker's cleanup statement, so when nothing changed the cost is a single query. Its only
     * caller shown, the Room branch of run(), calls it inside a transaction and then marks that
     * transaction successful.
     */
    public final Set readInvalidatedTableIds() {
        Object obj;
        InvalidationTracker inv = (InvalidationTracker) target;
        SetBuilder updatedTableIds = new SetBuilder();
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;");
        Closeable c2 = (Closeable) inv.getDatabase$room_runtime_release().query(query, null);

        try {
            Cursor cursor = (Cursor) c2;

            while (cursor.moveToNext()) {
                int tableId = cursor.getInt(0);
                updatedTableIds.add(tableId);
            }

            // obj stays null on the normal path, so the call after the try passes no error along
            // with the cursor.
            obj = null;
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                com.bumptech.glide.f_2.V(c2, error);
            }
        }

        com.bumptech.glide.f_2.V(c2, (Throwable) obj);
        Set tableIds = updatedTableIds.build();
        // An empty set skips the cleanup statement and is returned as is.
        if (!tableIds.isEmpty()) {
            if (((InvalidationTracker) target).getCleanupStatement$room_runtime_release() == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }

            SupportSQLiteStatement statement = ((InvalidationTracker) target).getCleanupStatement$room_runtime_release();
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }

            statement.execute();
        }

        return tableIds;
    }


    @Override
    public final void run() {
        int i = this.kind;
        Object t = this.target;

        switch (i) {
            case 8:


                Unreachable.mark(t);
                SystemClock.uptimeMillis();
                throw null;

            case 11:


                // Takes the database's close lock before touching the database. The finally below
                // releases it on every path, including the three early returns.
                Lock readLock = ((InvalidationTracker) t).getDatabase$room_runtime_release().getCloseLock$room_runtime_release();
                Checks.checkExpression(readLock, "readWriteLock.readLock()");
                readLock.lock();

                Set invalidatedTableIds;
                try {
                    // Returns without notifying anyone when the tracker reports it could not
                    // initialize.
                    if (!((InvalidationTracker) t).ensureInitialization$room_runtime_release()) {
                        return;
                    }

                    // Clears the pending-refresh flag atomically. If no refresh was requested, or
                    // another run already took the request, this run stops, so several posted
                    // copies do only one refresh.
                    if (!((InvalidationTracker) t).getPendingRefresh().compareAndSet(true, false)) {
                        return;
                    }

                    // Skips the refresh while the writable database is already in a transaction.
                    // The pending flag was cleared just above, so this run does not leave the
                    // request pending.
                    if (((InvalidationTracker) t).getDatabase$room_runtime_release().getOpenHelper().getWritableDatabase().inTransaction()) {
                        return;
                    }

                    SupportSQLiteDatabase db = ((InvalidationTracker) t).getDatabase$room_runtime_release().getOpenHelper().getWritableDatabase();
                    // Reads and cleans up in a transaction of its own; endTransaction in the
                    // finally commits only if setTransactionSuccessful was reached.
                    db.beginTransaction();

                    try {
                        invalidatedTableIds = readInvalidatedTableIds();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } catch (IllegalStateException e) {
                    // A closed or failing database is logged and treated as "no invalidated
                    // tables", so nothing is thrown out of the runnable.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedTableIds = EmptySet.INSTANCE;
                } catch (SQLiteException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedTableIds = EmptySet.INSTANCE;
                } finally {
                    readLock.unlock();
                    ((InvalidationTracker) t).getClass();
                }

                // Notifies observers after the close lock is released but while synchronized on
                // the observer map, so code that changes the map under the same monitor waits
                // until the loop ends. Each observer wrapper receives the full set.
                if (!invalidatedTableIds.isEmpty()) {
                    InvalidationTracker tracker = (InvalidationTracker) t;
                    synchronized (tracker.getObserverMap$room_runtime_release()) {
                        Iterator observers = tracker.getObserverMap$room_runtime_release().iterator();
                        ObserverIterator observerIterator = (ObserverIterator) observers;

                        while (observerIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) observerIterator.next();
                            ((ObserverWrapper) entry.getValue()).notifyByTableInvalidStatus$room_runtime_release(invalidatedTableIds);
                        }
                    }
                }

                return;
            case 13:

                androidx.viewpager2.adapter.d_2 adapter = (androidx.viewpager2.adapter.d_2) t;
                adapter.o = false;
                adapter.d();
                return;

            case 14: {
                // Hands the work to the worker class named in the input data. It fails when no
                // name is given, when the factory returns no instance, or when no WorkSpec exists
                // for this worker's id. It asks for a retry when that WorkSpec's constraints are
                // unmet, and otherwise starts the delegate.
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) t;
                String className = worker.getInputData()
                        .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(className)) {
                    androidx.work.Logger.get().error(ConstraintTrackingWorker.h, "No worker to delegate to.");
                    ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
                    worker.f.i(failure);
                } else if ((worker.g = worker.getWorkerFactory()
                        .a(worker.getApplicationContext(), className, worker.b)) == null) {
                    androidx.work.Logger.get().debug(ConstraintTrackingWorker.h, "No worker to delegate to.");
                    ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
                    worker.f.i(failure);
                } else {
                    // The delegate created inside the condition above is stored on the worker
                    // before the null test, so the startWork call below uses that same instance.
                    WorkSpec workSpec = WorkManagerImpl.getInstance(worker.getApplicationContext())
                            .getWorkDatabase().workSpecDao().getWorkSpec(worker.getId().toString());
                    if (workSpec == null) {
                        ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
                        worker.f.i(failure);
                    } else {
                        ConstraintsTracker constraintsTracker =
                                new ConstraintsTracker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                        // The tracker is given only this worker's own WorkSpec, so
                        // areAllConstraintsMet checks just this one id.
                        constraintsTracker.replace((Collection) Collections.singletonList(workSpec));
                        if (constraintsTracker.areAllConstraintsMet(worker.getId().toString())) {
                            androidx.work.Logger.get()
                                    .debug(ConstraintTrackingWorker.h,
                                            String.format("Constraints met for delegate %s", className));
                            try {
                                ListenableFuture future = worker.g.startWork();
                                // A PairedTask with selector 9 listens on the delegate's future
                                // and runs on the background executor once that future completes.
                                future.addListener(new PairedTask(9, worker, future), worker.getBackgroundExecutor());
                            } catch (Throwable error) {
                                // If startWork throws, the result is Retry or Failure depending on
                                // a flag read under the worker's lock; the log text links Retry to
                                // constraints having become unmet.
                                androidx.work.Logger logger = androidx.work.Logger.get();
                                String tag = ConstraintTrackingWorker.h;
                                logger.debug(tag,
                                        String.format("Delegated worker %s threw exception in startWork.", className),
                                        error);
                                Object lock = worker.c;
                                synchronized (lock) {
                                    if (worker.d) {
                                        androidx.work.Logger.get().debug(tag, "Constraints were unmet, Retrying.");
                                        ListenableWorker.Result.Retry retry = new ListenableWorker.Result.Retry();
                                        worker.f.i(retry);
                                    } else {
                                        ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
                                        worker.f.i(failure);
                                    }
                                }
                            }
                        } else {
                            androidx.work.Logger.get()
                                    .debug(ConstraintTrackingWorker.h,
                                            String.format("Constraints not met for delegate %s. Requesting retry.",
                                                    className));
                            ListenableWorker.Result.Retry retry = new ListenableWorker.Result.Retry();
                            worker.f.i(retry);
                        }
                    }
                }
                return;
            }

            case 17: {

                ActiveReferences cleanUp = (ActiveReferences) t;

                // Keeps draining the reference queue until the thread is interrupted
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a reference is enqueued. The loop returns
                            // only on an interrupt, so until then this job keeps its thread.
                            cleanUp.cleanupReference((TrackedReference) cleanUp.referenceQueue.remove());
                        }
                    } catch (InterruptedException e) {
                        // Restores the interrupt status that the blocking remove() cleared, so
                        // code that runs after this job on the same thread can still see it.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }

            case 18: {
                // Rebuilds the media view's implementation. It clears the child views and the old
                // component API, creates a fresh API through a loader for the same context,
                // attaches it, and only then initializes it with the original constructor
                // parameters.
                MediaView mediaView = (MediaView) t;
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext())
                        .createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            }

            case 19:

                // Only Exception subclasses are caught and logged, so an Error thrown by the
                // command still reaches the thread that runs this job.
                try {
                    Runnable command = (Runnable) t;
                    command.run();
                } catch (Exception exception) {
                    com.bumptech.glide.e_2.t("Executor", "Background execution failure.", exception);
                }

                return;

            case 20: {
                SettlingTracker settlingTracker = (SettlingTracker) t;
                settlingTracker.posted = false;
                SettleHelper dragHelper = ((BottomSheetBehavior) settlingTracker.behavior).M;
                // While the drag helper still reports motion, settling continues toward the same
                // target state. Once the motion stops, the target state is applied only when the
                // behavior's state field equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settlingTracker.continueSettlingToState(settlingTracker.targetState);
                } else {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) settlingTracker.behavior;
                    if (behavior.L == 2) {
                        behavior.J(settlingTracker.targetState);
                    }
                }
                return;
            }

            case 3:

                SearchAutoComplete auto = (SearchAutoComplete) t;
                // The keyboard is requested only when the flag is set, and the flag is then
                // cleared, so a repeated run does nothing until something sets the flag again.
                if (auto.h) {
                    InputMethodManager imm = (InputMethodManager) auto.getContext().getSystemService("input_method");
                    imm.showSoftInput(auto, 0);
                    auto.h = false;
                }

                return;
            case 4:

                Toolbar toolbar = (Toolbar) t;
                toolbar.v();
                return;

            case 6:

                // Runs one frame of edge auto-scroll. While animating, it restarts the timing when
                // asked, stops once the ramp-down after stopTime has passed, and otherwise scrolls
                // the list by a delta and reposts itself.
                EdgeScroller scroller = (EdgeScroller) t;
                boolean keepAnimating = false;
                if (scroller.animating) {
                    // A reset puts stopTime at -1, which fails the stopTime > 0 test below, so
                    // after a reset only shouldAnimate can end the run.
                    if (scroller.needsReset) {
                        scroller.needsReset = false;
                        ScrollState scrollState = scroller.scrollState;
                        scrollState.getClass();
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.startTime = now;
                        scrollState.stopTime = -1L;
                        scrollState.deltaTime = now;
                        scrollState.stopValue = 0.5F;
                    }

                    ScrollState state = scroller.scrollState;
                    // For example, a stopTime of 1000 and an effectiveRampDown of 500 end the
                    // animation on the first frame after 1500.
                    if (state.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > state.stopTime + state.effectiveRampDown) {
                        keepAnimating = false;
                    } else {
                        keepAnimating = scroller.shouldAnimate();
                    }

                    if (!keepAnimating) {
                        scroller.animating = false;
                    } else {
                        // On the first scrolling frame, one ACTION_CANCEL event (action 3) at (0,
                        // 0) goes to the target view, so the view treats the gesture in progress
                        // as cancelled while the list moves under program control. The event is
                        // recycled right after.
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false;
                            long eventTime = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0.0F, 0.0F, 0);
                            scroller.target.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }

                        ScrollState deltaState = scroller.scrollState;
                        // deltaTime is set by the reset step above; a zero value means the timing
                        // never started.
                        if (deltaState.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }

                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float distance = deltaState.valueAt(currentTime);
                        // The factor 4·d·(1−d) is 1 at d = 0.5 and 0 at d = 0 or 1. For example, d
                        // = 0.5, 16 ms since the last frame and a targetVelocity of 10 give 16 × 1
                        // × 10 = 160. The cast to int truncates toward zero, so a delta below 1
                        // scrolls nothing.
                        float delta = (currentTime - deltaState.deltaTime) * (-4.0F * distance * distance + 4.0F * distance) * (float) deltaState.targetVelocity;
                        // Stores this frame's time so the next frame counts only its own elapsed
                        // time.
                        deltaState.deltaTime = currentTime;
                        scroller.listView.scrollListBy((int) delta);
                        View targetView = scroller.target;

                        WeakHashMap animatorMap = ViewAnimator.animators;
                        // Reposting this instance runs it again on the next animation frame. The
                        // loop ends on a run that sets animating to false or finds it already
                        // false.
                        targetView.postOnAnimation(this);
                    }
                }

                return;
            case 7:

                ((SettleHelper) t).setDragState(0);
                return;
            case 9:

                ((Loader.ReleaseCallback) t).onLoaderReleased();
                return;
            case 16:

                com.bumptech.glide.p_2 request = (com.bumptech.glide.p_2) t;
                request.d.i(request);
                return;
            case 21:

                // Clicks the icon view held by the layout, then jumps its drawables to their
                // current state so that state transitions set off by the click are not animated.
                View iconView = ((TextInputLayout) t).d.i;
                iconView.performClick();
                iconView.jumpDrawablesToCurrentState();
                return;
            case 22:

                DownloadDispatcher downloadDispatcher = (DownloadDispatcher) t;
                // getClass() throws NullPointerException when the dispatcher has no listener;
                // otherwise onComplete is called with the dispatcher itself.
                TaskCallbacks callbacks = downloadDispatcher.listener;
                callbacks.getClass();
                callbacks.onComplete.invoke(downloadDispatcher);
                return;
            case 23:

                ((PendingAction) t).perform();
                return;
            case 0:

                // Rebuilds the options panel menu (feature 0) from the wrapped window callback.
                // Item-change dispatch is paused during the clear and refill so the changes go out
                // as one batch, and the finally resumes it even if a callback throws.
                ClickHandler toolbar2 = (ClickHandler) t;
                Window.Callback initialWrappedCallback = toolbar2.windowCallback;
                Menu initialMenu = toolbar2.getMenu();
                MenuBuilder menuWrapper = initialMenu instanceof MenuBuilder ? (MenuBuilder) initialMenu : null;
                if (menuWrapper != null) {
                    menuWrapper.stopDispatchingItemsChanged();
                }

                try {
                    initialMenu.clear();
                    // If onCreatePanelMenu or onPreparePanel returns false, the menu is cleared
                    // again so no partly built items remain. onPreparePanel runs only when
                    // onCreatePanelMenu returned true.
                    if (!initialWrappedCallback.onCreatePanelMenu(0, initialMenu) || !initialWrappedCallback.onPreparePanel(0, null, initialMenu)) {
                        initialMenu.clear();
                    }
                } finally {
                    if (menuWrapper != null) {
                        menuWrapper.startDispatchingItemsChanged();
                    }
                }

                return;
            case 15:

                // Sets the billing client's connection state to 0 and drops its service reference,
                // logs the event, and then reports setup as finished with the default result.
                ServiceConnectionListener listener = (ServiceConnectionListener) t;
                listener.client.connectionState = 0;
                listener.client.service = null;
                listener.client.logger.log(com.bumptech.glide.f_2.L1(24, 6, BillingResponses.defaultResult));
                BillingResult billingResult = BillingResponses.defaultResult;
                listener.notifySetupFinished(billingResult);
                return;
            case 1:

                ProgressDrawable progressDrawable = (ProgressDrawable) t;
                progressDrawable.setRunning(true);
                progressDrawable.invalidateSelf();
                return;
            case 5:

                AndroidComposeView androidComposeView = (AndroidComposeView) t;
                // Drops any other pending post of this runnable, so the event is resent only once
                // for this run.
                androidComposeView.removeCallbacks(this);
                MotionEvent motionEvent = androidComposeView.l0;
                if (motionEvent != null) {
                    // Tool type 3 is TOOL_TYPE_MOUSE. For a mouse, nothing is resent after
                    // ACTION_HOVER_EXIT (10) or ACTION_UP (1); for any other tool, only ACTION_UP
                    // stops it.
                    boolean isMouseEvent = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    // Resend the last event unless the pointer was released or, for a mouse, has left
                    if (isMouseEvent ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        // ACTION_HOVER_ENTER (9) and ACTION_HOVER_MOVE (7) are passed on as 7, and
                        // every other action as ACTION_MOVE (2).
                        androidComposeView.B(motionEvent, actionMasked != 7 && actionMasked != 9 ? 2 : 7,
                                androidComposeView.m0, false);
                    }
                }

                return;
            case 24:

                CircularProgressBar bar = (CircularProgressBar) t;
                // In indeterminate mode each run reposts a runnable held by the bar 1500 ms later
                // and passes the same 1500 ms to the animation call. Outside that mode it does
                // nothing, so the cycle stops.
                if (bar.getIndeterminateMode()) {
                    Handler indeterminateHandler = bar.c;
                    if (indeterminateHandler != null) {
                        indeterminateHandler.postDelayed(bar.C, 1500L);
                    }

                    // The same check on the bar's state sets both the direction and the end value:
                    // TO_LEFT with a target of 0, otherwise TO_RIGHT with a target of
                    // getProgressMax().
                    CircularProgressBar.a(bar,
                            CircularProgressBar.e(bar.A) ? SwipeDirection.TO_LEFT : SwipeDirection.TO_RIGHT);
                    if (CircularProgressBar.e(bar.A)) {
                        CircularProgressBar.h(bar, 0.0F, 1500L, 12);
                    } else {
                        CircularProgressBar.h(bar, bar.getProgressMax(), 1500L, 12);
                    }
                }

                return;
            case 25:

                boolean completed = false;

                try {
                    VideoTrimmerFragment videoTrimmerFragment = (VideoTrimmerFragment) t;
                    ExoPlayer exoPlaybackEngine = ((VideoTrimmerFragment) t).player;
                    Checks.checkNotNull(exoPlaybackEngine);
                    // The position is turned into whole seconds by integer division, so 61,500 ms
                    // gives 61.
                    videoTrimmerFragment.currentSeconds = exoPlaybackEngine.getCurrentPosition() / 1000;
                    ExoPlayer exoPlaybackEngine2 = ((VideoTrimmerFragment) t).player;
                    Checks.checkNotNull(exoPlaybackEngine2);
                    // When playback is paused, this early return still reposts through the finally
                    // below, so polling goes on while playback is stopped.
                    if (!exoPlaybackEngine2.isPlaying()) {
                        return;
                    }

                    // Up to and including endSeconds, the seekbar follows playback; past it,
                    // playback is paused, so the end of the trimmed range acts as a stop point.
                    if (((VideoTrimmerFragment) t).currentSeconds <= ((VideoTrimmerFragment) t).endSeconds) {
                        FragmentVideoTrimmerBinding b = ((VideoTrimmerFragment) t).binding;
                        Checks.checkNotNull(b);
                        CrystalSeekbar crystalSeekbar = (CrystalSeekbar) b.seekbar;
                        crystalSeekbar.h = (int) ((VideoTrimmerFragment) t).currentSeconds;
                        crystalSeekbar.a();
                    } else {
                        ExoPlayer player = ((VideoTrimmerFragment) t).player;
                        Checks.checkNotNull(player);
                        player.setPlayWhenReady(false);
                    }

                    completed = true;
                } finally {
                    // completed is false only after the early return or an exception, and then the
                    // repost happens here; on the normal path it happens after the try. Either
                    // way, each run schedules exactly one next run.
                    if (!completed) {
                        Handler handler = ((VideoTrimmerFragment) t).handler;
                        Checks.checkNotNull(handler);
                        handler.postDelayed(this, 1000L);
                    }
                }

                Handler handler = ((VideoTrimmerFragment) t).handler;
                Checks.checkNotNull(handler);
                handler.postDelayed(this, 1000L);
                return;
            case 26:

                boolean trimCompleted = false;

                // Follows the same loop as the fragment branch, but what gets reposted is the
                // activity's progressUpdater, not this instance.
                try {
                    ((ActVideoTrimmer) t).currentSeconds = ((ActVideoTrimmer) t).player.getCurrentPosition() / 1000L;
                    if (!((ActVideoTrimmer) t).player.isPlaying()) {
                        return;
                    }

                    if (((ActVideoTrimmer) t).currentSeconds <= ((ActVideoTrimmer) t).endSeconds) {
                        ((ActVideoTrimmer) t).seekbar.h = (int) ((ActVideoTrimmer) t).currentSeconds;
                        ((ActVideoTrimmer) t).seekbar.a();
                    } else {
                        ((ActVideoTrimmer) t).player.setPlayWhenReady(false);
                    }

                    trimCompleted = true;
                } finally {
                    if (!trimCompleted) {
                        ActVideoTrimmer trimmer = (ActVideoTrimmer) t;
                        trimmer.handler.postDelayed(trimmer.progressUpdater, 1000L);
                    }
                }

                ActVideoTrimmer trimmerActivity = (ActVideoTrimmer) t;
                trimmerActivity.handler.postDelayed(trimmerActivity.progressUpdater, 1000L);
                return;
            case 2:

                VideoDurationJob durationJob = (VideoDurationJob) t;
                durationJob.thumbDrawable = null;
                durationJob.drawableStateChanged();
                return;
            case 12:

                androidx.viewpager.widget.k_2 pager = (androidx.viewpager.widget.k_2) t;
                pager.setScrollState(0);
                pager.populate();
                return;
            case 10:
            case 27:
            default:

                // Sends the music player's position, as text and as raw milliseconds, to the view
                // model's LiveData. postValue lets this run off the main thread.
                MainActivity mainActivity = (MainActivity) t;
                MusicService musicService = mainActivity.musicService;
                if (musicService != null) {
                    MediaPlayer mediaPlayer = musicService.mediaPlayer;
                    if (mediaPlayer != null) {
                        androidx.lifecycle.MutableLiveData mediaPosition = mainActivity.getViewModel().positionData;
                        long currentPosition = mediaPlayer.getCurrentPosition();
                        String positionText;
                        // A position of 0 or less, or of 24 hours (86,400,000 ms) or more, shows
                        // as 00:00. For example, 3,725,000 ms is 3725 s, giving 1:02:05; 65,000 ms
                        // has 0 hours and gives 01:05.
                        if (currentPosition > 0L && currentPosition < 86400000L) {
                            currentPosition /= 1000;
                            int seconds = (int) (currentPosition % 60L);
                            int minutes = (int) (currentPosition / 60L % 60L);
                            int hours = (int) (currentPosition / 3600);
                            StringBuilder builder = new StringBuilder();
                            // A new builder and Formatter are made on each run, so text from one
                            // update never carries over into the next.
                            Formatter formatter = new Formatter(builder, Locale.getDefault());
                            if (hours > 0) {
                                String formatted = formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
                                Checks.checkExpression(formatted, "{\n            mFormatter\u2026nds).toString()\n        }");
                                positionText = formatted;
                            } else {
                                String formatted2 = formatter.format("%02d:%02d", minutes, seconds).toString();
                                Checks.checkExpression(formatted2, "{\n            mFormatter\u2026nds).toString()\n        }");
                                positionText = formatted2;
                            }
                        } else {
                            positionText = "00:00";
                        }

                        // The raw milliseconds are read from the player a second time, so they can
                        // differ slightly from the value the text was built from.
                        mediaPosition.postValue(new TextPayload(positionText, (long) mediaPlayer.getCurrentPosition()));
                    }
                }

                // Reposts after a second, so the update repeats once a second, even when no
                // service or player is present.
                mainActivity.progressHandler.postDelayed(this, 1000L);
                return;
        }
    }
}
