/*
 * One Function1 class whose integer kind, fixed at construction, selects one of many unrelated
 * callbacks, each acting on the single captured target cast to the type that kind expects.
 * invoke(Object) is the entry point. It handles most kinds inline, sends view clicks to
 * invoke(View), failures of kinds 2 and 5 to onFailure, and boolean results of kinds 11 and 21 to
 * onResult. A kind built with the wrong target type fails with ClassCastException only when the
 * callback runs. Most kinds return Unit; kinds 1, 3, 4 and 27 onward return a computed value.
 */
package app.semantics;

import app.files.delete.DeleteFilesAction;

import app.list.VideoListAdapter3;

import ads2.InterstitialManager;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.JobListenableFuture;

import app.callbacks.TaskRunnable;
import app.task.PreconditionChecker;

import app.binding3.RecentFragmentBinding;

import app.download.sheet.Checks;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.project.videomusicplayer.Videotrimer.functional.TrimSuccessFragment;
import com.project.videomusicplayer.Videotrimer.functional.VideoTrimmerFragment;
import com.project.videomusicplayer.Videotrimer.functional.VideoTrimming;
import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.bs.DownloadBottomSheet;
import com.project.videomusicplayer.cleaner.Cleanermain;
import com.project.videomusicplayer.cleaner.duplicatevideos.fargment.ShowDataFragment;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.service.MusicService;
import com.project.videomusicplayer.status_saver.fragments.SavedStatusFragment;
import com.project.videomusicplayer.status_saver.model.Status;
import com.project.videomusicplayer.storage.Activity.SelectDirectoryFragment;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.downloader.DownloaderActivity;
import com.project.videomusicplayer.ui.fragments.Recent;
import com.project.videomusicplayer.ui.fragments.Search;
import com.project.videomusicplayer.ui.onboarding.OnboardingFragment;
import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity;
import com.project.videomusicplayer.ui.vault.ForgotPasswordFragment;
import com.project.videomusicplayer.ui.vault.SecurityQuestionFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlinx.coroutines.GlobalScope;

import datastore.DataStoreImpl;
import androidx.datastore.core.Final;

import deeplinks.BackStackEntry;
import deeplinks.DeepLinkMatcher;
import deeplinks.ParamGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.vault.ActionSecurityQuestionToBaseHome;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import com.liulishuo.okdownload.DownloadTask;

import app.duplicates.DuplicateItem;

import eventimpl.EventSourceImpl;

import events.EventSource;

import fonts.FontLoadRequest;
import androidx.compose.ui.text.font.FontWeight;
import fonts.FontResolver;

import kotlin.jvm.functions.Function1;

import androidx.work.impl.utils.futures.SettableFuture;

import extras.FragmentExtras;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.jobs.BillingStateJob;
import app.jobs.DelayedShowJob;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import lambdas.TypeReference;

import app.base.fragment.CoroutineLauncher;

import listeners.EventListener;

import navhost.NavHostState;

import androidx.navigation.fragment.FragmentKt;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import app.statusactions.AdCloseNavigator;

import androidx.datastore.core.StorageConnection;

public final class DispatchLambda extends Lambda implements Function1 {

    /**
     * Picks the branch in every method. A value with no matching case falls to that method's
     * default branch, so a kind must always be paired with the target type its branches expect.
     */
    public final int kind;
    /**
     * The captured object. Each branch casts it to its own type, for example a MusicService for
     * kind 22 or a Recent fragment for kind 20.
     */
    public final Object target;

    /**
     * super(1) declares an arity of one, matching the single argument of invoke(Object).
     */
    public DispatchLambda(Object sheetContent, int kind) {
        super(1);
        this.kind = kind;
        this.target = sheetContent;
    }

    /**
     * Completion handler for kinds 2 and 5. Kind 2 expects a DataStoreImpl target, and every other
     * kind that reaches here expects a JobListenableFuture.
     */
    public final void onFailure(Throwable th) {
        switch (this.kind) {
            case 2:
                Object obj = this.target;
                // A non-null throwable is recorded as a Final state. A null throwable skips this
                // step but still reaches the close below.
                if (th != null) {
                    ((DataStoreImpl) obj).state.update(new Final(th));
                }
                DataStoreImpl dataStore = (DataStoreImpl) obj;
                // The connection is closed only if the lazy value already exists. Testing
                // storedValue instead of calling getValue avoids creating a connection just to
                // close it.
                if (dataStore.connectionLazy.storedValue != UNINITIALIZED_VALUE.INSTANCE) {
                    ((StorageConnection) dataStore.connectionLazy.getValue()).close();
                    return;
                }
                return;
            default:
                Object obj2 = this.target;
                // With no throwable, the future must already be done, otherwise an
                // IllegalArgumentException is thrown.
                if (th == null) {
                    if (!((JobListenableFuture) obj2).isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    return;
                } else if (th instanceof CancellationException) {
                    ((JobListenableFuture) obj2).cancel(true);
                    return;
                } else {
                    // A CancellationException cancels the future with interruption. Any other
                    // throwable goes to the underlying SettableFuture unwrapped by one level: a
                    // wrapper with cause X sets X, and a throwable with no cause sets itself.
                    JobListenableFuture future = (JobListenableFuture) obj2;
                    SettableFuture settableFuture = futures.JobFutures.underlying(future);
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        cause = th;
                    }
                    settableFuture.setException(cause);
                    return;
                }
        }
    }

    /**
     * Boolean callback for kinds 11 and 21. Kind 11 needs an Activity that is a LifecycleOwner,
     * and other kinds need a MainActivity.
     */
    public final void onResult(boolean bool) {
        Object obj = this.target;
        switch (this.kind) {
            case 11:
                boolean booleanValue = bool;
                // The DelayedShowJob receives the flag and is launched on the main dispatcher in
                // the scope obtained for the activity.
                LifecycleCoroutineScopeImpl scope = PreconditionChecker.getLifecycleScope((LifecycleOwner) (Activity) obj);
                CoroutineLauncher.launch(scope, MainDispatcherLoader.dispatcher, 0, new DelayedShowJob(booleanValue, null), 2);
                return;
            // Kind 21 lands here. The boolean is not read, so the favourites snackbar is shown
            // whatever value arrives.
            default:
                ((MainActivity) (FragmentActivity) obj).showSnackbar("Video added to Favourites successfully");
                return;
        }
    }

    /**
     * Click handler for kinds 7 to 9, 12 to 15, 19 and 23 to 26, reached through invoke(Object).
     * The view is only passed to the null check and is never read.
     */
    public final void invoke(View view) {
        switch (this.kind) {
            case 7:
                Checks.checkNotNullParameter(view, "it");
                ((TrimSuccessFragment) this.target).shareVideo();
                return;
            case 8:
                Checks.checkNotNullParameter(view, "it");
                Fragment fragment = (VideoTrimmerFragment) this.target;
                FragmentActivity activity = fragment.getActivity();
                // Navigation happens only when the fragment is attached to a MainActivity. When it
                // is detached or hosted elsewhere, the click does nothing.
                if (activity != null && (activity instanceof MainActivity)) {
                    FragmentKt.findNavController(fragment).popBackStack();
                    return;
                }
                return;
            case 9:
                Checks.checkNotNullParameter(view, "it");
                Fragment fragment2 = (VideoTrimming) this.target;
                FragmentActivity activity2 = fragment2.getActivity();
                // Same guard as kind 8, applied to the VideoTrimming target.
                if (activity2 != null && (activity2 instanceof MainActivity)) {
                    FragmentKt.findNavController(fragment2).popBackStack();
                    return;
                }
                return;
            case 12:
                Checks.checkNotNullParameter(view, "it");
                DownloadBottomSheet downloadBottomSheet = (DownloadBottomSheet) this.target;
                // The flag is set first so it is already true when dismissSafely runs.
                downloadBottomSheet.isReady = true;
                DownloadBottomSheet.dismissSafely(downloadBottomSheet, downloadBottomSheet);
                return;
            case 13:
                Checks.checkNotNullParameter(view, "it");
                FragmentActivity activity3 = ((Cleanermain) this.target).getActivity();
                // Passes the cleaner_main destination id to navigateUpIfCurrent. As with kinds 8
                // and 9, nothing happens outside a MainActivity.
                if (activity3 != null && (activity3 instanceof MainActivity)) {
                    ((MainActivity) activity3).navigateUpIfCurrent(R.id.cleaner_main);
                    return;
                }
                return;
            case 14:
                Checks.checkNotNullParameter(view, "it");
                ShowDataFragment showDataFragment = (ShowDataFragment) this.target;
                // The first pass keeps only items that are selected and have a file, so a selected
                // entry with a null file is dropped.
                ArrayList<DuplicateItem> arrayList = showDataFragment.duplicateItems;
                ArrayList arrayList2 = new ArrayList();
                Iterator<DuplicateItem> it = arrayList.iterator();
                while (it.hasNext()) {
                    DuplicateItem videoModel = it.next();

                    DuplicateItem duplicateItem = videoModel;

                    if (duplicateItem.selected && duplicateItem.file != null) {
                        arrayList2.add(videoModel);
                    }

                }
                // With at least one candidate the bulk delete dialog is shown. With none, only a
                // snackbar appears, and that too only inside a MainActivity.
                if (!arrayList2.isEmpty()) {
                    FragmentActivity activity4 = showDataFragment.getActivity();
                    if (activity4 != null && (activity4 instanceof MainActivity)) {
                        ArrayList k = new ArrayList();
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            DuplicateItem duplicate = (DuplicateItem) it2.next();
                            File file = duplicate.file;
                            // only name and path are given, the remaining properties keep their defaults
                            VideosModel modelOrNull = file != null ? new VideosModel(file.getName(), "", "", "", "",
                                    file.getAbsolutePath(), 0L, false, false, 0L, 0L, "folder", null, "", -1L, 0, null, 0) : null;
                            if (modelOrNull != null) {
                                k.add(modelOrNull);
                            }
                        }
                        // The dialog receives a fresh ArrayList copy of the built models.
                        ArrayList arrayList3 = new ArrayList(k);
                        MainActivity mainActivity = (MainActivity) activity4;
                        // The two DeleteFilesAction objects differ only in their last argument.
                        // The first goes to the dialog. The second is stored in the static
                        // MainActivity.deleteCallback after the dialog is shown, replacing any
                        // earlier callback.
                        mainActivity.showBulkDeleteDialog(false, arrayList3, new DeleteFilesAction(showDataFragment, activity4, 0));
                        MainActivity.deleteCallback = new DeleteFilesAction(showDataFragment, activity4, 1);
                        return;
                    }
                    return;
                }
                FragmentActivity activity5 = showDataFragment.getActivity();
                if (activity5 != null && (activity5 instanceof MainActivity)) {
                    ((MainActivity) activity5).showSnackbar("No files selected for deletion");
                    return;
                }
                return;
            case 15:
                Checks.checkNotNullParameter(view, "it");
                BottomSheetDialog appDialog = (BottomSheetDialog) this.target;
                appDialog.dismiss();
                return;
            case 19:
                Checks.checkNotNullParameter(view, "it");
                ((DownloaderActivity) this.target).finish();
                return;
            case 23:
                Checks.checkNotNullParameter(view, "it");
                OnboardingFragment fragment3 = (OnboardingFragment) this.target;
                fragment3.getClass();

                // The TaskRunnable bound to the fragment is posted to the main looper with a 300
                // ms delay, so the click handler itself returns at once.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(fragment3, 14), 300);
                return;
            case 24:
                Checks.checkNotNullParameter(view, "it");
                ((YoutubeWebViewActivity) this.target).searchOrOpenUrl();
                return;
            case 25:
                Checks.checkNotNullParameter(view, "it");
                ((ForgotPasswordFragment) this.target).navigateToForgotPassword();
                return;
            default:
                Checks.checkNotNullParameter(view, "it");
                // Serves kind 26 and any other kind routed here, so the target must be a
                // SecurityQuestionFragment.
                FragmentActivity activity6 = ((SecurityQuestionFragment) this.target).getActivity();
                // The transition runs only inside a MainActivity, and the security question
                // destination id is passed along with the action.
                if (activity6 != null && (activity6 instanceof MainActivity)) {
                    ((MainActivity) activity6).navigateWithTransition(new ActionSecurityQuestionToBaseHome(), R.id.securityQuestionFragment);
                    return;
                }
                return;
        }
    }

    /**
     * Casts the argument according to kind. View kinds delegate and then return Unit, while the
     * other kinds compute their result here.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the receiver and the captured SemanticsValue's value to
                // SemanticsSetters.applyValue.
                SemanticsSetters.applyValue((SemanticsReceiver) p1, ((SemanticsValue) this.target).value);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 rebuilds the request with a null first argument, carrying over weight,
                // style, synthesis and cache key. It resolves that copy with the captured resolver
                // and returns the resolved value.
                FontLoadRequest fontLoadRequest = (FontLoadRequest) p1;
                FontResolver fontResolver = (FontResolver) this.target;
                FontWeight fontRequest = fontLoadRequest.fontRequest;
                int i = fontLoadRequest.style;
                int i2 = fontLoadRequest.synthesis;
                Object obj = fontLoadRequest.cacheKey;
                FontLoadRequest fontLoadRequest2 = new FontLoadRequest(null, fontRequest, i, i2, obj);


                return fontResolver.resolve(fontLoadRequest2).getValue();
            case 2:
                // Kinds 2 and 5 share this call. onFailure's own switch separates them by target
                // type.
                onFailure((Throwable) p1);
                return Unit.INSTANCE;
            case 3:
                // Kind 3 reports whether a key is absent from every argument name the matcher
                // knows.
                String key = (String) p1;
                Checks.checkNotNullParameter(key, "key");
                DeepLinkMatcher matcher = (DeepLinkMatcher) this.target;
                ArrayList list = matcher.pathArgs;
                Map<String, ParamGroup> cacheMap = (Map) matcher.queryArgMap.getValue();
                ArrayList allowedKeys = new ArrayList();
                Iterator<ParamGroup> it = cacheMap.values().iterator();
                while (it.hasNext()) {
                    ParamGroup cacheEntry = it.next();

                    ParamGroup entry = cacheEntry;

                    CollectionsKt.addAll(allowedKeys, entry.args);
                }
                // The names checked are the fragment args, then the query group args, then the
                // path args. For example, pathArgs [id] makes key id return false, and makes key
                // page return true unless page is a query or fragment arg.
                List allowed = CollectionsKt.plus(allowedKeys, list);
                List e = CollectionsKt.plus((Iterable) matcher.fragmentArgs.getValue(), allowed);
                return !e.contains(key);
            case 4:
                // Kind 4 returns a new object built from the captured nav host state and the given
                // back stack entry.
                BackStackEntry entry = (BackStackEntry) p1;
                Checks.checkNotNullParameter(entry, "entry");
                NavHostState navHostState = (NavHostState) this.target;
                return new androidx.activity.d_2(2, navHostState, entry);
            case 5:
                onFailure((Throwable) p1);
                return Unit.INSTANCE;
            case 6:
                // Kind 6 adds the captured listener to the source's listeners. The source must be
                // an EventSourceImpl, otherwise the cast fails.
                EventSource eventSource = (EventSource) p1;
                Checks.checkNotNullParameter(eventSource, "it");
                EventListener arrayList = (EventListener) this.target;
                EventSourceImpl sourceImpl = (EventSourceImpl) eventSource;
                Checks.checkNotNullParameter(arrayList, "listener");
                sourceImpl.listeners.add(arrayList);
                return Unit.INSTANCE;
            case 7:
                invoke((View) p1);
                return Unit.INSTANCE;
            case 8:
                invoke((View) p1);
                return Unit.INSTANCE;
            case 9:
                invoke((View) p1);
                return Unit.INSTANCE;
            case 10:
                // The value is only cast, so it may be null. It goes with the application to a
                // BillingStateJob launched on GlobalScope, which is not bound to any screen
                // lifecycle.
                Boolean premiumAd = (Boolean) p1;
                CoroutineLauncher.launch(GlobalScope.INSTANCE, null, 0, new BillingStateJob((MyApplication) this.target, premiumAd, null), 3);
                return Unit.INSTANCE;
            case 11:
                onResult(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            case 12:
                invoke((View) p1);
                return Unit.INSTANCE;
            case 13:
                invoke((View) p1);
                return Unit.INSTANCE;
            case 14:
                invoke((View) p1);
                return Unit.INSTANCE;
            case 15:
                invoke((View) p1);
                return Unit.INSTANCE;
            case 16:
                // Kind 16 only null-checks the DownloadTask, then empties the captured TextView
                // and writes a log line.
                Checks.checkNotNullParameter((DownloadTask) p1, "it");
                ((TextView) this.target).setText("");
                Log.e("SingleActivity", "startTask2");
                return Unit.INSTANCE;
            case 17:
                // Kind 17 shows an interstitial using the status saver ad unit string from
                // resources, and passes an AdCloseNavigator built from the status and the
                // fragment.
                Status status = (Status) p1;
                Checks.checkNotNullParameter(status, "status");
                SavedStatusFragment fragment = (SavedStatusFragment) this.target;
                FragmentActivity activity = fragment.requireActivity();
                Checks.checkNotNullExpressionValue(activity, "requireActivity()");
                String string = fragment.requireContext().getResources().getString(R.string.inter_home_status_saver);
                Checks.checkNotNullExpressionValue(string, "requireContext().resourc….inter_home_status_saver)");
                InterstitialManager.showAd(activity, string, new AdCloseNavigator(status, fragment, 1));
                return Unit.INSTANCE;
            case 18:
                // Kind 18 pops the back stack when the count is 0 or less. For example, 0 pops and
                // 3 leaves the screen in place.
                Integer visibleCount = (Integer) p1;
                Checks.checkNotNullExpressionValue(visibleCount, "visibleCount");
                if (visibleCount.intValue() <= 0) {
                    SelectDirectoryFragment selectDirectoryFragment = (SelectDirectoryFragment) this.target;
                    FragmentKt.findNavController(selectDirectoryFragment).popBackStack();
                }
                return Unit.INSTANCE;
            case 19:
                invoke((View) p1);
                return Unit.INSTANCE;
            case 20:
                // A null list or a missing adapter leaves the screen untouched, including the
                // loading bar.
                List list2 = (List) p1;
                if (list2 != null) {
                    Recent fragment2 = ((Recent) this.target);
                    VideoListAdapter3 adapter = fragment2.adapter;
                    if (adapter != null) {
                        // Clears the static search flag and hides both empty-state views before
                        // refilling.
                        Search.isSearchActive = false;
                        RecentFragmentBinding recentBinding = fragment2.binding;
                        Checks.checkNotNull(recentBinding);
                        View imageView = recentBinding.noRecentFoundImg;
                        Checks.checkNotNullExpressionValue(imageView, "binding.noRecentFoundImg");
                        imageView.setVisibility(8);
                        TextView textView = (TextView) recentBinding.noRecentFoundTxt;
                        Checks.checkNotNullExpressionValue(textView, "binding.noRecentFoundTxt");
                        textView.setVisibility(8);
                        ArrayList arrayList2 = adapter.videos;
                        // The adapter's own list is cleared and refilled in place, so the adapter
                        // keeps the same list instance.
                        arrayList2.clear();
                        // An empty result shows both empty-state views again, using 0 for
                        // View.VISIBLE where 8 was View.GONE.
                        if (list2.isEmpty()) {
                            arrayList2.addAll(EmptyList.INSTANCE);
                            RecentFragmentBinding recentFragmentBinding = fragment2.binding;
                            Checks.checkNotNull(recentFragmentBinding);
                            TextView textView2 = (TextView) recentFragmentBinding.noRecentFoundTxt;
                            Checks.checkNotNullExpressionValue(textView2, "binding.noRecentFoundTxt");
                            textView2.setVisibility(0);
                            View imageView2 = recentFragmentBinding.noRecentFoundImg;
                            Checks.checkNotNullExpressionValue(imageView2, "binding.noRecentFoundImg");
                            imageView2.setVisibility(0);
                        } else {
                            // Non-empty input is converted by CoroutineLauncher.toDisplayList
                            // before being added.
                            arrayList2.addAll((Collection) CoroutineLauncher.toDisplayList(list2));
                        }
                        // The adapter is notified on both paths, and only then is the loading bar
                        // hidden.
                        adapter.notifyDataSetChanged();
                        RecentFragmentBinding recentFragmentBinding2 = fragment2.binding;
                        Checks.checkNotNull(recentFragmentBinding2);
                        ProgressBar progressBar = (ProgressBar) recentFragmentBinding2.loading;
                        Checks.checkNotNullExpressionValue(progressBar, "binding.loading");
                        progressBar.setVisibility(8);
                    }
                }
                return Unit.INSTANCE;
            case 21:
                onResult(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            case 22:
                // Kind 22 accepts any Number and reads it as a float. The speed is stored even
                // when nothing is playing.
                float floatValue = ((Number) p1).floatValue();
                MusicService musicService = (MusicService) this.target;
                musicService.getClass();
                try {
                    musicService.playbackSpeed = Float.valueOf(floatValue);
                    MediaPlayer mediaPlayer = musicService.mediaPlayer;
                    // The player is updated only while it is playing.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        MediaPlayer player = musicService.mediaPlayer;
                        if (player != null) {
                            Object applied = null;
                            Number speed = musicService.playbackSpeed;
                            if (speed != null) {
                                // The speed is clamped to the range 0.25 to 4.0. For example, 5.0
                                // becomes 4.0, 0.1 becomes 0.25, and 1.5 stays 1.5.
                                float zSpeed = Checks.coerceIn(speed.floatValue(), 0.25f, 4.0f);
                                player.setPlaybackParams(player.getPlaybackParams().setSpeed(zSpeed));
                                applied = Unit.INSTANCE;
                            }
                            // no stored speed: fall back to normal playback
                            if (applied == null) {
                                player.setPlaybackParams(player.getPlaybackParams().setSpeed(1.0f));
                            }
                        }
                    }
                } catch (Exception e3) {
                    // Any exception raised while setting the speed is logged and swallowed, so the
                    // callback still returns Unit.
                    FragmentExtras.logMessage("previousSong: ", e3.getMessage(), "ex");
                }
                return Unit.INSTANCE;
            case 23:
                invoke((View) p1);
                return Unit.INSTANCE;
            case 24:
                invoke((View) p1);
                return Unit.INSTANCE;
            case 25:
                invoke((View) p1);
                return Unit.INSTANCE;
            case 26:
                invoke((View) p1);
                return Unit.INSTANCE;
            case 27:
                // Kind 27 renders a collection element. The collection itself prints as a
                // placeholder, so a collection that contains itself does not recurse forever.
                return (AbstractCollection) this.target == p1 ? "(this Collection)" : String.valueOf(p1);
            case 28:
                // Kind 28 renders a map entry as key=value, for example a and 1 give a=1. Either
                // side that is the map itself prints as a placeholder to avoid endless recursion.
                Map.Entry entry2 = (Map.Entry) p1;
                Checks.checkNotNullParameter(entry2, "it");
                AbstractMap map = (AbstractMap) this.target;
                map.getClass();
                StringBuilder sb = new StringBuilder();
                Object obj4 = entry2.getKey();
                sb.append(obj4 == map ? "(this Map)" : String.valueOf(obj4));
                sb.append('=');
                Object obj5 = entry2.getValue();
                sb.append(obj5 == map ? "(this Map)" : String.valueOf(obj5));
                return sb.toString();
            default:
                // The default branch renders a type projection as text for the captured
                // TypeReference.
                KTypeProjection projection = (KTypeProjection) p1;
                Checks.checkNotNullParameter(projection, "it");
                TypeReference typeReference = (TypeReference) this.target;
                typeReference.getClass();
                KVariance variance = projection.getVariance();
                // A null variance marks a star projection, which renders as *.
                if (variance == null) {
                    return "*";
                }
                KType type = projection.getType();
                TypeReference reference = type instanceof TypeReference ? (TypeReference) type : null;
                // A nested TypeReference renders through asString(true). Any other type, or a null
                // result, falls back to String.valueOf.
                String sT = reference != null ? reference.asString(true) : null;
                if (sT == null) {
                    sT = String.valueOf(type);
                }
                // Ordinals follow the KVariance order INVARIANT, IN, OUT. Invariant gives the bare
                // type, while IN and OUT add the in or out prefix, so an OUT projection of type
                // text T gives out T.
                int iOrdinal = variance.ordinal();
                if (iOrdinal == 0) {
                    return sT;
                }
                if (iOrdinal == 1) {
                    return "in ".concat(sT);
                }
                if (iOrdinal == 2) {
                    return "out ".concat(sT);
                }
                // Reached only if KVariance has a constant beyond the three handled.
                throw new NoWhenBranchMatchedException();
        }
    }
}
