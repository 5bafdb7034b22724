/*
 * Routes the songs tab's callbacks through one Kotlin function object whose integer branch picks
 * the behaviour: view clicks that request audio or storage permission, a permission result that
 * opens the downloader, a newly arrived song, and a refresh flag. invoke(Object) is the entry
 * point. It casts the argument to View, String, MusicModel or Boolean by branch, then either
 * handles it inline or forwards it to the typed invoke overloads. Branches chain together: branch
 * 3, on an empty adapter, installs a branch-2 click handler. On a click, that handler requests
 * storage permission with a branch-1 callback, and branch 1 opens the downloader directly or
 * through a SongsDownloadAction. Shared state lives in static flags and counters on MainActivity,
 * SongsFragment and Home.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.d_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.AdGate;
import app.download.sheet.Checks;
import app.media.adapter.AudioAdapter;
import com.bumptech.glide.f_2;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.downloader.DownloaderActivity;
import com.project.videomusicplayer.ui.fragments.Home;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.SongsFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import extensions.ViewExtensions;

/** Click, list and refresh callbacks of the songs tab; {@code branch} selects the variant. */
public final class SongsClickHandler extends Lambda implements Function1 {

    /**
     * Selects the variant. Branches 0, 2 and any unlisted value take a View, 1 and 5 take a
     * String, 3 takes a MusicModel and 4 takes a Boolean. An argument of the wrong type for the
     * branch fails its cast in invoke(Object).
     */
    public final int branch;
    /**
     * Fragment whose adapter, binding and view model every branch reads or passes on.
     */
    public final SongsFragment fragment;

    /**
     * @param fragment songs fragment the callback acts on
     * @param branch variant selector
     */
    public SongsClickHandler(SongsFragment fragment, int branch) {
        // Arity 1 for the Kotlin Lambda base, matching Function1's single argument.
        super(1);
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object argument) {
        // Branches 0, 2 and the default share the View overload, and 1 and 5 share the String
        // overload; each overload checks branch again to pick the exact action. Branches 3 and 4
        // are handled here.
        switch (branch) {
            case 0:
            case 2:
                invoke((View) argument);
                return Unit.INSTANCE;
            case 1:
            case 5:
                invoke((String) argument);
                return Unit.INSTANCE;
            case 3: {
                MusicModel music = (MusicModel) argument;
                SongsFragment frame = fragment;
                // A null song does nothing at all, not even the permission or empty-state handling
                // below.
                if (music != null) {
                    AudioAdapter adapter = frame.adapter;
                    // Adds the song only while the adapter's count differs from the view model's
                    // full list. For example, adapter 10 against full list 12 adds it, while 12
                    // against 12 skips it.
                    if (adapter != null && adapter.mediaList.size() != frame.getViewModel().audioMediaListAll.size()) {
                        adapter.addItem(music);
                    }

                    // Nothing past the list update runs unless the host is a MainActivity, since
                    // the permission check and the snackbar are called on it.
                    FragmentActivity activity = frame.getActivity();
                    if (activity instanceof MainActivity) {
                        MainActivity typedActivity = (MainActivity) activity;
                        // With audio permission, the empty-state views follow the adapter's count.
                        // Without it, the refresh spinner stops and the permission button appears.
                        if (typedActivity.hasAudioPermissions()) {
                            AudioAdapter currentAdapter = frame.adapter;
                            if (currentAdapter != null) {
                                // A non-empty adapter sends image d and text e to f_2.M0. An empty
                                // one sends both to f_2.w1 and makes the image clickable.
                                if (currentAdapter.mediaList.size() != 0) {
                                    d_2 binding = frame.binding;
                                    Checks.checkNotNull(binding);
                                    ImageView image = (ImageView) binding.d;
                                    Checks.checkNotNullExpressionValue(image, "binding!!.noPlaylistFoundImg");
                                    f_2.M0(image);

                                    d_2 nextBinding = frame.binding;
                                    Checks.checkNotNull(nextBinding);
                                    TextView label = (TextView) nextBinding.e;
                                    Checks.checkNotNullExpressionValue(label, "binding!!.noPlaylistFoundTxt");
                                    f_2.M0(label);
                                } else {
                                    // The host is read again and rechecked as a MainActivity
                                    // before this branch touches the binding.
                                    FragmentActivity current = frame.getActivity();
                                    if (current != null && current instanceof MainActivity) {
                                        d_2 binding = frame.binding;
                                        Checks.checkNotNull(binding);
                                        ImageView image = (ImageView) binding.d;
                                        Checks.checkNotNullExpressionValue(image, "binding!!.noPlaylistFoundImg");
                                        f_2.w1(image);

                                        d_2 nextBinding = frame.binding;
                                        Checks.checkNotNull(nextBinding);
                                        TextView label = (TextView) nextBinding.e;
                                        Checks.checkNotNullExpressionValue(label, "binding!!.noPlaylistFoundTxt");
                                        f_2.w1(label);

                                        d_2 imageBinding = frame.binding;
                                        Checks.checkNotNull(imageBinding);
                                        ImageView setupImage = (ImageView) imageBinding.d;
                                        Checks.checkNotNullExpressionValue(setupImage, "binding!!.noPlaylistFoundImg");
                                        // Tapping the image runs branch 2. When video read
                                        // permission is held, branch 2 asks for storage permission
                                        // with a branch-1 callback, which leads to the downloader.
                                        ViewExtensions.setOnClick(
                                                setupImage,
                                                new SongsClickHandler(frame, 2));
                                    }
                                }
                            }
                        } else {
                            // Stops the refresh spinner before the snackbar and the permission
                            // button ask the user for access.
                            d_2 binding = frame.binding;
                            Checks.checkNotNull(binding);
                            ((SwipeRefreshLayout) binding.i).setRefreshing(false);
                            typedActivity.showSnackbar("Please Allow Permission");

                            d_2 nextBinding = frame.binding;
                            Checks.checkNotNull(nextBinding);
                            LinearLayout button = (LinearLayout) nextBinding.f;
                            Checks.checkNotNullExpressionValue(button, "binding!!.permissionbutton");
                            button.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Branch 4 receives a refresh flag. False does nothing; true resynchronises the
                // adapter with the full list and stops the spinner.
                Boolean isRefreshing = (Boolean) argument;
                SongsFragment frame = fragment;
                Checks.checkNotNullExpressionValue(isRefreshing, "it");
                SwipeRefreshLayout refreshLayout = null;
                if (isRefreshing.booleanValue()) {
                    AudioAdapter adapter = frame.adapter;
                    if (adapter != null) {
                        // Replaces rather than appends. When the counts differ, for example
                        // adapter 3 against full list 5, the adapter is given the whole full list,
                        // which also covers a list that has shrunk.
                        if (adapter.mediaList.size() != frame.getViewModel().audioMediaListAll.size()) {
                            adapter.replaceItems(frame.getViewModel().audioMediaListAll);
                        }
                        if (frame.getViewModel().audioMediaListAll.isEmpty()) {
                            FragmentActivity activity = frame.getActivity();
                            if (activity != null) {
                                boolean isMainActivity = activity instanceof MainActivity;
                            }
                        }
                    }

                    // The binding is null-checked here, unlike in branch 3, so the spinner is
                    // stopped only when a binding exists.
                    d_2 binding = frame.binding;
                    if (binding != null) {
                        refreshLayout = (SwipeRefreshLayout) binding.i;
                    }
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                invoke((View) argument);
                return Unit.INSTANCE;
        }
    }

    /**
     * Starts the downloader; the string argument is not read. MainActivity.canShowInterstitial
     * flips on each call that is not ad-free, so calls alternate between a direct start and a
     * start routed through f_2.A1 with a SongsDownloadAction.
     */
    public void invoke(String permission) {
        SongsFragment frame = fragment;
        switch (branch) {
            case 1: {
                // Worked sequence, not ad-free, flag starting false: the first call starts the
                // activity and sets the flag true. The second sees true, sets it false and goes
                // through f_2.A1. The third starts directly again. When AdGate reports ad-free,
                // the flag is set true and every call starts directly.
                if (AdGate.isAdFree()
                        || !MainActivity.canShowInterstitial) {
                    MainActivity.canShowInterstitial = true;
                    Intent downloader =
                            new Intent(frame.getActivity(), DownloaderActivity.class);
                    Context context = frame.getActivity();
                    if (context != null) {
                        context.startActivity(downloader);
                    }
                    return;
                }

                MainActivity.canShowInterstitial = false;
                FragmentActivity activity = frame.getActivity();
                if (activity != null) {
                    // SongsDownloadAction branch 0 opens the downloader when invoked. With no
                    // activity, no callback is passed on and nothing opens, although the flag has
                    // already been set false.
                    f_2.A1(
                            activity,
                            new SongsDownloadAction(frame, 0)
                    );
                }
                return;
            }
            // Branch 5 and any other value follow the same flow as branch 1, differing only in
            // passing SongsDownloadAction branch 3, which also opens the downloader.
            default: {
                if (AdGate.isAdFree()
                        || !MainActivity.canShowInterstitial) {
                    MainActivity.canShowInterstitial = true;
                    Intent downloader =
                            new Intent(frame.getActivity(), DownloaderActivity.class);
                    Context context = frame.getActivity();
                    if (context != null) {
                        context.startActivity(downloader);
                    }
                    return;
                }

                MainActivity.canShowInterstitial = false;
                FragmentActivity activity = frame.getActivity();
                if (activity != null) {
                    f_2.A1(
                            activity,
                            new SongsDownloadAction(frame, 3)
                    );
                }
                return;
            }
        }
    }

    /**
     * Handles permission-request clicks; every branch acts only when the host is a MainActivity.
     */
    public void invoke(View view) {
        SongsFragment frame = fragment;
        switch (branch) {
            case 0:
                Checks.checkNotNullParameter(view, "it");
                FragmentActivity activity = frame.getActivity();
                if (activity != null && activity instanceof MainActivity) {
                    // Counts clicks in a static counter shared by all SongsFragment instances;
                    // SongsPermissionHandler resets it to 0 once audio permission is confirmed
                    // after a grant.
                    SongsFragment.visitCount++;
                    ((MainActivity) activity).requestAudioPermission(
                            new SongsPermissionHandler(frame, activity, 1)
                    );
                    // Checked after the request call. On the third click since a reset, visitCount
                    // goes from 2 to 3 and the denied flag is set. Earlier clicks set it only
                    // while Home.isNavigating is true.
                    if (SongsFragment.visitCount > 2) {
                        MainActivity.storagePermissionDenied = true;
                    } else if (Home.isNavigating) {
                        MainActivity.storagePermissionDenied = true;
                    }
                }
                return;
            case 2:
                Checks.checkNotNullParameter(view, "it");
                FragmentActivity storageRequester = frame.getActivity();
                // Storage permission is requested only when video read permission is already held;
                // otherwise the click does nothing.
                if (storageRequester instanceof MainActivity
                        && ((MainActivity) storageRequester).hasVideoReadPermission()) {
                    FragmentActivity storageActivity = frame.getActivity();
                    if (storageActivity != null && storageActivity instanceof MainActivity) {
                        ((MainActivity) storageActivity).requestStoragePermission(
                                new SongsClickHandler(frame, 1)
                        );
                    }
                }
                return;
            // Any other branch, including the default path of invoke(Object), works like branch 2,
            // but its callback is branch 5, which opens the downloader in the same way as branch
            // 1.
            default:
                Checks.checkNotNullParameter(view, "it");
                FragmentActivity videoReader = frame.getActivity();
                if (videoReader instanceof MainActivity
                        && ((MainActivity) videoReader).hasVideoReadPermission()) {
                    FragmentActivity storageActivity = frame.getActivity();
                    if (storageActivity != null && storageActivity instanceof MainActivity) {
                        ((MainActivity) storageActivity).requestStoragePermission(
                                new SongsClickHandler(frame, 5)
                        );
                    }
                }
        }
    }
}
