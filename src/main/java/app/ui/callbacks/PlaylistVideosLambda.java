/*
 * Callbacks for the PlaylistVideos fragment, chosen by kind. Kinds 0 and 2 to 6 are click handlers
 * that take a View and run through invoke(View). Kind 0 navigates with the playlist name, 2 asks
 * to delete the selected video, 3 plays it, 4 shares it, 5 calls playAllVideos and 6 plays the
 * adapter's list. Kind 1 takes the delete dialog's answer and, on "doIt", removes the selected
 * video from the adapter and the view model, then launches delete and refresh coroutines. Any
 * other kind takes the observed playlist list and either shows the empty-state views or appends
 * new videos to the adapter.
 */
package app.ui.callbacks;

import android.app.Dialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import app.base.fragment.CoroutineLauncher;
import app.coroutines.PlaySingleAction;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.download.sheet.Checks;
import app.gallery.DeleteByIdCoroutine;
import app.gallery.NotifyLoadedTask;
import app.list.PlaylistVideosAdapter;
import app.media2.MediaHelper;
import app.binding3.OnboardingSlideBinding;
import kotlin.collections.CollectionsKt;
import collections.CollectionUtils;
import com.project.videomusicplayer.models.VideosModelForPlayList;
import com.project.videomusicplayer.service.FloatingViewService;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.ui.fragments.PlaylistVideos;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import views.ViewFinder;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PlaylistVideosLambda extends Lambda implements Function1 {
    public final PlaylistVideos owner;
    public final int kind;

    /**
     * kind selects the branch in both invoke methods. owner is shared by every branch and by the
     * kind 1 instance created for the delete dialog.
     */
    public PlaylistVideosLambda(PlaylistVideos owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Handles the View-receiving kinds. Through invoke(Object) only kinds 0 and 2 to 6 arrive
     * here. A direct call with any other kind, including 1, falls into the default branch.
     */
    public final void invoke(View it) {
        switch (this.kind) {
            case 0: {
                Checks.checkNotNullParameter(it, "it");
                // videoPlayerFunction must be initialised before these clicks. Otherwise an
                // uninitialised-property exception is thrown, and the throw null after it is never
                // reached.
                if (this.owner.videoPlayerFunction == null) {
                    Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
                    throw null;
                }
                MediaHelper.trackShareEvent(this.owner.getActivity(), "crt_plylst");
                // The playlist name comes from the fragment's navigation arguments and becomes the
                // only argument of the navigation action.
                String thisPlaylistName = this.owner.getNavArgs().name;
                Checks.checkNotNullParameter(thisPlaylistName, "playlistname");
                PlaylistVideosToSelectionAction action = new PlaylistVideosToSelectionAction(thisPlaylistName);
                FragmentActivity thisActivity = this.owner.getActivity();
                // Navigation happens only inside a MainActivity, which receives both the action
                // and R.id.playlistVideos.
                if (thisActivity != null && thisActivity instanceof MainActivity) {
                    ((MainActivity) thisActivity).navigateWithTransition(action, R.id.playlistVideos);
                }
                return;
            }
            case 2: {
                Checks.checkNotNullParameter(it, "it");
                // A missing bottom sheet is skipped, and the delete dialog is still created and
                // shown.
                BottomSheetDialog bottomSheet = this.owner.bottomSheetDialog;
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }

                if (this.owner.videoPlayerFunction == null) {
                    Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
                    throw null;
                }
                // The answer is routed to a new kind 1 instance with the same owner, whose
                // invoke(Object) acts on the string. A null dialog means nothing is shown.
                Dialog dialog = MediaHelper.createDeleteDialog(this.owner.getActivity(), new PlaylistVideosLambda(this.owner, 1));
                if (dialog != null) {
                    dialog.show();
                }
                return;
            }
            case 3: {
                Checks.checkNotNullParameter(it, "it");
                // eventPrefix is a static field, so this value stays in effect for
                // PlayerActivityExo until something else assigns it.
                PlayerActivityExo.eventPrefix = "plylst";
                BottomSheetDialog bottomSheet = this.owner.bottomSheetDialog;
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }

                FragmentActivity activity = this.owner.getActivity();
                if (activity != null && activity instanceof MainActivity) {
                    VideosModelForPlayList selected = this.owner.selectedVideo;
                    if (selected != null) {
                        MainActivity mainActivity = (MainActivity) activity;
                        // A running floating player is stopped first. If stopService throws, the
                        // error is logged, isRunning stays true and playback still goes ahead.
                        if (FloatingViewService.isRunning) {
                            try {
                                mainActivity.stopService(new Intent(mainActivity, mainActivity.getFloatingService().getClass()));
                                FloatingViewService.isRunning = false;
                            } catch (Exception e) {
                                Log.e("error", "playMultiple: ", e);
                            }
                        }

                        // Playback of the selected video is handed to PlaySingleAction through
                        // showInterstitialThen. With no selected video, the sheet is dismissed and
                        // nothing else happens.
                        mainActivity.showInterstitialThen(new PlaySingleAction(mainActivity, selected, 1));
                    }
                }
                return;
            }
            case 4: {
                Checks.checkNotNullParameter(it, "it");
                BottomSheetDialog bottomSheet = this.owner.bottomSheetDialog;
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }

                VideosModelForPlayList selected = this.owner.selectedVideo;
                if (selected != null) {
                    if (this.owner.videoPlayerFunction == null) {
                        Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
                        throw null;
                    }

                    // The selected path is wrapped in a File and handed to shareVideo. With no
                    // selection, nothing is shared and the videoPlayerFunction check is skipped.
                    File thisFile = new File(selected.getPath());
                    MediaHelper.shareVideo(this.owner.getActivity(), thisFile);
                }
                return;
            }
            // Kind 5 delegates entirely to playAllVideos, without the videoPlayerFunction check or
            // tracking event that kind 6 performs.
            case 5:
                Checks.checkNotNullParameter(it, "it");
                this.owner.playAllVideos();
                return;
            default: {
                Checks.checkNotNullParameter(it, "it");
                PlayerActivityExo.eventPrefix = "plylst";
                if (this.owner.videoPlayerFunction == null) {
                    Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
                    throw null;
                }
                // Plays the adapter's current list starting at index 0. Nothing happens without a
                // MainActivity, an adapter or a non-null list.
                MediaHelper.trackShareEvent(this.owner.getActivity(), "plylst_play_all_vid");
                FragmentActivity activity = this.owner.getActivity();
                if (activity != null && activity instanceof MainActivity) {
                    PlaylistVideosAdapter adapter = this.owner.adapter;
                    if (adapter != null) {
                        ArrayList videos = adapter.videos;
                        if (videos != null) {
                            ((MainActivity) activity).playMusicList(0, videos);
                        }
                    }
                }
                return;
            }
        }

    }

    @Override
    public Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.invoke((View) arg);
                return unit;
            case 1: {
                String confirm = (String) arg;
                Checks.checkNotNullParameter(confirm, "it");
                // Any answer other than "doIt" leaves everything unchanged, and all the steps
                // below also require a non-null adapter.
                if (Checks.areEqual(confirm, "doIt")) {
                    PlaylistVideosAdapter adapter = this.owner.adapter;
                    if (adapter != null) {
                        VideosModelForPlayList selected = this.owner.selectedVideo;
                        if (selected != null) {
                            ArrayList videos = adapter.videos;
                            try {
                                // indexOf relies on equals of VideosModelForPlayList, so with
                                // duplicates only the first match is removed. For example,
                                // removing index 2 of 5 notifies a removal at 2, then a change
                                // from 2 with count 2.
                                int index = videos.indexOf(selected);
                                if (index >= 0 && index < videos.size()) {
                                    videos.remove(index);
                                    adapter.notifyItemRemoved(index);
                                    adapter.notifyItemRangeChanged(index, adapter.videos.size() - index);
                                }
                            } catch (Exception e) {
                                Log.i("error", "addItem: ", e);
                            }
                        }

                        // The view model's playlistVideos list is updated separately from the
                        // adapter list, so this runs even when the adapter removal above failed
                        // and was only logged.
                        VideosModelForPlayList removed = this.owner.selectedVideo;
                        if (removed != null) {
                            this.owner.getGalleryViewModel().playlistVideos.remove(removed);
                        }

                        // While videos remain, ivIndicator is reloaded from the first remaining
                        // path. When none remain, the old image stays.
                        if (!this.owner.getGalleryViewModel().playlistVideos.isEmpty()) {
                            // Glide needs a context. When getContext returns null, the thumbnail
                            // is left as it is.
                            Context context = this.owner.getContext();
                            if (context != null) {
                                RequestBuilder request = Glide.with(context)
                                        .load(((VideosModelForPlayList) CollectionsKt.first(this.owner.getGalleryViewModel().playlistVideos)).getPath());
                                OnboardingSlideBinding binding = this.owner.binding;
                                Checks.checkNotNull(binding);
                                request.into((ImageView) binding.ivIndicator);
                            }
                        }

                        // The order is adapter list, view-model list, thumbnail, then the
                        // background delete of the selected id.
                        VideosModelForPlayList deleted = this.owner.selectedVideo;
                        if (deleted != null) {
                            GalleryViewModel galleryViewModel = this.owner.getGalleryViewModel();
                            long thisId = deleted.getId();
                            // The delete is launched on Dispatchers.IO, so this call returns
                            // before the delete finishes.
                            CoroutineLauncher.launch(ViewFinder.getViewModelScope(galleryViewModel), Dispatchers.getIO(), 0, new DeleteByIdCoroutine(galleryViewModel, thisId, null), 2);
                        }

                        GalleryViewModel galleryViewModel = this.owner.getGalleryViewModel();
                        new ArrayList<>();
                        // The refresh coroutine is launched the same way as the delete, and this
                        // method waits for neither before calling loadRecentVideos.
                        CoroutineLauncher.launch(ViewFinder.getViewModelScope(galleryViewModel), Dispatchers.getIO(), 0, new NotifyLoadedTask(galleryViewModel, null), 2);
                        this.owner.getGalleryViewModel().loadRecentVideos();
                    }
                }
                return unit;
            }
            case 2:
                this.invoke((View) arg);
                return unit;
            case 3:
                this.invoke((View) arg);
                return unit;
            case 4:
                this.invoke((View) arg);
                return unit;
            case 5:
                this.invoke((View) arg);
                return unit;
            case 6:
                this.invoke((View) arg);
                return unit;
            default: {
                // Receives the observed playlist list, and a null list changes nothing.
                List playlistVideos = (List) arg;
                if (playlistVideos != null) {
                    if (!playlistVideos.isEmpty()) {
                        // setVisibility(8) is View.GONE and 0 is View.VISIBLE. A non-empty list
                        // hides btnNext and fullNativeContainer and shows ivIndicator, while an
                        // empty list does the reverse.
                        OnboardingSlideBinding binding = this.owner.binding;
                        Checks.checkNotNull(binding);
                        ImageView noPlaylistImg = (ImageView) binding.btnNext;
                        Checks.checkNotNullExpressionValue(noPlaylistImg, "binding.noPlaylistFoundImg");
                        noPlaylistImg.setVisibility(8);
                        binding = this.owner.binding;
                        Checks.checkNotNull(binding);
                        TextView noPlaylistTxt = (TextView) binding.fullNativeContainer;
                        Checks.checkNotNullExpressionValue(noPlaylistTxt, "binding.noPlaylistFoundTxt");
                        noPlaylistTxt.setVisibility(8);
                        binding = this.owner.binding;
                        Checks.checkNotNull(binding);
                        ImageView thumbnail = (ImageView) binding.ivIndicator;
                        Checks.checkNotNullExpressionValue(thumbnail, "binding.thumbnailImg");
                        thumbnail.setVisibility(0);
                        PlaylistVideosAdapter adapter = this.owner.adapter;
                        if (adapter != null) {
                            ArrayList videos = adapter.videos;
                            ArrayList paths = new ArrayList<>(CollectionUtils.sizeOrDefault(videos, 10));
                            // The cast assumes every adapter entry is a VideosModelForPlayList,
                            // and only paths are collected for the comparison below.
                            for (VideosModelForPlayList video : (ArrayList<VideosModelForPlayList>) videos) {
                                paths.add(video.getPath());
                            }

                            // Append only the videos whose path is not listed yet.
                            Set existingPaths = CollectionsKt.toSet(paths);
                            ArrayList newVideos = new ArrayList<>();
                            for (Object item : (Iterable) playlistVideos) {
                                if (!existingPaths.contains(((VideosModelForPlayList) item).getPath())) {
                                    newVideos.add(item);
                                }
                            }

                            // Existing rows are never removed or reordered here, and only new
                            // items are appended. For example, with 3 rows shown and 2 new videos,
                            // they land at positions 3 and 4, and notifyItemRangeInserted(3, 2) is
                            // sent.
                            if (!newVideos.isEmpty()) {
                                int start = videos.size();
                                videos.addAll(newVideos);
                                adapter.notifyItemRangeInserted(start, newVideos.size());
                            }
                        }
                    } else {
                        OnboardingSlideBinding binding = this.owner.binding;
                        Checks.checkNotNull(binding);
                        ImageView noPlaylistImg = (ImageView) binding.btnNext;
                        Checks.checkNotNullExpressionValue(noPlaylistImg, "binding.noPlaylistFoundImg");
                        noPlaylistImg.setVisibility(0);
                        binding = this.owner.binding;
                        Checks.checkNotNull(binding);
                        TextView noPlaylistTxt = (TextView) binding.fullNativeContainer;
                        Checks.checkNotNullExpressionValue(noPlaylistTxt, "binding.noPlaylistFoundTxt");
                        noPlaylistTxt.setVisibility(0);
                        binding = this.owner.binding;
                        Checks.checkNotNull(binding);
                        ImageView thumbnail = (ImageView) binding.ivIndicator;
                        Checks.checkNotNullExpressionValue(thumbnail, "binding.thumbnailImg");
                        thumbnail.setVisibility(8);
                    }
                }
                return unit;
            }
        }
    }
}
