/*
 * Packs an int code, a target and an argument so that one Runnable class can defer many unrelated
 * jobs: ad SDK calls, fan-out of YouTube player events to listeners, MP4-to-MP3 conversion and its
 * bottom sheets, navigation after trimming, timeline redraws, and status, screenshot and playlist
 * UI. The run method switches on the code and casts target and argument to the types that branch
 * expects, so whoever builds an instance must pair the code with matching objects or a
 * ClassCastException follows. Codes 8, 9 and 10 work together on one converter service: code 9
 * builds the progress sheet, and a successful code 8 posts a fresh instance with code 10 to the
 * main looper to show the completion sheet.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.inmobi.media.n9_2;
import com.inmobi.media.o9_2;
import com.inmobi.media.x9_2;
import com.inmobi.media.y0_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.project.videomusicplayer.VideotoAudio.Mp4ToMp3ConverterService;
import com.project.videomusicplayer.Videotrimer.functional.VideoTrimmerFragment;
import com.project.videomusicplayer.Videotrimer.functional.VideoTrimming;
import com.project.videomusicplayer.Videotrimer.view.TimeLineView;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.status_saver.activities.StatusSaverHomeActivity;
import com.project.videomusicplayer.status_saver.repositories.StatusRepository;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.ui.downloader.fragments.DownloadHomeFragment;
import com.project.videomusicplayer.ui.fragments.VideosSelectionForPlayList;
import com.vungle.ads.d1_2;
import com.vungle.ads.h3_2;
import com.vungle.ads.internal.i1_2;
import com.vungle.ads.internal.network.l_2;
import com.vungle.ads.internal.r0_2;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import youtube.core.PlayerHolder2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge.YouTubePlayerBridgeCallbacks;

import ads.AdGate;
import ads2.InterstitialManager;
import ads2.LoadingDialogHolder;
import ads.AdLayoutBinding;
import app.common.SwipeRefreshCallback;
import app.converter.callbacks.ConverterDialogClickListener;
import app.converter.callbacks.MediaScanListener;
import app.binding3.StatusSaverHomeBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AlertDialog;
import app.download.sheet.Checks;
import kotlin.jvm.functions.Function0;
import app.media2.MediaHelper;
import extensions.ViewExtensions;
import app.coroutines.ScreenshotActionListener;
import kotlin.jvm.internal.Ref;
import paths.AppPaths;
import views.ViewFinder;

import java.io.File;
import java.util.ArrayList;

/**
 * Runs one of several deferred callbacks, chosen by {@link #action}, on a target and an argument.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; codes 0 to 28 each have their own case and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int action;

    /**
     * Receiver or first operand of the chosen branch; its runtime type must match that case's
     * cast, for example a PlayerHolder2 for codes 3 to 7 or a String file path for code 8.
     */
    public final Object target;

    /**
     * Second operand, such as the PlayerState for code 6 or the Bitmap for code 17; its type also
     * depends on the code.
     */
    public final Object argument;

    /**
     * Stores all three values unchecked, so a mismatched pairing only fails when run is called.
     */
    public DispatchRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object argument = this.argument;
        switch (action) {
            // Codes 0, 1, 2 and 16 only forward both objects to a static method; all the work
            // happens there.
            case 0:
                x9_2.a((n9_2) this.target, (o9_2) argument);
                return;
            case 1:
                y0_2.c.a((Context) this.target, (y0_2.c) argument);
                return;
            case 2:
                InMobiSdk.c((SdkInitializationListener) this.target, (String) argument);
                return;
            // Codes 3 to 7 fan one player event out to every listener registered on the holder's
            // player, passing the same YouTubePlayer instance to each.
            case 3: {
                PlayerHolder2 holder = (PlayerHolder2) this.target;
                PlaybackQuality playbackQuality = (PlaybackQuality) argument;
                Checks.checkNotNullParameter(holder, "this$0");
                Checks.checkNotNullParameter(playbackQuality, "$playbackQuality");
                // The holder's player field must be a YouTubePlayerBridgeCallbacks, since the
                // listener list and the player instance both come from it.
                YouTubePlayerBridgeCallbacks player = (YouTubePlayerBridgeCallbacks) holder.player;
                // Listeners have no handler for quality changes; only the arguments are checked.
                for (YouTubePlayerListener listener : player.getListeners()) {
                    YouTubePlayer instance = player.getInstance();
                    // Calling getClass on a listener throws NullPointerException if the list holds
                    // a null entry, so a null listener still stops the loop here.
                    listener.getClass();
                    Checks.checkNotNullParameter(instance, "youTubePlayer");
                }
                return;
            }
            // For a video id "abc", each listener gets onVideoId(instance, "abc") in list order.
            case 4: {
                PlayerHolder2 holder = (PlayerHolder2) this.target;
                String videoId = (String) argument;
                Checks.checkNotNullParameter(holder, "this$0");
                Checks.checkNotNullParameter(videoId, "$videoId");
                YouTubePlayerBridgeCallbacks player = (YouTubePlayerBridgeCallbacks) holder.player;
                for (YouTubePlayerListener listener : player.getListeners()) {
                    listener.onVideoId(player.getInstance(), videoId);
                }
                return;
            }
            case 5: {
                PlayerHolder2 holder = (PlayerHolder2) this.target;
                PlaybackRate playbackRate = (PlaybackRate) argument;
                Checks.checkNotNullParameter(holder, "this$0");
                Checks.checkNotNullParameter(playbackRate, "$playbackRate");
                YouTubePlayerBridgeCallbacks player = (YouTubePlayerBridgeCallbacks) holder.player;
                // Listeners have no handler for rate changes; only the arguments are checked.
                for (YouTubePlayerListener listener : player.getListeners()) {
                    YouTubePlayer instance = player.getInstance();
                    listener.getClass();
                    Checks.checkNotNullParameter(instance, "youTubePlayer");
                }
                return;
            }
            // Each listener receives the new state through onStateChange, in list order.
            case 6: {
                PlayerHolder2 holder = (PlayerHolder2) this.target;
                PlayerState playerState = (PlayerState) argument;
                Checks.checkNotNullParameter(holder, "this$0");
                Checks.checkNotNullParameter(playerState, "$playerState");
                YouTubePlayerBridgeCallbacks player = (YouTubePlayerBridgeCallbacks) holder.player;
                for (YouTubePlayerListener listener : player.getListeners()) {
                    listener.onStateChange(player.getInstance(), playerState);
                }
                return;
            }
            // Errors reach listeners through onError with the same player instance.
            case 7: {
                PlayerHolder2 holder = (PlayerHolder2) this.target;
                PlayerError playerError = (PlayerError) argument;
                Checks.checkNotNullParameter(holder, "this$0");
                Checks.checkNotNullParameter(playerError, "$playerError");
                YouTubePlayerBridgeCallbacks player = (YouTubePlayerBridgeCallbacks) holder.player;
                for (YouTubePlayerListener listener : player.getListeners()) {
                    listener.onError(player.getInstance(), playerError);
                }
                return;
            }
            // Converts the file at the target path, registers the output with the media scanner,
            // builds a MusicModel and reports it; any Exception on the way is logged and ends in
            // the same stopConversion call.
            case 8: {
                String mp4FilePath = (String) this.target;
                // Filled only after H returns, with the service's output path as its sole entry.
                String[] scanPaths = new String[1];
                Mp4ToMp3ConverterService service = (Mp4ToMp3ConverterService) argument;
                Activity hostActivity = Mp4ToMp3ConverterService.hostActivity;
                Checks.checkNotNullParameter(mp4FilePath, "$mp4FilePath");
                Checks.checkNotNullParameter(service, "this$0");
                try {
                    // Runs before anything else in the branch; if it throws, no scan, model or
                    // dialog follows.
                    com.bumptech.glide.e_2.H(mp4FilePath, service.outputPath, new SwipeRefreshCallback(service, 16));
                    scanPaths[0] = service.outputPath;
                    // The service serves as the Context here; with null MIME types the scanner
                    // infers each file's type.
                    MediaScannerConnection.scanFile(service, scanPaths, null, new MediaScanListener(0));
                    // Every constructor argument keeps its default value.
                    MusicModel musicModel = new MusicModel();
                    String outputPath = service.outputPath;
                    Checks.checkNotNull(outputPath);
                    // Combines the input path, the output path and the service's conversionDetails
                    // into the model that onConversionComplete and the completion sheet receive.
                    musicModel.fromMp4ToMp3Conversion(mp4FilePath, outputPath, service.conversionDetails);
                    service.onConversionComplete(musicModel);
                    Activity currentActivity = Mp4ToMp3ConverterService.hostActivity;
                    // The static host activity is read again here because it may have changed
                    // since the branch began; the sheet is only posted while that activity exists
                    // and is neither finishing nor destroyed.
                    if (currentActivity != null && !currentActivity.isFinishing()) {
                        Activity aliveActivity = Mp4ToMp3ConverterService.hostActivity;
                        Checks.checkNotNull(aliveActivity);
                        if (!aliveActivity.isDestroyed()) {
                            // Posting to the main looper moves the code-10 dialog work onto the UI
                            // thread, whichever thread runs this branch.
                            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(10, service, musicModel));
                        }
                    }
                    // Called on the success path whether or not a completion sheet was posted.
                    service.stopConversion();
                    return;
                } catch (Exception e) {
                    Log.e("Mp4ToMp3ConverterService", "Conversion failed", e);
                    service.stopConversion();
                    return;
                }
            }
            // Builds the progress bottom sheet by looking up each required child view in turn;
            // missingId always holds the ID of the lookup in progress, so the exception below
            // names the first view that was absent.
            case 9: {
                Mp4ToMp3ConverterService service = (Mp4ToMp3ConverterService) this.target;
                Activity activity = (Activity) argument;
                Activity hostActivity = Mp4ToMp3ConverterService.hostActivity;
                Checks.checkNotNullParameter(service, "this$0");
                Checks.checkNotNullParameter(activity, "$activity");
                // The dialog is stored on the service before the layout is checked, so if a lookup
                // fails this field still holds the new, empty dialog.
                service.progressDialog = new BottomSheetDialog(activity);
                // Inflated without a parent and not attached, so the root view comes back detached
                // and can be handed to setContentView.
                View inflate = LayoutInflater.from(activity).inflate(R.layout.progress_bottom_sheet, null, false);
                int missingId = R.id.banner_container;
                // Example: banner_container present but cancelButton absent leaves missingId at
                // cancelButton, and that ID's resource name ends up in the exception message.
                if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.banner_container, inflate)) != null) {
                    missingId = R.id.cancelButton;
                    AppCompatButton cancelButton = (AppCompatButton) ViewFinder.findChildViewById(R.id.cancelButton, inflate);
                    if (cancelButton != null) {
                        missingId = R.id.canceling;
                        if (((TextView) ViewFinder.findChildViewById(R.id.canceling, inflate)) != null) {
                            missingId = R.id.percentageTextView;
                            TextView percentageTextView = (TextView) ViewFinder.findChildViewById(R.id.percentageTextView, inflate);
                            if (percentageTextView != null) {
                                missingId = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progressBar, inflate);
                                if (progressBar != null) {
                                    missingId = R.id.progressText;
                                    if (((TextView) ViewFinder.findChildViewById(R.id.progressText, inflate)) != null) {
                                        missingId = R.id.small_banner_layout;
                                        View smallBannerView = ViewFinder.findChildViewById(R.id.small_banner_layout, inflate);
                                        if (smallBannerView != null) {
                                            AdLayoutBinding smallBannerLayout = AdLayoutBinding.bind(smallBannerView);
                                            TextView speedTextView = (TextView) ViewFinder.findChildViewById(R.id.speedTextView, inflate);
                                            if (speedTextView != null) {
                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                BottomSheetDialog progressDialog = service.progressDialog;
                                                Checks.checkNotNull(progressDialog);
                                                progressDialog.setContentView(constraintLayout);
                                                BottomSheetDialog progressDialog2 = service.progressDialog;
                                                Checks.checkNotNull(progressDialog2);
                                                progressDialog2.setCancelable(false);
                                                // The banner is loaded only when hosted by
                                                // MainActivity and ads are not turned off; otherwise
                                                // M0 is applied to both the container and the
                                                // shimmer view.
                                                if ((activity instanceof MainActivity) && !AdGate.isAdFree()) {
                                                    FrameLayout frameLayout = smallBannerLayout.adContainer;
                                                    Checks.checkNotNullExpressionValue(frameLayout, "bottomSheetBinding.smallBannerLayout.adContainer");
                                                    ShimmerFrameLayout shimmerFrameLayout = smallBannerLayout.shimmerViewContainer;
                                                    Checks.checkNotNullExpressionValue(shimmerFrameLayout, "bottomSheetBinding.small…yout.shimmerViewContainer");
                                                    com.bumptech.glide.f_2.x1(activity, frameLayout, shimmerFrameLayout);
                                                } else {
                                                    FrameLayout frameLayout2 = smallBannerLayout.adContainer;
                                                    Checks.checkNotNullExpressionValue(frameLayout2, "bottomSheetBinding.smallBannerLayout.adContainer");
                                                    com.bumptech.glide.f_2.M0(frameLayout2);
                                                    ShimmerFrameLayout shimmerFrameLayout2 = smallBannerLayout.shimmerViewContainer;
                                                    Checks.checkNotNullExpressionValue(shimmerFrameLayout2, "bottomSheetBinding.small…yout.shimmerViewContainer");
                                                    com.bumptech.glide.f_2.M0(shimmerFrameLayout2);
                                                }
                                                // Assigned only after every required view was found,
                                                // so these fields never point into a partly matched
                                                // layout.
                                                service.percentageTextView = percentageTextView;
                                                service.speedTextView = speedTextView;
                                                service.progressBar = progressBar;
                                                // Listener code 0 is used for the cancel button; the
                                                // completion sheet's close button uses code 1.
                                                cancelButton.setOnClickListener(new ConverterDialogClickListener(service, 0));
                                                Dialog dialog = service.progressDialog;
                                                Checks.checkNotNull(dialog);
                                                dialog.show();
                                                return;
                                            }
                                            // speedTextView is looked up after the banner binding,
                                            // so its ID is set only when that lookup returns null.
                                            missingId = R.id.speedTextView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null; getResourceName turns
                // the numeric ID into its readable resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            // Shows the completion sheet for a finished conversion, normally posted by code 8 onto
            // the main looper.
            case 10: {
                Mp4ToMp3ConverterService service = (Mp4ToMp3ConverterService) this.target;
                MusicModel musicModel = (MusicModel) argument;
                Activity hostActivity = Mp4ToMp3ConverterService.hostActivity;
                Checks.checkNotNullParameter(service, "this$0");
                Checks.checkNotNullParameter(musicModel, "$musicModel");
                Activity currentActivity = Mp4ToMp3ConverterService.hostActivity;
                // The host activity is static and read again when this runs, so it throws if the
                // activity was cleared between posting and running.
                Checks.checkNotNull(currentActivity);
                service.completionDialog = new BottomSheetDialog(currentActivity);
                View inflate = LayoutInflater.from(Mp4ToMp3ConverterService.hostActivity).inflate(R.layout.completion_bottom_sheet, null);
                BottomSheetDialog completionDialog = service.completionDialog;
                Checks.checkNotNull(completionDialog);
                completionDialog.setContentView(inflate);
                BottomSheetDialog completionDialog2 = service.completionDialog;
                Checks.checkNotNull(completionDialog2);
                // Not cancelable, so the sheet closes only through its buttons; the text reads
                // "Saved to: " followed by the model's path, and the play button gets a
                // ClickDispatchListener with code 1 carrying the model.
                completionDialog2.setCancelable(false);
                ((TextView) inflate.findViewById(R.id.outputPathText)).setText("Saved to: " + musicModel.getPath());
                ((Button) inflate.findViewById(R.id.closeButton)).setOnClickListener(new ConverterDialogClickListener(service, 1));
                ((Button) inflate.findViewById(R.id.playButton)).setOnClickListener(new ClickDispatchListener(1, service, musicModel));
                Dialog dialog = service.completionDialog;
                Checks.checkNotNull(dialog);
                dialog.show();
                return;
            }
            // Unlike code 12, no null checks run before navigating; both pass the bundle unchanged
            // to the trim-success destination.
            case 11: {
                VideoTrimmerFragment fragment = (VideoTrimmerFragment) this.target;
                Bundle bundle = (Bundle) argument;
                ViewExtensions.findNavController(fragment).navigate(R.id.action_videoTrimmerFragment_to_trimSuccessFragment, bundle, null);
                return;
            }
            case 12: {
                VideoTrimming trimming = (VideoTrimming) this.target;
                Bundle bundle = (Bundle) argument;
                Checks.checkNotNullParameter(trimming, "this$0");
                Checks.checkNotNullParameter(bundle, "$bundle");
                ViewExtensions.findNavController(trimming).navigate(R.id.action_videoTrimmingFragment_to_trimSuccessFragment, bundle, null);
                return;
            }
            // Swaps in the new thumbnail list and invalidates the view so the next draw uses it.
            case 13: {
                TimeLineView timeLineView = (TimeLineView) this.target;
                LongSparseArray thumbnailList = (LongSparseArray) argument;
                Checks.checkNotNullParameter(timeLineView, "this$0");
                Checks.checkNotNullParameter(thumbnailList, "$thumbnailList");
                timeLineView.thumbnailList = thumbnailList;
                timeLineView.invalidate();
                return;
            }
            // Restores the status type selector from the stored choice.
            case 14: {
                StatusSaverHomeBinding statusSaverHomeBinding = (StatusSaverHomeBinding) this.target;
                StatusSaverHomeActivity activity = (StatusSaverHomeActivity) argument;
                Checks.checkNotNullParameter(statusSaverHomeBinding, "$this_apply");
                Checks.checkNotNullParameter(activity, "this$0");
                Context context = activity.context;
                Checks.checkNotNull(context);
                File baseDir = AppPaths.baseDir;
                // Mode 0 is MODE_PRIVATE; if the key was never written, the default false is used.
                boolean showBusiness = context.getSharedPreferences("VplayPref", 0).getBoolean("SHOW_BUSINESS_WHATSAPP_STATUS", false);
                statusSaverHomeBinding.typeSelector.setInitialSelection(showBusiness);
                return;
            }
            // Dismisses the loading dialog held in the reference, if it has one, then shows the
            // shared interstitial on the given activity.
            case 15: {
                Ref.ObjectRef dialogRef = (Ref.ObjectRef) this.target;
                Activity activity = (Activity) argument;
                Checks.checkNotNullParameter(dialogRef, "$dialog");
                Checks.checkNotNullParameter(activity, "$activity");
                Dialog dialog = ((LoadingDialogHolder) dialogRef.element).dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // If no interstitial is loaded, the branch ends after the dismissal and nothing is
                // shown.
                InterstitialAd interstitialAd = InterstitialManager.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    return;
                }
                return;
            }
            case 16:
                StatusRepository.triggerFetch((StatusRepository) this.target, (Function0) argument);
                return;
            // Shows a cancelable preview of the screenshot bitmap with save and share buttons.
            case 17: {
                PlayerActivityExo activity = (PlayerActivityExo) this.target;
                Bitmap bitmap = (Bitmap) argument;
                ArrayList videoList = PlayerActivityExo.videoList;
                Checks.checkNotNullParameter(activity, "this$0");
                Checks.checkNotNullParameter(bitmap, "$bitmap");
                View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_screenshot_preview, null);
                View findViewById = dialogView.findViewById(R.id.previewImageView);
                Checks.checkNotNullExpressionValue(findViewById, "dialogView.findViewById(R.id.previewImageView)");
                ImageView imageView = (ImageView) findViewById;
                View findViewById2 = dialogView.findViewById(R.id.saveButton);
                Checks.checkNotNullExpressionValue(findViewById2, "dialogView.findViewById(R.id.saveButton)");
                Button button = (Button) findViewById2;
                View findViewById3 = dialogView.findViewById(R.id.shareButton);
                Checks.checkNotNullExpressionValue(findViewById3, "dialogView.findViewById(R.id.shareButton)");
                Button button2 = (Button) findViewById3;
                imageView.setImageBitmap(bitmap);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(dialogView);
                builder.setCancelable(true);
                AlertDialog create = builder.create();
                Checks.checkNotNullExpressionValue(create, "Builder(this)\n          …                .create()");
                // Both listeners get the activity, the bitmap and the dialog; codes 0 and 1
                // separate save from share.
                button.setOnClickListener(new ScreenshotActionListener(activity, bitmap, create, 0));
                button2.setOnClickListener(new ScreenshotActionListener(activity, bitmap, create, 1));
                Window window = create.getWindow();
                if (window != null) {
                    // ColorDrawable(0) is fully transparent, and the layout -1 by -2 means
                    // MATCH_PARENT width and WRAP_CONTENT height.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setLayout(-1, -2);
                }
                create.show();
                return;
            }
            case 18:
                DownloadHomeFragment.showSnackBarMessage((String) this.target, (DownloadHomeFragment) argument);
                return;
            // Writes the selection count to the playlist screen's text view.
            case 19: {
                VideosSelectionForPlayList videosSelectionForPlayList = (VideosSelectionForPlayList) this.target;
                String size = (String) argument;
                Checks.checkNotNullParameter(videosSelectionForPlayList, "this$0");
                Checks.checkNotNullParameter(size, "$size");
                android.support.v4.media.d_2 binding = videosSelectionForPlayList.binding;
                Checks.checkNotNull(binding);
                TextView textView = (TextView) binding.g;
                // Throws through the uninitialized-property path, before any text is set, if
                // videoPlayerFunction was never assigned.
                if (videosSelectionForPlayList.videoPlayerFunction == null) {
                    Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
                    throw null;
                }
                // With size "3" the text is "3 " followed by the localized "selected" string.
                textView.setText(size + " " + MediaHelper.getSafeString(videosSelectionForPlayList.getActivity(), R.string.selected));
                return;
            }
            // Codes 20 to 28 and the default each forward target and argument to one static ad SDK
            // method, with no checks in this class.
            case 20:
                com.vungle.ads.z_2.a((com.vungle.ads.z_2) this.target, (h3_2) argument);
                return;
            case 21:
                com.vungle.ads.c0_2.f((com.vungle.ads.d0_2) this.target, (h3_2) argument);
                return;
            case 22:
                com.vungle.ads.x0_2.b((d1_2) this.target, (h3_2) argument);
                return;
            case 23:
                com.vungle.ads.internal.x_2.e((com.vungle.ads.internal.y_2) this.target, (h3_2) argument);
                return;
            case 24:
                r0_2.b((Context) this.target, (String) argument);
                return;
            case 25:
                i1_2.b((com.vungle.ads.k0_2) this.target, (h3_2) argument);
                return;
            case 26:
                i1_2.c((i1_2) this.target, (com.vungle.ads.k0_2) argument);
                return;
            case 27:
                com.vungle.ads.internal.load.i_2.a((com.vungle.ads.internal.load.i_2) this.target, (com.vungle.ads.internal.load.a_2) argument);
                return;
            case 28:
                com.vungle.ads.internal.load.e_2.b((com.vungle.ads.internal.load.i_2) this.target, (com.vungle.ads.internal.downloader.n_2) argument);
                return;
            // Every code outside 0 to 28 lands here, so the target must be an l_2 and the argument
            // a String or the cast throws.
            default:
                l_2.b((l_2) this.target, (String) argument);
                return;
        }
    }
}
