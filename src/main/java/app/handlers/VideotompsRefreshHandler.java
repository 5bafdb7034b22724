/*
 * Reloads the gallery view model's media for the video-to-mp3 fragment after a permission result
 * or a refresh, reading from the fragment's output directory. When media is pending, each branch
 * clears the view model's three lists. It then calls loadMedia with the activity's preferences and
 * the directory path if the needed permission is held. Branch 1 first requires the result "given";
 * otherwise it sets MainActivity.storagePermissionDenied and calls f_2.p1 with the read and write
 * external storage permissions. Every spinner update in this class sets refreshing to false.
 */
package app.handlers;

import android.Manifest;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding3.ShowDataBinding;
import app.download.sheet.Checks;
import app.media.adapter.VideoAdapter;
import com.bumptech.glide.f_2;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.VideotompsFragment;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;

/** Permission and refresh callbacks of the video-to-mp3 screen; {@code branch} selects the variant. */
public final class VideotompsRefreshHandler extends Lambda implements Function1 {

    /**
     * 0 is a refresh gated by audio permission, 1 is a permission result gated by "given", and any
     * other value is a refresh gated by video read permission.
     */
    public final int branch;
    public final VideotompsFragment fragment;
    /**
     * Must be a MainActivity once media is pending, since every branch casts it at that point.
     */
    public final FragmentActivity activity;

    /**
     * @param fragment video-to-mp3 fragment to refresh
     * @param activity host activity of the fragment
     * @param branch variant selector
     */
    public VideotompsRefreshHandler(
            VideotompsFragment fragment,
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
        // The result must be a String or null; any other type fails the cast.
        invoke((String) result);
        return Unit.INSTANCE;
    }

    public void invoke(String permission) {
        VideotompsFragment frame = fragment;
        FragmentActivity host = activity;
        switch (branch) {
            case 0: {
                int attempts = VideotompsFragment.loadOffset;
                // Branch 0 stops the spinner when nothing is pending, so a pull-to-refresh still
                // ends without any reload.
                if (!frame.getGalleryViewModel().mediaPending) {
                    ShowDataBinding binding = frame.binding;
                    SwipeRefreshLayout loading = binding != null ? (SwipeRefreshLayout) binding.loadingProgress : null;
                    if (loading != null) {
                        loading.setRefreshing(false);
                    }
                    return;
                }

                // Lists are cleared before loadMedia, so none of their old entries remain.
                frame.getGalleryViewModel().folderMusicList.clear();
                frame.getGalleryViewModel().videoMediaList.clear();
                frame.getGalleryViewModel().audioWithFolderList.clear();

                VideoAdapter existingAdapter = frame.adapter;
                if (existingAdapter != null) {
                    // The adapter is emptied here and in branch 1; the default branch leaves the
                    // adapter's list as it is.
                    existingAdapter.updateList(new ArrayList());
                }

                Checks.checkNotNullExpressionValue(host, "activity");
                MainActivity typedHost = (MainActivity) host;
                if (typedHost.hasAudioPermissions()) {
                    GalleryViewModel gallery = frame.getGalleryViewModel();
                    // outputDirectory is read without a null check, so it must be set before a
                    // pending reload reaches this point.
                    String directory = frame.outputDirectory.getPath();
                    Checks.checkNotNullExpressionValue(directory, "directory.path");
                    gallery.loadMedia(typedHost.getPreferences(), directory);

                    ShowDataBinding binding = frame.binding;
                    LinearLayout deleteButton =
                            binding != null ? (LinearLayout) binding.deleteButton : null;
                    if (deleteButton != null) {
                        // With permission the delete button goes to f_2.M0, and without it to
                        // f_2.w1; in both cases the spinner stops.
                        f_2.M0(deleteButton);
                    }

                    ShowDataBinding nextBinding = frame.binding;
                    SwipeRefreshLayout loading =
                            nextBinding != null ? (SwipeRefreshLayout) nextBinding.loadingProgress : null;
                    if (loading != null) {
                        loading.setRefreshing(false);
                    }
                } else {
                    ShowDataBinding binding = frame.binding;
                    LinearLayout deleteButton =
                            binding != null ? (LinearLayout) binding.deleteButton : null;
                    if (deleteButton != null) {
                        f_2.w1(deleteButton);
                    }

                    ShowDataBinding nextBinding = frame.binding;
                    SwipeRefreshLayout loading =
                            nextBinding != null ? (SwipeRefreshLayout) nextBinding.loadingProgress : null;
                    if (loading != null) {
                        loading.setRefreshing(false);
                    }
                }
                return;
            }
            case 1: {
                if (!Checks.matches(permission, "given")) {
                    // A result that does not match "given" sets the denied flag and returns before
                    // any list is cleared.
                    MainActivity.storagePermissionDenied = true;
                    f_2.p1(
                            frame,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    );
                    return;
                }
                int attempts = VideotompsFragment.loadOffset;
                // Unlike branch 0, having nothing pending returns at once and leaves the spinner
                // as it is.
                if (!frame.getGalleryViewModel().mediaPending) {
                    return;
                }

                frame.getGalleryViewModel().folderMusicList.clear();
                frame.getGalleryViewModel().videoMediaList.clear();
                frame.getGalleryViewModel().audioWithFolderList.clear();

                VideoAdapter existingAdapter = frame.adapter;
                if (existingAdapter != null) {
                    existingAdapter.updateList(new ArrayList());
                }

                // Cleared as soon as the result is "given", before audio permission is checked.
                MainActivity.storagePermissionDenied = false;
                MainActivity typedHost = (MainActivity) host;
                if (typedHost.hasAudioPermissions()) {
                    // The static offset is reset only on this path; branch 0 and the default leave
                    // it unchanged.
                    VideotompsFragment.loadOffset = 0;
                    GalleryViewModel gallery = frame.getGalleryViewModel();
                    String directory = frame.outputDirectory.getPath();
                    Checks.checkNotNullExpressionValue(directory, "directory.path");
                    gallery.loadMedia(typedHost.getPreferences(), directory);

                    ShowDataBinding binding = frame.binding;
                    LinearLayout deleteButton =
                            binding != null ? (LinearLayout) binding.deleteButton : null;
                    if (deleteButton != null) {
                        f_2.M0(deleteButton);
                    }

                    ShowDataBinding nextBinding = frame.binding;
                    SwipeRefreshLayout loading =
                            nextBinding != null ? (SwipeRefreshLayout) nextBinding.loadingProgress : null;
                    if (loading != null) {
                        loading.setRefreshing(false);
                    }
                } else {
                    ShowDataBinding binding = frame.binding;
                    LinearLayout deleteButton =
                            binding != null ? (LinearLayout) binding.deleteButton : null;
                    if (deleteButton != null) {
                        f_2.w1(deleteButton);
                    }

                    ShowDataBinding nextBinding = frame.binding;
                    SwipeRefreshLayout loading =
                            nextBinding != null ? (SwipeRefreshLayout) nextBinding.loadingProgress : null;
                    if (loading != null) {
                        loading.setRefreshing(false);
                    }
                }
                return;
            }
            default: {
                int attempts = VideotompsFragment.loadOffset;
                // As in branch 0, having nothing pending still stops the spinner.
                if (!frame.getGalleryViewModel().mediaPending) {
                    ShowDataBinding binding = frame.binding;
                    SwipeRefreshLayout loading = binding != null ? (SwipeRefreshLayout) binding.loadingProgress : null;
                    if (loading != null) {
                        loading.setRefreshing(false);
                    }
                    return;
                }

                frame.getGalleryViewModel().folderMusicList.clear();
                frame.getGalleryViewModel().videoMediaList.clear();
                frame.getGalleryViewModel().audioWithFolderList.clear();

                Checks.checkNotNullExpressionValue(host, "activity");
                MainActivity typedHost = (MainActivity) host;
                // The default branch checks video read permission rather than audio permission,
                // and does not touch the delete button or the adapter.
                if (typedHost.hasVideoReadPermission()) {
                    GalleryViewModel gallery = frame.getGalleryViewModel();
                    String directory = frame.outputDirectory.getPath();
                    Checks.checkNotNullExpressionValue(directory, "directory.path");
                    gallery.loadMedia(typedHost.getPreferences(), directory);

                    ShowDataBinding binding = frame.binding;
                    SwipeRefreshLayout loading = binding != null ? (SwipeRefreshLayout) binding.loadingProgress : null;
                    if (loading != null) {
                        loading.setRefreshing(false);
                    }
                } else {
                    ShowDataBinding binding = frame.binding;
                    SwipeRefreshLayout loading = binding != null ? (SwipeRefreshLayout) binding.loadingProgress : null;
                    if (loading != null) {
                        loading.setRefreshing(false);
                    }
                    // The snackbar is this branch's only feedback for a missing permission; the
                    // spinner is stopped first.
                    typedHost.showSnackbar("Please Allow Permission");
                }
            }
        }
    }
}
