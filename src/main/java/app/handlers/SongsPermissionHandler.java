/*
 * Receives the result of a permission request for the songs fragment. When media loading is
 * pending, it clears the view model's audio lists and reloads them. Branches 0 and 1 behave
 * identically: a result that does not match "given" sets MainActivity.storagePermissionDenied and
 * passes the fragment, with the read and write external storage permissions, to f_2.p1. The
 * default branch skips that check, leaves the denied flag and visitCount alone, and reports a
 * missing permission with a snackbar instead of updating the permission button.
 */
package app.handlers;

import android.Manifest;
import android.support.v4.media.d_2;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.download.sheet.Checks;
import app.media.adapter.AudioAdapter;
import com.bumptech.glide.f_2;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.SongsFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;

/** Storage permission callbacks of the songs tab; {@code branch} selects the variant. */
public final class SongsPermissionHandler extends Lambda implements Function1 {

    /**
     * Branches 0 and 1 check the result string first; any other value goes straight to the pending
     * check and reload.
     */
    public final int branch;
    public final SongsFragment fragment;
    /**
     * Host captured when the request was made. It is cast to MainActivity before reloading, so a
     * host of another type throws ClassCastException.
     */
    public final FragmentActivity activity;

    /**
     * @param fragment songs fragment to refresh
     * @param activity host activity of the fragment
     * @param branch variant selector
     */
    public SongsPermissionHandler(
            SongsFragment fragment,
            FragmentActivity activity,
            int branch
    ) {
        super(1);
        this.branch = branch;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object result) {
        // The request result is expected as a String; any other type fails the cast.
        invoke((String) result);
        return Unit.INSTANCE;
    }

    public void invoke(String permission) {
        SongsFragment frame = fragment;
        FragmentActivity host = activity;
        switch (branch) {
            case 0: {
                // A result that does not match "given" sets the denied flag and returns before any
                // list is touched.
                if (!Checks.matches(permission, "given")) {
                    MainActivity.storagePermissionDenied = true;
                    f_2.p1(
                            frame,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    );
                    return;
                }
                int attempts = SongsFragment.visitCount;
                // Nothing is reloaded unless the view model flags media as pending, so a grant
                // with nothing pending leaves the loaded lists untouched.
                if (!frame.getViewModel().mediaPending) {
                    return;
                }

                // All three lists are cleared before loadAudioMedia, so no entries from before the
                // reload remain in them.
                frame.getViewModel().audioMediaList.clear();
                frame.getViewModel().audioMediaListAll.clear();
                frame.getViewModel().audioCacheList.clear();
                AudioAdapter existingAdapter = frame.adapter;
                if (existingAdapter != null) {
                    // The adapter gets a fresh empty list, so it no longer holds the entries just
                    // cleared. It is skipped when the fragment has no adapter yet.
                    existingAdapter.replaceItems(new ArrayList());
                }

                // Cleared as soon as the result is "given", even if the audio permission check
                // below fails.
                MainActivity.storagePermissionDenied = false;
                MainActivity typedHost = (MainActivity) host;
                if (typedHost.hasAudioPermissions()) {
                    // Resets the click counter that SongsClickHandler branch 0 compares against 2,
                    // so three more clicks are needed before that handler forces the denied flag
                    // again.
                    SongsFragment.visitCount = 0;
                    // The load uses the activity's preferences, and the spinner is then turned on.
                    // SongsClickHandler branch 4 is the shown code that turns it off when a true
                    // refresh flag arrives.
                    frame.getViewModel().loadAudioMedia(typedHost.getPreferences());

                    d_2 binding = frame.binding;
                    // Binding reads are null-guarded here, so a missing binding just skips the
                    // view update.
                    LinearLayout permissionButton = binding != null ? (LinearLayout) binding.f : null;
                    if (permissionButton != null) {
                        f_2.M0(permissionButton);
                    }

                    d_2 nextBinding = frame.binding;
                    SwipeRefreshLayout loading = nextBinding != null ? (SwipeRefreshLayout) nextBinding.i : null;
                    if (loading != null) {
                        loading.setRefreshing(true);
                    }
                } else {
                    // Permission is still missing: binding.f goes to f_2.w1 and the spinner stops.
                    d_2 binding = frame.binding;
                    LinearLayout permissionButton = binding != null ? (LinearLayout) binding.f : null;
                    if (permissionButton != null) {
                        f_2.w1(permissionButton);
                    }

                    d_2 nextBinding = frame.binding;
                    SwipeRefreshLayout loading = nextBinding != null ? (SwipeRefreshLayout) nextBinding.i : null;
                    if (loading != null) {
                        loading.setRefreshing(false);
                    }
                }
                return;
            }
            // Same steps as branch 0.
            case 1: {
                if (!Checks.matches(permission, "given")) {
                    MainActivity.storagePermissionDenied = true;
                    f_2.p1(
                            frame,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    );
                    return;
                }
                int attempts = SongsFragment.visitCount;
                if (!frame.getViewModel().mediaPending) {
                    return;
                }

                frame.getViewModel().audioMediaList.clear();
                frame.getViewModel().audioMediaListAll.clear();
                frame.getViewModel().audioCacheList.clear();
                AudioAdapter existingAdapter = frame.adapter;
                if (existingAdapter != null) {
                    existingAdapter.replaceItems(new ArrayList());
                }

                MainActivity.storagePermissionDenied = false;
                MainActivity typedHost = (MainActivity) host;
                if (typedHost.hasAudioPermissions()) {
                    SongsFragment.visitCount = 0;
                    frame.getViewModel().loadAudioMedia(typedHost.getPreferences());

                    d_2 binding = frame.binding;
                    LinearLayout permissionButton = binding != null ? (LinearLayout) binding.f : null;
                    if (permissionButton != null) {
                        f_2.M0(permissionButton);
                    }

                    d_2 nextBinding = frame.binding;
                    SwipeRefreshLayout loading = nextBinding != null ? (SwipeRefreshLayout) nextBinding.i : null;
                    if (loading != null) {
                        loading.setRefreshing(true);
                    }
                } else {
                    d_2 binding = frame.binding;
                    LinearLayout permissionButton = binding != null ? (LinearLayout) binding.f : null;
                    if (permissionButton != null) {
                        f_2.w1(permissionButton);
                    }

                    d_2 nextBinding = frame.binding;
                    SwipeRefreshLayout loading = nextBinding != null ? (SwipeRefreshLayout) nextBinding.i : null;
                    if (loading != null) {
                        loading.setRefreshing(false);
                    }
                }
                return;
            }
            // Default branch: no result check and no change to the denied flag or visitCount. It
            // reloads when audio permission is held; otherwise it stops the spinner and shows a
            // snackbar.
            default: {
                int attempts = SongsFragment.visitCount;
                if (!frame.getViewModel().mediaPending) {
                    return;
                }

                frame.getViewModel().audioMediaList.clear();
                frame.getViewModel().audioMediaListAll.clear();
                frame.getViewModel().audioCacheList.clear();
                AudioAdapter existingAdapter = frame.adapter;
                if (existingAdapter != null) {
                    existingAdapter.replaceItems(new ArrayList());
                }

                Checks.checkNotNullExpressionValue(host, "activity");
                MainActivity typedHost = (MainActivity) host;
                if (typedHost.hasAudioPermissions()) {
                    frame.getViewModel().loadAudioMedia(typedHost.getPreferences());

                    d_2 binding = frame.binding;
                    SwipeRefreshLayout loading = binding != null ? (SwipeRefreshLayout) binding.i : null;
                    if (loading != null) {
                        loading.setRefreshing(true);
                    }
                } else {
                    d_2 binding = frame.binding;
                    SwipeRefreshLayout loading = binding != null ? (SwipeRefreshLayout) binding.i : null;
                    if (loading != null) {
                        loading.setRefreshing(false);
                    }
                    typedHost.showSnackbar("Please Allow Permission");
                }
            }
        }
    }
}
