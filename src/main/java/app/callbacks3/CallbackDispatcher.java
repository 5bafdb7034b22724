package app.callbacks3;

import android.app.Dialog;
import android.app.Service;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.fragment.CoroutineLauncher;
import app.binding3.AlbumBinding;
import app.binding3.NetworkStreamingBinding;
import app.coroutines.ErrorClearRunnable;
import app.coroutines.ItemMenuAction;
import app.coroutines.OpenActivityAction;
import app.download.sheet.Checks;
import app.gallery.RenameFolderCoroutine;
import app.handlers.AlbumFragment;
import app.handlers.VideoRefreshAction;
import app.list.LanviTecAdapter;
import app.list.FeedbackImageAdapter;
import app.list.PlaylistAdapter;
import app.media.adapter.AlbumFolderAdapter;
import app.media2.MediaHelper;
import app.task.PreconditionChecker;
import app.trimmer.ui.TrimrVideosLoader;
import app.ui.callbacks.FeedbackHolder;
import app.ui.callbacks.FolderVideosLoader;
import app.ui.music.SearchItemAction;

import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model.CrossPromoItem;
import com.project.videomusicplayer.service.FloatingViewService;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.NetworkStreamingActivity;
import com.project.videomusicplayer.ui.cutter.TrimrVideos;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.FolderVideos;
import com.project.videomusicplayer.ui.fragments.PlayListFolders;
import com.project.videomusicplayer.ui.fragments.music_fragments.SearchFragment;
import com.project.videomusicplayer.view_models.GalleryViewModel;






import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;





import kotlin.text.StringsKt;





import logging.Logger;

import views.ViewFinder;

import kotlinx.coroutines.Dispatchers;





import kotlin.Unit;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One object serves many unrelated callbacks. The kind chosen at construction picks the branch,
 * and each branch casts owner, payload and the invoke argument to its own types. A kind paired
 * with the wrong objects therefore fails with a ClassCastException at call time, not at
 * construction. Kinds 0 to 16 of the merged original held Compose drawing, fling, slider and font,
 * navigation, channel and future library internals that no app code constructs; they are not
 * kept.
 */
public final class CallbackDispatcher extends Lambda
        implements Function1 {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public CallbackDispatcher(int kind, Object owner, Object payload) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds that share a helper are routed through it, and the helper switches on kind again.
        // Any kind not listed here falls to the default branch, which treats the value as a String
        // and runs the album refresh path in invoke(String).
        switch (this.kind) {
            case 19: {
                DownloadTask task = (DownloadTask) value;
                // Both listeners see the same task start, and owner is always called before
                // payload.
                Checks.checkNotNullParameter(task, "it");
                ((DownloadListener) this.owner).taskStart(task);
                ((DownloadListener) this.payload).taskStart(task);
                return Unit.INSTANCE;
            }
            case 20:
                invoke((View) value);
                return Unit.INSTANCE;
            case 21:
                invoke((View) value);
                return Unit.INSTANCE;
            case 22:
                invoke((View) value);
                return Unit.INSTANCE;
            case 23:
                invoke((String) value);
                return Unit.INSTANCE;
            case 24:
                invoke((String) value);
                return Unit.INSTANCE;
            case 25:
                invoke((String) value);
                return Unit.INSTANCE;
            case 26:
                invoke((String) value);
                return Unit.INSTANCE;
            case 27:
                handleSelection((ItemMenuAction) value);
                return Unit.INSTANCE;
            case 28:
                handleSelection((ItemMenuAction) value);
                return Unit.INSTANCE;
            default:
                invoke((String) value);
                return Unit.INSTANCE;
        }
    }

    public final void handleSelection(ItemMenuAction action) {
        switch (this.kind) {
            case 27: {
                Checks.checkNotNullParameter(action, "enum");
                // Actions are matched by enum ordinal: 3 shares, 4 deletes and 5 shows properties.
                // Reordering ItemMenuAction's constants changes which action runs.
                switch (action.ordinal()) {
                    case 3: {
                        try {
                            File file = new File(((MusicModel) this.payload).getPath());
                            SearchFragment fragment = (SearchFragment) this.owner;
                            // A missing file is silently ignored, and any failure while sharing is
                            // only logged.
                            if (file.exists()) {
                                if (fragment.helper == null) {
                                    Checks.throwUninitializedPropertyAccess("videoPlayerFunction");
                                    throw null;
                                }
                                MediaHelper.shareAudio(fragment.getActivity(), file);
                            }
                        } catch (Exception ex) {
                            Logger.error("error: ", ex, "ex");
                        }
                        return;
                    }
                    case 4: {
                        SearchFragment fragment = (SearchFragment) this.owner;
                        FragmentActivity activity = fragment.getActivity();

                        if (activity != null) {
                            MusicModel model = (MusicModel) this.payload;
                            // Deletion only works from MainActivity. One callback goes to the
                            // dialog and a second is stored as pendingCallback, each with a
                            // different mode.
                            if (activity instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) activity;
                                mainActivity.selectedMusic = model;
                                mainActivity.showMultiDeleteDialog(false, new ArrayList<>(),
                                        new SearchItemAction(fragment, activity, model, 0));
                                mainActivity.pendingCallback = new SearchItemAction(fragment, activity, model, 1);
                            }
                        }
                        return;
                    }
                    case 5: {
                        SearchFragment fragment = (SearchFragment) this.owner;
                        if (fragment.helper == null) {
                            Checks.throwUninitializedPropertyAccess("videoPlayerFunction");
                            throw null;
                        }
                        // The properties dialog may be null, and then nothing is shown.
                        Dialog dialog = MediaHelper.createPropertiesDialog(fragment.getActivity(), (MusicModel) this.payload);
                        if (dialog != null) {
                            dialog.show();
                        }

                        return;
                    }
                    default:
                        return;
                }
            }
            default: {
                Checks.checkNotNullParameter(action, "enum");
                switch (action.ordinal()) {
                    case 3: {
                        // An empty selection shares nothing; a failure while sharing is only
                        // logged.
                        if (!((Collection) (List) this.payload).isEmpty()) {
                            try {
                                fm.MediaHelper.shareAudioFiles(((AlbumFragment) this.owner).getActivity(), (List) this.payload);
                            } catch (Exception ex) {
                                Logger.error("error: ", ex, "ex");
                            }
                        }
                        return;
                    }
                    case 4: {
                        AlbumFragment fragment = (AlbumFragment) this.owner;
                        FragmentActivity activity = fragment.getActivity();

                        if (activity != null) {
                            List items = (List) this.payload;
                            // For albums the delete dialog gets the whole selected list, and both
                            // callbacks refresh the fragment in different modes.
                            if (activity instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) activity;
                                mainActivity.showMultiDeleteDialog(true, items,
                                        new VideoRefreshAction(fragment, 0));
                                mainActivity.pendingCallback = new VideoRefreshAction(fragment, 1);
                            }
                        }
                        return;
                    }
                    default:
                        return;
                }
            }
        }
    }

    public final void invoke(View it) {

        switch (this.kind) {
            case 20: {
                Checks.checkNotNullParameter(it, "it");
                NetworkStreamingBinding binding = (NetworkStreamingBinding) this.owner;
                String url0 = binding.urlInput.getText().toString();
                // Ads are turned off as soon as the button is pressed, before the URL is
                // validated.
                MyApplication.adsEnabled = false;
                EditText urlInput = binding.urlInput;
                if (url0.length() == 0) {
                    urlInput.setError("Url can not be empty !");
                    // The empty-URL error is cleared by posting to the main thread after 2000 ms.
                    new Handler(Looper.getMainLooper()).postDelayed(new ErrorClearRunnable(binding, 0), 2000L);
                } else {
                    String urlString = urlInput.getText().toString();
                    if (urlString.length() > 0 && fm.MediaHelper.isYoutubeUrl(urlString)) {
                        // Any "https" link also starts with "http", so the second check alone
                        // decides. The non-short-circuit "|" evaluates both.
                        if (StringsKt.startsWith(urlString, "https", false) | StringsKt.startsWith(urlString, "http", false)) {
                            boolean isPlaylist = StringsKt.contains(urlString, "playlist", false);
                            NetworkStreamingActivity activity = (NetworkStreamingActivity) this.payload;
                            String videoId = null;

                            try {
                                Pattern pattern = Pattern.compile("^.*(?:(?:youtu\\.be/|v/|vi/|u/\\w/|embed/|shorts/)|(?:(?:watch)?\\?v(?:i)?=|\\&v(?:i)?=|\\S*list=))([^#\\&\\?]*).*");
                                Checks.checkNotNullExpressionValue(pattern, "compile(...)");
                                Matcher matcher = pattern.matcher(urlString);
                                Checks.checkNotNullExpressionValue(matcher, "matcher(...)");
                                if (matcher.find(0)) {
                                    videoId = matcher.group(1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // videoId stays null when the pattern does not match or throws, and
                            // the activity is opened anyway. Mode 1 is used for playlist links and
                            // mode 0 otherwise.
                            if (!isPlaylist) {
                                com.bumptech.glide.f_2.A1(activity, new OpenActivityAction(activity, videoId, 0));
                            } else {
                                com.bumptech.glide.f_2.A1(activity, new OpenActivityAction(activity, videoId, 1));
                            }
                        } else {
                            urlInput.setError("Link should be start with http or https");
                        }
                    } else {
                        boolean isHttps = StringsKt.startsWith(urlString, "https", false);
                        if (StringsKt.startsWith(urlString, "http", false) | isHttps) {
                            NetworkStreamingActivity activity = (NetworkStreamingActivity) this.payload;
                            // Direct stream links must end in .m3u8, .mp4 or .mpd
                            accepted: {
                                // The text must parse as a URL and end in .m3u8 or .mp4 to be
                                // accepted directly.
                                urlChecked: {
                                    try {
                                        new URL(urlString);
                                    } catch (Exception e) {
                                        break urlChecked;
                                    }
                                    try {
                                        if (StringsKt.endsWith(urlString, ".m3u8", true) || StringsKt.endsWith(urlString, ".mp4", true)) {
                                            break accepted;
                                        }
                                    } catch (Exception e) {
                                        urlInput.setError("Please paste only youtube or streamable link e.g .mp .m3u8 !");
                                        return;
                                    }
                                }
                                // Reached when the text does not parse as a URL or lacks the .m3u8
                                // or .mp4 suffix. An .mpd suffix is accepted either way.
                                try {
                                    if (StringsKt.endsWith(urlString, ".mpd", true)) {
                                        break accepted;
                                    }
                                } catch (Exception e) {
                                }
                                urlInput.setError("Please paste only youtube or streamable link e.g .mp .m3u8 !");
                                return;
                            }
                            // Mode 2 opens the direct stream using the text read when the button
                            // was pressed.
                            com.bumptech.glide.f_2.A1(activity, new OpenActivityAction(activity, url0, 2));
                        } else {
                            urlInput.setError("Link should be start with http or https");
                        }
                    }
                }
                return;
            }
            case 21: {
                Checks.checkNotNullParameter(it, "it");
                CrossPromoItem item = (CrossPromoItem) this.owner;
                String link = item.getLink();
                // The click is forwarded only when link, ad type and title are all present;
                // otherwise it is dropped silently.
                if (link != null) {
                    LanviTecAdapter adapter = (LanviTecAdapter) this.payload;
                    String type = item.getAdType();
                    if (type != null) {
                        String title = item.getTitle();
                        if (title != null) {
                            adapter.listener.onPromoClick(link, type, title);
                        }
                    }
                }
                return;
            }
            default: {
                Checks.checkNotNullParameter(it, "it");
                FeedbackHolder feedbackHolder = ((FeedbackImageAdapter) this.owner).listener;
                Uri uri = (Uri) this.payload;
                Checks.checkNotNullParameter(uri, "obj");
                FeedbackImageAdapter imageAdapter = feedbackHolder.feedback.imageAdapter;

                if (imageAdapter != null) {
                    ArrayList uris = imageAdapter.rvList;
                    // The position is taken before removal so the adapter is told which row went
                    // away. The range update then rebinds the rows after it so their positions are
                    // correct.
                    int position = uris.indexOf(uri);
                    uris.remove(uri);
                    imageAdapter.notifyItemRemoved(position);
                    imageAdapter.notifyItemRangeChanged(position, uris.size());
                }
                return;
            }
        }

    }

    public final void invoke(String t) {
        SwipeRefreshLayout refreshLayout = null;
        switch (this.kind) {
            case 23: {
                FragmentActivity activity = (FragmentActivity) this.owner;
                // The string argument is not used. Videos load only when read permission is
                // granted, and nothing happens otherwise.
                if (((MainActivity) activity).hasVideoReadPermission()) {
                    TrimrVideos trimrVideos = (TrimrVideos) this.payload;
                    CoroutineLauncher.launch(
                            PreconditionChecker.lifecycleScopeOf(trimrVideos), null, 0, new TrimrVideosLoader(trimrVideos, activity, null), 3);
                }
                return;
            }
            case 24: {
                Checks.checkNotNullParameter(t, "it");
                // Only the exact string "exit" closes the app; any other value is treated as a
                // cancel.
                if (Checks.areEqual(t, "exit")) {
                    try {
                        ((BaseHome) this.owner).getVideoPlayerFunction();
                        MediaHelper.trackShareEvent((FragmentActivity) this.payload, "ext_app");
                        // The floating service is stopped and its flag cleared before the activity
                        // finishes. A failure here is logged and does not block finish.
                        if (FloatingViewService.isRunning) {
                            try {
                                Service floatingService = ((BaseHome) this.owner).floatingViewService;
                                if (floatingService == null) {
                                    Checks.throwUninitializedPropertyAccess("floatingService");
                                    throw null;
                                }
                                floatingService.stopSelf();
                                FloatingViewService.isRunning = false;
                            } catch (Exception e) {
                                Log.e("error", "onExit: ", e);
                            }
                        }
                        ((FragmentActivity) this.payload).finish();
                    } catch (Exception ignored) {
                    }
                } else {
                    BaseHome baseHome = (BaseHome) this.owner;
                    baseHome.getVideoPlayerFunction();
                    MediaHelper.trackShareEvent((FragmentActivity) this.payload, "ext_cncl");
                    // After a cancel the fragment is flagged to reselect its menu item.
                    baseHome.shouldSelectMenuItem = true;
                }
                return;
            }
            case 25: {
                FragmentActivity activity = (FragmentActivity) this.owner;
                Checks.checkNotNullExpressionValue(activity, "activity");
                FolderVideos folderVideos = (FolderVideos) this.payload;
                MainActivity mainActivity = (MainActivity) activity;

                if (mainActivity.hasVideoReadPermission()) {
                    CoroutineLauncher.launch(PreconditionChecker.lifecycleScopeOf(folderVideos), null, 0, new FolderVideosLoader(folderVideos, mainActivity, null), 3);
                }
                return;
            }
            case 26: {
                Checks.checkNotNullParameter(t, "it");
                PlayListFolders folders = (PlayListFolders) this.owner;
                GalleryViewModel viewModel = folders.getViewModel();
                ParentPlaylistModel parentPlaylistModel = (ParentPlaylistModel) this.payload;
                long playlistId = parentPlaylistModel.getId();
                // The rename is saved on the IO dispatcher in the view model's scope. The model
                // and row below are updated right away, without waiting for it.
                CoroutineLauncher.launch(
                        ViewFinder.viewModelScope(viewModel), Dispatchers.getIO(), 0,
                        new RenameFolderCoroutine(viewModel, playlistId, t, null), 2);

                PlaylistAdapter adapter = folders.adapter;
                if (adapter != null) {
                    parentPlaylistModel.setName(t);
                    // The row is refreshed only when the stored index lies within the adapter's
                    // list; the model's name is set regardless.
                    if (folders.selectedPosition < adapter.playlists.size()) {
                        int position = folders.selectedPosition;
                        if (position >= 0) {
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
                return;
            }
            default: {
                AlbumFragment fragment = (AlbumFragment) this.owner;

                // When media is pending, all three audio lists and the adapter are cleared before
                // reloading, so old entries do not show alongside new ones.
                if (fragment.getViewModel().mediaPending) {
                    fragment.getViewModel().audioMediaListAll.clear();
                    fragment.getViewModel().audioMediaList.clear();
                    fragment.getViewModel().audioCacheList.clear();
                    AlbumFolderAdapter folderAdapter = fragment.adapter;
                    if (folderAdapter != null) {
                        folderAdapter.replaceItems(new HashMap<>());
                    }

                    FragmentActivity fragmentActivity = (FragmentActivity) this.payload;
                    Checks.checkNotNullExpressionValue(fragmentActivity, "activity");
                    MainActivity audioActivity = (MainActivity) fragmentActivity;
                    // Without audio permission the spinner is stopped and the user is asked to
                    // allow it. With permission the spinner is shown while the audio media loads.
                    if (audioActivity.hasAudioPermissions()) {
                        fragment.getViewModel().loadAudioMedia(audioActivity.getPreferences());
                        AlbumBinding binding = fragment.binding;
                        if (binding != null) {
                            refreshLayout = binding.swipeToRefresh;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(true);
                        }
                    } else {
                        AlbumBinding binding = fragment.binding;
                        if (binding != null) {
                            refreshLayout = binding.swipeToRefresh;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }

                        audioActivity.showSnackbar("Please Allow Permission");
                    }
                } else {
                    // Nothing is pending here, so only the spinner is shown and no load is
                    // started.
                    AlbumBinding binding = fragment.binding;
                    if (binding != null) {
                        refreshLayout = binding.swipeToRefresh;
                    }
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(true);
                    }
                }
                return;
            }
        }

    }


}
