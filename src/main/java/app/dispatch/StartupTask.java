/*
 * Runs one of several app-startup jobs, chosen by an integer, each with the stored Context.
 * Selector 0 moves per-app locales into the platform locale service once on API 33 and later, then
 * sets LocaleStore.areLocalesSet. Selector 1 hands selector 2 to a one-thread executor, so
 * selector 2's scheduling call runs off the caller's thread. Selectors 3 and 4, and every other
 * value, each pass the context to a separate static call.
 */
package app.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import com.inmobi.media.ie_2;

import callback.IndexedCallback;
import collection.IndexedIterator;
import androidx.collection.ArraySet;
import collection.SmallArraySetIterator;
import localization.LocaleListHolder;
import localization.PlatformLocaleList;
import scheduling.TaskScheduler;
import storage.LocaleTagStore;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs one of several startup jobs, chosen by {@code taskId}, with the given context.
 */
public final class StartupTask implements Runnable {
    /**
     * Picks the job: 0 to 4 have their own branches, and every other value takes the default.
     */
    public final int taskId;
    public final Context context;


    public StartupTask(Context context, int taskId) {
        this.taskId = taskId;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = taskId;
        Context context = this.context;

        switch (i) {
            case 0:

                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 33) {
                    ComponentName comp =
                            new ComponentName(
                                    context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // The transfer runs only while the holder service component is not enabled.
                    // Enabling it at the end of this block makes later starts skip the transfer,
                    // because the component's enabled state persists.
                    if (context.getPackageManager().getComponentEnabledSetting(comp)
                            != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        // If locales have been set through AppCompatDelegate, don't override them
                        LocaleListHolder app;
                        resolved:
                        {
                            if (sdk >= 33) {
                                ArraySet delegates = LocaleStore.activeDelegates;
                                IndexedIterator iterator = new SmallArraySetIterator(delegates);
                                // Walks the weakly held delegates to the first one that is still
                                // alive and has a non-null context, and asks that context for the
                                // locale service. A null service, or running out of delegates,
                                // ends the search with an empty list.
                                while (true) {
                                    Object localeManager;
                                    if (iterator.hasNext()) {
                                        LocaleStore delegate = (LocaleStore) ((WeakReference) iterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((LocaleStoreImpl) delegate).context;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService(Context.LOCALE_SERVICE);
                                    } else {
                                        localeManager = null;
                                    }
                                    if (localeManager != null) {
                                        LocaleList list = LocaleServiceCalls.getApplicationLocales(localeManager);
                                        app = new LocaleListHolder(new PlatformLocaleList(list));
                                        break resolved;
                                    }
                                    break;
                                }
                                app = LocaleListHolder.EMPTY;
                            } else {
                                app = LocaleStore.requestedLocales;
                                if (app == null) {
                                    app = LocaleListHolder.EMPTY;
                                }
                            }
                        }
                        // Only an empty platform list is filled from the stored tag, so locales
                        // the platform service already holds are kept.
                        if (((PlatformLocaleList) app.impl).localeList.isEmpty()) {
                            String appLocales = LocaleTagStore.getStoredTag(context);
                            Object localeService = context.getSystemService(Context.LOCALE_SERVICE);
                            if (localeService != null) {
                                LocaleServiceCalls.setApplicationLocales(
                                        localeService, AudioRepository.toLocaleList(appLocales));
                            }
                        }
                        // DONT_KILL_APP enables the component without stopping the running
                        // process.
                        context
                                .getPackageManager()
                                .setComponentEnabledSetting(
                                        comp,
                                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                        PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every path of this branch, including API levels below 33, where nothing
                // is transferred.
                LocaleStore.areLocalesSet = true;
                return;

            case 1:

                // With core size 0, at most one thread, keep-alive 0 and an unbounded queue, the
                // single thread starts for this task and may end once the queue is empty. A new
                // local executor is built on every run of this branch.
                Executor w = new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
                w.execute(new StartupTask(context, 2));
                return;

            case 2:

                TaskScheduler.schedule(
                        context, new IndexedCallback(13), TaskScheduler.DEFAULT_FLAG, false);
                return;

            case 3:

                ie_2.d(context);
                return;

            case 4:

                ie_2.b(context);
                return;
            default:

                com.vungle.ads.internal.r0_2.a(context);
        }
    }
}
