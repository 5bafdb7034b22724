/*
 * A fragment screen that loads one video, given as the "videoPath" argument, into a VideoEditor
 * view for trimming, and saves results under a folder in public Downloads. onCreateView binds both
 * the screen layout and a progress bottom sheet by hand, builds an ExoPlayer preview and timeline
 * for the video, and registers the fragment as the editor's trimming callback. The bottom sheet is
 * closed either by navigateToSuccess, which passes the output Uri on for navigation, or by
 * showError, which resets the editor. onDestroyView cancels the editor's coroutine scope and drops
 * the binding that showError checks.
 */
package com.project.videomusicplayer.Videotrimer.functional;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.project.videomusicplayer.Videotrimer.view.TimeLineView;
import com.project.videomusicplayer.Videotrimer.view.VideoEditor;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import ads.AdGate;

import banner.SmallBannerLayoutBinding;

import bindings.FragmentVideoTrimmingBinding;

import app.player.ui.ClickDispatcher;

import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.ViewVideoEditorBinding;

import extensions.ViewExtensions;

import androidx.media3.exoplayer.source.ProgressiveMediaSource;


import androidx.media3.common.MediaItem;

import java.io.File;
import java.io.IOException;

import app.semantics.DispatchLambda;

import trimming.TrimmingCallback;

import kotlinx.coroutines.CoroutineScopeKt;

import androidx.media3.datasource.DefaultDataSource.Factory;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.media3.extractor.DefaultExtractorsFactory;

import app.videoeditor.VideoEditorPlayerListener;

import androidx.media3.exoplayer.ExoPlayer;

import app.callbacks.DispatchRunnable;

import sheets.TrimProgressBottomSheetBinding;

import app.videotrim.TrimClickListener;


import androidx.viewbinding.ViewBindings;

/**
 * Holds the screen binding and the progress dialog between onCreateView and the result methods; as
 * a TrimmingCallback it is handed to the editor in onCreateView.
 */
public final class VideoTrimming extends Fragment implements TrimmingCallback {
    /**
     * Declared final without an initializer and assigned in the static block at the end of the
     * class, so it is not a compile-time constant and is not inlined into other classes.
     */
    public static final int DEFAULT_ZERO;
    /**
     * Assigned in onCreateView and cleared in onDestroyView; showError treats null here as a sign
     * that the view is gone.
     */
    public FragmentVideoTrimmingBinding binding;
    /**
     * Built in onCreateView; navigateToSuccess dismisses it without a null check, so it relies on
     * onCreateView having run first.
     */
    public BottomSheetDialog bottomSheetDialog;

    /**
     * Returns true only when both stored edges reach 4K UHD: for example, 3840x2160 gives true,
     * while a portrait file stored as 2160x3840 gives false because its width is below 3840. A
     * null path, an unreadable file or non-numeric metadata all end in false, the last two through
     * the caught exception.
     */
    public static boolean is4kVideo(String videoPath) {
        if (videoPath == null) return false;

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);

            // A missing width or height stays 0, which fails the check below.
            int width = 0, height = 0;
            String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            if (widthStr != null) width = Integer.parseInt(widthStr);

            String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (heightStr != null) height = Integer.parseInt(heightStr);

            return width >= 3840 && height >= 2160;
        } catch (Exception ignored) {
        } finally {
            // Runs before either return, so the retriever is released on success and on failure
            // alike; an IOException from release escapes unchecked through rethrow.
            try {
                retriever.release();
            } catch (IOException e) {
                throw rethrow(e);
            }
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_trimming, container, false);
        // Each lookup first stores its id here, so when a break leaves the block the exception
        // names the view that was not found; for example, a missing textView5 leaves
        // R.id.textView5.
        int missingId;
        // Bind the fragment layout by hand; a missing view ends in the exception below
        bindViews:
        {
            missingId = R.id.btnSaveVideo;
            MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSaveVideo);
            if (saveButton == null) break bindViews;
            missingId = R.id.imageView10;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView10);
            if (backButton == null) break bindViews;
            missingId = R.id.textView5;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textView5);
            if (textView5 == null) break bindViews;
            missingId = R.id.video_trimmer;
            VideoEditor videoTrimmer = (VideoEditor) ViewBindings.findChildViewById(view, R.id.video_trimmer);
            if (videoTrimmer == null) break bindViews;
            missingId = R.id.view2;
            View view2 = ViewBindings.findChildViewById(view, R.id.view2);
            if (view2 == null) break bindViews;
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            // The binding object is built only after all five views were found.
            this.binding = new FragmentVideoTrimmingBinding(rootLayout, saveButton, backButton, textView5, videoTrimmer, view2, 6);
            Bundle arg = getArguments();

            String videoPath;
            // With no arguments the path stays null, which later skips the player setup and leads
            // back out of this screen.
            if (arg != null) {
                videoPath = arg.getString("videoPath");
            } else {
                videoPath = null;
            }
            Context context = requireContext();
            // A new dialog and sheet view are created on every onCreateView, replacing any earlier
            // dialog in the field.
            bottomSheetDialog = new BottomSheetDialog(context);
            View sheetView = getLayoutInflater().inflate(R.layout.trim_progress_bottom_sheet, null, false);
            int missingSheetId;
            // Bind the progress bottom sheet layout the same way
            bindSheet:
            {
                // Same id tracking as above, but a break here leads to the exception that reads
                // names from the sheet's resources.
                missingSheetId = R.id.banner_container;
                ConstraintLayout bannerContainer = (ConstraintLayout) ViewBindings.findChildViewById(sheetView, R.id.banner_container);
                if (bannerContainer == null) break bindSheet;
                missingSheetId = R.id.cancelButton;
                AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(sheetView, R.id.cancelButton);
                if (cancelButton == null) break bindSheet;
                missingSheetId = R.id.canceling;
                TextView canceling = (TextView) ViewBindings.findChildViewById(sheetView, R.id.canceling);
                if (canceling == null) break bindSheet;
                missingSheetId = R.id.percentageTextView;
                TextView percentageTextView = (TextView) ViewBindings.findChildViewById(sheetView, R.id.percentageTextView);
                if (percentageTextView == null) break bindSheet;
                missingSheetId = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(sheetView, R.id.progressBar);
                if (progressBar == null) break bindSheet;
                missingSheetId = R.id.progressBars;
                LottieAnimationView progressBars = (LottieAnimationView) ViewBindings.findChildViewById(sheetView, R.id.progressBars);
                if (progressBars == null) break bindSheet;
                missingSheetId = R.id.progressText;
                TextView progressText = (TextView) ViewBindings.findChildViewById(sheetView, R.id.progressText);
                if (progressText == null) break bindSheet;
                missingSheetId = R.id.small_banner_layout;
                View smallBannerView = ViewBindings.findChildViewById(sheetView, R.id.small_banner_layout);
                if (smallBannerView == null) break bindSheet;
                // The banner child is bound as its own nested binding so that its ad and shimmer
                // containers can be reached below.
                SmallBannerLayoutBinding smallBannerLayout = SmallBannerLayoutBinding.bind(smallBannerView);
                missingSheetId = R.id.speedTextView;
                TextView speedTextView = (TextView) ViewBindings.findChildViewById(sheetView, R.id.speedTextView);
                if (speedTextView == null) break bindSheet;
                RelativeLayout sheetRoot = (RelativeLayout) sheetView;
                TrimProgressBottomSheetBinding bottomSheetBinding = new TrimProgressBottomSheetBinding(sheetRoot,
                        bannerContainer, cancelButton, canceling, percentageTextView, progressBar, progressBars,
                        progressText, smallBannerLayout, speedTextView, 6);
                bottomSheetDialog.setContentView(sheetRoot);
                // Back presses and outside touches do not close the sheet; only code closes it, as
                // navigateToSuccess and showError do.
                bottomSheetDialog.setCancelable(false);

                // With no attached activity neither branch runs, and the banner views keep their
                // inflated state.
                FragmentActivity activity1 = getActivity();
                if (activity1 != null) {
                    // The banner is filled only inside MainActivity and only when AdGate allows
                    // ads; otherwise both containers are passed to f_2.M0 instead.
                    if (activity1 instanceof MainActivity && !AdGate.shouldSkipAds()) {
                        FrameLayout adContainer = ((SmallBannerLayoutBinding) bottomSheetBinding.smallBannerLayout).adContainer;
                        ShimmerFrameLayout shimmerContainer = ((SmallBannerLayoutBinding) bottomSheetBinding.smallBannerLayout).shimmerViewContainer;
                        f_2.x1(activity1, adContainer, shimmerContainer);
                    } else {
                        FrameLayout adContainer = ((SmallBannerLayoutBinding) bottomSheetBinding.smallBannerLayout).adContainer;
                        f_2.M0(adContainer);
                        ShimmerFrameLayout shimmerContainer = ((SmallBannerLayoutBinding) bottomSheetBinding.smallBannerLayout).shimmerViewContainer;
                        f_2.M0(shimmerContainer);
                    }
                }
                ((AppCompatButton) bottomSheetBinding.cancelButton).setOnClickListener(new ClickDispatcher(this, 13));
                q0_2 callback = new q0_2(this, 3);
                // Registered against the view lifecycle, so the dispatcher drops this callback
                // when the view is destroyed, and a recreated view adds a fresh one.
                OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback);

                // Folder for trimmed videos inside the public Downloads directory
                File folderPathTrimVideoSaver;
                folderPathTrimVideoSaver = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TRIM VIDEOS");
                // Created only when absent; its absolute path is given to the editor as the output
                // folder below.
                if (!folderPathTrimVideoSaver.exists()) {
                    folderPathTrimVideoSaver.mkdir();
                }

                VideoEditor videoEditor = null;
                // All player and timeline setup needs a path; without one, videoEditor stays null
                // and the branch below leaves the screen.
                if (videoPath != null) {
                    FragmentVideoTrimmingBinding binding3 = this.binding;
                    videoEditor = (VideoEditor) binding3.videoTrimmer;
                    videoEditor.setVideoBackgroundColor(videoEditor.getResources().getColor(R.color.bg_color));
                    // From here the editor reports trimming results back to this fragment.
                    videoEditor.trimmingCallback = this;
                    Uri uri = Uri.parse(videoPath);
                    videoEditor.mSrc = uri;
                    Context context1 = videoEditor.getContext();
                    // Each editor gets its own player, built from the editor's context.
                    videoEditor.player = new ExoPlayer.Builder(context1).build();
                    Context context2 = videoEditor.getContext();
                    Factory mediaDataSourceFactory = new Factory(context2);
                    DefaultExtractorsFactory mExtractorsFactory = new DefaultExtractorsFactory();
                    MediaItem item = MediaItem.fromUri(uri);
                    // Default DRM provider, load error policy and 1 MiB loading check interval.
                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(mediaDataSourceFactory, mExtractorsFactory).createMediaSource(item);
                    videoEditor.player.setMediaSource(mediaSource);
                    // prepare starts loading the source, and play-when-ready false keeps playback
                    // from starting on its own.
                    videoEditor.player.prepare();
                    videoEditor.player.setPlayWhenReady(false);
                    ViewVideoEditorBinding mBinding = videoEditor.binding;
                    PlayerView playerView = mBinding.videoLoader;
                    playerView.setPlayer(videoEditor.player);
                    // The built-in playback controls are hidden.
                    playerView.setUseController(false);
                    VideoEditorPlayerListener videoEditorPlayerListener = new VideoEditorPlayerListener(videoEditor);
                    videoEditor.player.addListener(videoEditorPlayerListener);
                    ViewVideoEditorBinding mBinding1 = videoEditor.binding;
                    mBinding1.videoLoader.requestFocus();
                    ViewVideoEditorBinding binding = videoEditor.binding;
                    TimeLineView timeLineView = binding.timeLineView;
                    // The timeline is given the same Uri as the player, so both show one source.
                    timeLineView.setVideo(videoEditor.mSrc);
                    MediaMetadataRetriever mediaMetadataRetriever1 = new MediaMetadataRetriever();
                    Context context5 = videoEditor.getContext();
                    // The context-and-Uri form of setDataSource is used here, unlike the plain
                    // path form in is4kVideo.
                    mediaMetadataRetriever1.setDataSource(context5, videoEditor.mSrc);
                    // Width, height and rotation are parsed but not used further
                    String videoWidth = mediaMetadataRetriever1.extractMetadata(18);
                    if (videoWidth != null) {
                        Integer.parseInt(videoWidth);
                    }
                    String videoHeight = mediaMetadataRetriever1.extractMetadata(19);
                    if (videoHeight != null) {
                        Integer.parseInt(videoHeight);
                    }
                    String rotation = mediaMetadataRetriever1.extractMetadata(24);
                    // The retriever is released once all three values are read; an IOException
                    // from release is rethrown unchecked.
                    try {
                        mediaMetadataRetriever1.release();
                    } catch (IOException e) {
                        throw rethrow(e);
                    }
                    Integer rotationValue;
                    if (rotation != null) {
                        rotationValue = Integer.parseInt(rotation);
                    } else {
                        rotationValue = null;
                    }
                    if ((rotationValue == null || rotationValue.intValue() != 90) && rotationValue != null) {
                        rotationValue.intValue();
                    }
                    String absolutePath = folderPathTrimVideoSaver.getAbsolutePath();
                    // Trimmed output goes to the Downloads subfolder created above.
                    videoEditor.setOutputFolder(absolutePath);
                    ViewVideoEditorBinding mBinding2 = videoEditor.binding;
                    RelativeLayout relativeLayout = mBinding2.layoutSurfaceView;
                    // 0 is View.VISIBLE, so the player surface area becomes visible once the
                    // source is set.
                    relativeLayout.setVisibility(0);
                }
                // Only an absent path reaches this point. The snackbar appears only inside
                // MainActivity, and navigateUp is requested while the method still goes on to set
                // listeners and return the view.
                if (videoEditor == null) {
                    FragmentActivity activity2 = getActivity();
                    if (activity2 != null && activity2 instanceof MainActivity) {
                        ((MainActivity) activity2).showSnackbar("Invalid video path");
                    }

                    ViewExtensions.findNavController(this).navigateUp();
                }
                ((MaterialButton) this.binding.saveButton).setOnClickListener(new TrimClickListener(this, videoPath));
                ((MaterialButton) this.binding.saveButton).setOnClickListener(new TrimClickListener(videoPath, this));
                ImageView backButton1 = (ImageView) this.binding.backButton;
                ViewExtensions.setOnClick(backButton1, new DispatchLambda(this, 9));
                ConstraintLayout rootView = this.binding.getRootView();
                return rootView;
            }
            // Reached only by a break out of the sheet block; getResourceName yields the full
            // resource name of the missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(sheetView.getResources().getResourceName(missingSheetId)));
        }
        // Reached only by a break out of the outer block, before any dialog or sheet was created.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        // Cancels the editor's coroutine scope before the binding is dropped, so work in that
        // scope does not outlive the view.
        super.onDestroyView();
        FragmentVideoTrimmingBinding binding = this.binding;
        if (binding != null) {
            VideoEditor videoEditor = (VideoEditor) binding.videoTrimmer;
            if (videoEditor != null) {
                CoroutineScopeKt.cancel(videoEditor.scope, null);
            }
        }

        // Once the binding is cleared, later showError calls skip the dialog dismissal and the
        // editor reset.
        this.binding = null;
    }

    /**
     * Dismisses the progress sheet first. Then, only while the fragment is added and visible, it
     * hands a bundle holding the result Uri under "videoUri" to a runnable on the UI thread;
     * otherwise it logs and does not navigate.
     */
    public void navigateToSuccess(Uri uri) {
        BottomSheetDialog dialog = bottomSheetDialog;
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putParcelable("videoUri", uri);
        if (isAdded() && isVisible()) {
            Activity activity = getActivity();
            if(activity != null) {
                // runOnUiThread runs the runnable at once when already on the UI thread and posts
                // it otherwise.
                activity.runOnUiThread(new DispatchRunnable(12, this, bundle));
            }
        } else {
            Log.e("VideoTrimming", "Fragment is not active or visible. Cannot navigate to trimSuccessFragment.");
        }
    }

    /**
     * Only while the view binding exists, it dismisses the progress sheet, resets the editor and,
     * inside MainActivity, shows the message in a snackbar; the message is logged in every case.
     */
    public void showError(String message) {
        if (binding != null) {
            bottomSheetDialog.dismiss();
            FragmentVideoTrimmingBinding trimmingBinding = binding;
            ((VideoEditor) trimmingBinding.videoTrimmer).reset();
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof MainActivity) {
                ((MainActivity) activity).showSnackbar("Something went wrong: " + message);
            }
        }
        Log.e("trimerror", "createMoreDialog: "+ message);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown
        // unchanged. The RuntimeException return type lets callers write throw rethrow(e), so the
        // compiler treats that statement as ending the path.
        throw (T) thrown;
    }

    static {
        // Runs once when the class is initialized, fixing DEFAULT_ZERO at 0.
        DEFAULT_ZERO = 0;
    }
}
