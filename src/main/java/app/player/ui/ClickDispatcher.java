package app.player.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.dradenor.grizzly.ReportActivity;
import com.inmobi.media.g8_2;
import com.inmobi.media.q2_2;
import com.inmobi.media.u9_2;
import com.project.videomusicplayer.Videotrimer.functional.VideoTrimming;
import com.project.videomusicplayer.Videotrimer.view.VideoEditor;
import com.project.videomusicplayer.cleaner.duplicatevideos.ShowDataActivity;
import com.project.videomusicplayer.cleaner.duplicatevideos.fargment.ShowDataFragment;
import com.project.videomusicplayer.status_saver.activities.PermissionDemoActivity;
import com.project.videomusicplayer.status_saver.custom_views.CustomSwitchButton;
import com.project.videomusicplayer.status_saver.fragments.SavedStatusFragment;
import com.project.videomusicplayer.storage.Activity.SelectDirectoryFragment;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.NetworkStreamingActivity;
import com.project.videomusicplayer.ui.downloader.AfterDownloadActivity;
import com.project.videomusicplayer.ui.downloader.DownloaderActivity;
import com.project.videomusicplayer.ui.downloader.ShowPictureActivity;
import com.project.videomusicplayer.ui.downloader.fragments.DownloadHomeFragment;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.FavoritesFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.callbacks.ClickDispatchListener;
import app.download.sheet.Checks;
import app.base.fragment.CoroutineLauncher;
import app.media2.MediaHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.duplicates.DialogDismissListener;
import endicon.ClearTextDelegate;
import endicon.EndIconDelegate;
import endicon.PasswordToggleDelegate;
import filebrowser.FolderBrowserFragment;
import bindings.ConfirmDeleteDialogboxLayoutBinding;
import androidx.media3.common.Player;
import bindings.FragmentVideoTrimmingBinding;
import app.task.PreconditionChecker;
import androidx.media3.common.TrackSelectionParameters;
import app.videotrim.VideoTrimLauncher;
import androidx.viewbinding.ViewBindings;

import java.io.File;

// Shared click listener; `kind` selects the action applied to `target`.
public final class ClickDispatcher implements View.OnClickListener {
  /**
   * Each kind expects one target type, and each case casts to it, so a target of another type
   * throws ClassCastException. Kind 29, a negative kind and any value not listed all reach the
   * default case and must carry a FavoritesFragment.
   */
  public final int kind;
  public final Object target;

  public ClickDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
                    // This resets track type 1 to automatic selection. Its overrides are cleared
                    // and the type is re-enabled before the parameters are rebuilt. Nothing
                    // happens when there is no player or command 29 is unavailable.
                    final PlayerFragment2 this$0 = ((TrackListAdapter) target).player;

                    final Player player = this$0.currentPlayer;
                    if (player == null || !player.isCommandAvailable(29)) {
                      return;
                    }

                    TrackSelectionParameters.Builder builder =
                        this$0.currentPlayer.getTrackSelectionParameters().buildUpon();
                    builder.clearOverridesOfType(1);
                    builder.setTrackTypeDisabled(1, false);
                    TrackSelectionParameters parameters = builder.build();
                    player.setTrackSelectionParameters(parameters);
                    // Row 1 of the settings list then shows the "auto" label, and the settings
                    // window closes.
                    final String option = this$0.getResources().getString(R.string.exo_track_selection_auto);
                    this$0.settingsAdapter.subTexts[1] = option;
                    this$0.settingsWindow.dismiss();

                  }
        return;
      case 1: {
                    final AppBaseFragment item = (AppBaseFragment) target;
                    final int POSITION_BEING_EDITED = AppBaseFragment.DEFAULT_VALUE;

                    // Positions 0 and 1 open the speed and audio-track lists, anchored on the
                    // settings button. Any other row closes the window, including NO_POSITION (-1)
                    // from a holder that is no longer bound.
                    int position = item.getBindingAdapterPosition();
                    PlayerFragment2 fragment = item.playerView;
                    final View textView = fragment.settingsButton;
                    if (position == 0) {
                      // getClass() dereferences settingsButton, so a null button throws here,
                      // before any window is shown.
                      textView.getClass();
                      fragment.displaySettingsWindow(fragment.playbackSpeedAdapter, textView);
                    } else if (position == 1) {
                      textView.getClass();
                      fragment.displaySettingsWindow(fragment.audioTrackAdapter, textView);
                    } else {
                      fragment.settingsWindow.dismiss();
                    }

                  }
        return;
      case 2: {
                    PlayerFragment2 this$0 = ((TrackListAdapter) target).player;
                    final Player player = this$0.currentPlayer;
                    if (player == null || !player.isCommandAvailable(29)) {
                      return;
                    }

                    // This uses the same guard as case 0. Overrides of track type 3 are cleared
                    // and the ignored text selection flags are set to -3 before the parameters are
                    // applied.
                    TrackSelectionParameters.Builder builder =
                        this$0.currentPlayer.getTrackSelectionParameters().buildUpon();
                    builder.clearOverridesOfType(3);
                    builder.setIgnoredTextSelectionFlags(-3);
                    TrackSelectionParameters parameters = builder.build();
                    player.setTrackSelectionParameters(parameters);
                    this$0.settingsWindow.dismiss();

                  }
        return;
      case 3: {
                    final androidx.mediarouter.app.f_2 dialog = (androidx.mediarouter.app.f_2) target;
                    final int DEFAULT_VALUE = androidx.mediarouter.app.f_2.y;
                    dialog.dismiss();
                  }
        return;
      case 4: {
                    MaxNativeAdView.b((MaxNativeAd) target, view);
                  }
        return;
      case 5: {
                 final Activity activity = (ReportActivity)target;
                 final int placeholder = ReportActivity.classInitMarker;
                 Checks.checkNotNullParameter(activity, "this$0");
                 // The task is removed before System.exit ends the process.
                 activity.finishAndRemoveTask();
                 System.exit(0);
                 // This is reached only if System.exit returns. The throw also ends the case, so
                 // control can't fall through into case 6.
                 throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
      case 6: {
                    final com.google.android.material.datepicker.n_2 item =
                        (com.google.android.material.datepicker.n_2) target;
                    final int LENGTH_UNSET = com.google.android.material.datepicker.n_2.A;
                    item.q();
                    throw null;
                  }
      case 7: {
                    // Nothing happens without an attached EditText. getText() may be null, and the
                    // icon state is refreshed even then.
                    final ClearTextDelegate item = (ClearTextDelegate) target;
                    final EditText editText = item.editText;
                    if (editText != null) {
                      Editable text = editText.getText();
                      if (text != null) {
                        text.clear();
                      }
                      item.refreshIconState();
                    }
                  }
        return;
      case 8: {
                    final EndIconDelegate item = (EndIconDelegate) target;
                    item.handleIconClick();
                  }
        return;
      case 9: {
                    final PasswordToggleDelegate item = (PasswordToggleDelegate) target;
                    final EditText editText = item.editText;
                    if (editText != null) {
                      // The selection end is read before the transformation method changes and
                      // restored afterwards, so the cursor stays in place. A value of -1 (no
                      // selection) is not restored.
                      int pos = item.editText.getSelectionEnd();
                      // This toggles hidden text. A password transformation is removed, and
                      // anything else, including none, becomes a password transformation.
                      if (item.editText != null
                          && item.editText.getTransformationMethod()
                          instanceof PasswordTransformationMethod) {
                        item.editText.setTransformationMethod(null);
                      } else {
                        item.editText.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                      }
                      if (pos >= 0) {
                        item.editText.setSelection(pos);
                      }
                      item.refreshIconState();
                    }
                  }
        return;
      case 10: {
                     g8_2.a((g8_2) target, view);
                   }
        return;
      case 11: {
                     q2_2.a((q2_2) target, view);
                   }
        return;
      case 12: {
                    u9_2.a((u9_2) target, view);
                  }
        return;
      case 13: {
                 final VideoTrimming videoTrimming = (VideoTrimming) target;
                 final int DEFAULT_ZERO = VideoTrimming.DEFAULT_ZERO;
                 Checks.checkNotNullParameter(videoTrimming, "this$0");
                 // The preview is paused before it is released. Both binding reads go through
                 // checkNotNull, so a null binding throws before the editor is touched.
                 FragmentVideoTrimmingBinding mediaItemBinding = videoTrimming.binding;
                 Checks.checkNotNull(mediaItemBinding);
                 ((VideoEditor) mediaItemBinding.videoTrimmer).pausePreview();
                 FragmentVideoTrimmingBinding mediaItemBinding2 = videoTrimming.binding;
                 Checks.checkNotNull(mediaItemBinding2);
                 ((VideoEditor) mediaItemBinding2.videoTrimmer).releasePreview();
                 // A bottomSheetDialog that was never assigned throws. When present it is
                 // dismissed first, and the trim launcher runs only if the host activity is a
                 // MainActivity.
                 BottomSheetDialog alertDialogView = videoTrimming.bottomSheetDialog;
                 if (alertDialogView != null) {
                   alertDialogView.dismiss();
                   FragmentActivity activity = videoTrimming.getActivity();
                   if (activity != null && (activity instanceof MainActivity)) {
                     CoroutineLauncher.launch(PreconditionChecker.scopeOf(videoTrimming), null, 0, new VideoTrimLauncher(activity, null), 3);
                   }
                 } else {
                   Checks.throwUninitializedProperty("bottomSheetDialog");
                   throw null;
                 }
                }
        return;
      case 14: {
                 final VideoEditor videoEditor = (VideoEditor)target;
                 final int defaultValue = VideoEditor.DEFAULT_VALUE;
                 Checks.checkNotNullParameter(videoEditor, "this$0");
                 videoEditor.togglePlayback();
                }
        return;
      case 15: {
                 final Activity activity = (ShowDataActivity)target;
                 final int DEFAULT_VALUE = ShowDataActivity.DEFAULT_VALUE;
                 // Required children are looked up in order. missingId is advanced before each
                 // lookup, so on failure it names the first view not found.
                 View root = activity.getLayoutInflater()
                     .inflate(R.layout.confirm_delete_dialogbox_layout, null, false);
                 // Id of the first required child that turns out to be missing.
                 int missingId = R.id.exitNoCardView;
                 CardView noCard = (CardView) ViewBindings.findChildViewById(root, R.id.exitNoCardView);
                 if (noCard != null) {
                   missingId = R.id.exitYesCardView;
                   CardView yesCard = (CardView) ViewBindings.findChildViewById(root, R.id.exitYesCardView);
                   if (yesCard != null) {
                     missingId = R.id.textView2;
                     TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.textView2);
                     if (titleView != null) {
                       ConfirmDeleteDialogboxLayoutBinding holder = new ConfirmDeleteDialogboxLayoutBinding((ConstraintLayout) root, noCard, yesCard, titleView);
                       Dialog dialog = new Dialog((Context)activity);
                       // requestFeature must run before setContentView, because a window refuses
                       // new features once its content is set.
                       dialog.getWindow().requestFeature(1);
                       // The dialog is not cancelable, so back presses and outside touches leave
                       // it open. Only the listeners on the two cards act on it.
                       dialog.setCancelable(false);
                       ConstraintLayout content;
                       switch (13) {
                         case 12:
                           content = holder.getRoot();
                           break;
                         default:
                           content = holder.getRoot();
                           break;
                       }
                       dialog.setContentView(content);
                       dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                       dialog.getWindow().setLayout(-1, -2);
                       ((CardView) holder.exitNoCardView).setOnClickListener((View.OnClickListener)new DialogDismissListener(dialog, 0));
                       ((CardView) holder.exitYesCardView).setOnClickListener((View.OnClickListener)new ClickDispatchListener(4, activity, dialog));
                       dialog.show();
                       return;
                     }
                   }
                 }
                 // This is reached only when a lookup returned null. The exception message names
                 // that view's resource.
                 String resourceName = root.getResources().getResourceName(missingId);
                 throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
      case 16: {
                  final ShowDataFragment showDataFragment = (ShowDataFragment)target;
                  final int DEFAULT_VALUE = ShowDataFragment.DEFAULT_VALUE;
                  Checks.checkNotNullParameter(showDataFragment, "this$0");
                  showDataFragment.navigateToShowData();
                 }
        return;
      case 17: {
                  final PermissionDemoActivity activity = (PermissionDemoActivity)target;
                  final int defaultValue = PermissionDemoActivity.DEFAULT_VALUE;
                  Checks.checkNotNullParameter(activity, "this$0");
                  activity.finish();
                }
        return;
      case 18: {
                  final CustomSwitchButton customSwitchButton = (CustomSwitchButton)target;
                  final int DEFAULT_SELECTION = CustomSwitchButton.DEFAULT_SELECTION;
                  Checks.checkNotNullParameter(customSwitchButton, "this$0");
                  if (customSwitchButton.initialSelection) {
                    customSwitchButton.updateSelection(false);
                    customSwitchButton.initialSelection = false;
                  } else {
                    customSwitchButton.updateSelection(true);
                    customSwitchButton.initialSelection = true;
                  }
                }
        return;
      case 19: {
                final SavedStatusFragment savedStatusFragment = (SavedStatusFragment)target;
                final int DEFAULT_VALUE = SavedStatusFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(savedStatusFragment, "this$0");
                savedStatusFragment.refreshStatuses();
              }
        return;
      case 20: {
                final SelectDirectoryFragment selectDirectoryFragment = (SelectDirectoryFragment)target;
                final int DEFAULT_VALUE = SelectDirectoryFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(selectDirectoryFragment, "this$0");
                selectDirectoryFragment.requireActivity().onBackPressed();
              }
        return;
      case 21: {
                final FolderBrowserFragment folderBrowserFragment = (FolderBrowserFragment)target;
                final int defaultMode = FolderBrowserFragment.DEFAULT_MODE;
                Checks.checkNotNullParameter(folderBrowserFragment, "this$0");
                Intent resultIntent = new Intent();
                BaseBundle arguments = folderBrowserFragment.getArguments();
                String folderPath;
                // Missing arguments and a missing "folder.path" entry both fall back to "/".
                if (arguments == null || (folderPath = arguments.getString("folder.path")) == null) {
                  folderPath = "/";
                }
                File file = new File(folderPath);
                String absolutePath = file.getAbsolutePath();
                Checks.checkNotNullExpressionValue(absolutePath, "folder().absolutePath");
                resultIntent.putExtra("SelectedPath", absolutePath);
                // The result has to be set before finish() for the caller to receive the path.
                folderBrowserFragment.requireActivity().setResult(Activity.RESULT_OK, resultIntent);
                folderBrowserFragment.requireActivity().finish();
              }
        return;
      case 22: {
                MainActivity this$0 = (MainActivity)target;
                boolean canShowInterstitial = MainActivity.canShowInterstitial;
                Checks.checkNotNullParameter(this$0, "this$0");
                this$0.getPlayerFunctions();
                // createPropertiesDialog may return null, and then nothing is shown.
                Dialog dialog = MediaHelper.createPropertiesDialog(this$0, this$0.selectedVideo);
                if (dialog != null) {
                  dialog.show();
                }
              }
        return;
      case 23: {
                   final NetworkStreamingActivity networkStreamingActivity = (NetworkStreamingActivity) target;
                   final int DEFAULT_INDEX = NetworkStreamingActivity.DEFAULT_INDEX;
                   Checks.checkNotNullParameter(networkStreamingActivity, "this$0");
                   networkStreamingActivity.finish();
                 }
        return;
      case 24: {
        AfterDownloadActivity.onBackButtonClick((AfterDownloadActivity) target, view);
              }
        return;
      case 25: {
                 final DownloaderActivity downloaderActivity = (DownloaderActivity)target;
                 final int DEFAULT_VALUE = DownloaderActivity.DEFAULT_VALUE;
                 Checks.checkNotNullParameter(downloaderActivity, "this$0");
                 boolean isPermissionGranted = false;
                 // Environment.isExternalStorageManager exists only from API 30, so older versions
                 // rely on the K0 check alone. From API 33 the media permissions are passed
                 // instead of the storage ones.
                 if (Build.VERSION.SDK_INT >= 33) {
                   isPermissionGranted = Environment.isExternalStorageManager() ||
                       com.bumptech.glide.f_2.K0(downloaderActivity, "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
                 } else if (Build.VERSION.SDK_INT >= 30) {
                   isPermissionGranted = Environment.isExternalStorageManager() ||
                       com.bumptech.glide.f_2.K0(downloaderActivity, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                 } else {
                   isPermissionGranted = com.bumptech.glide.f_2.K0(downloaderActivity, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                 }

                 if (isPermissionGranted) {
                   Intent intent = new Intent((Context)downloaderActivity, AfterDownloadActivity.class);
                   intent.putExtra("isFromDownload", false);
                   File file = downloaderActivity.currentFile;
                   // The folderPath extra is null when no current file is set.
                   intent.putExtra("folderPath", file != null ? file.getPath() : null);
                   downloaderActivity.startActivity(intent);
                 } else {
                   Toast.makeText((Context)downloaderActivity, "Allow permissions First", 0).show();
                 }
              }
        return;
      case 26: {
                 final ShowPictureActivity showPictureActivity = (ShowPictureActivity)target;
                 final int defaultValue = ShowPictureActivity.$stable;
                 Checks.checkNotNullParameter(showPictureActivity, "this$0");
                 showPictureActivity.finish();
               }
        return;
      case 27: {
               DownloadHomeFragment.onIconClick((DownloadHomeFragment) target, view);
            }
        return;
      case 28: {
                 final BaseHome baseHome = (BaseHome)target;
                 final boolean isFavoritesTab = BaseHome.isFavoritesTab;
                 Checks.checkNotNullParameter(baseHome, "this$0");
                 // Setting the package keeps the broadcast within this app. It is sent only while
                 // the fragment is attached to an activity.
                 Intent localIntent = new Intent("com.project.videomusicplayer.ACTION_PLAY");
                 Context context = baseHome.getContext();
                 localIntent.setPackage(context != null ? context.getPackageName() : null);
                 localIntent.putExtra("seek_position", "play");
                 FragmentActivity activity = baseHome.getActivity();
                 if (activity != null) {
                   activity.sendBroadcast(localIntent);
                 }
              }
        return;
      default: {
                 // This case is reached for kind 29 and every value not listed above.
                 final FavoritesFragment favoritesFragment = (FavoritesFragment)target;
                 final int DEFAULT_VALUE = FavoritesFragment.DEFAULT_VALUE;
                 Checks.checkNotNullParameter(favoritesFragment, "this$0");
                 FragmentActivity activity = favoritesFragment.getActivity();
                 // A detached fragment, or a host other than MainActivity, ignores the click.
                 if (activity != null && (activity instanceof MainActivity)) {
                   ((MainActivity)activity).navigateUpIfCurrent(R.id.favouritelist);
                 }
               }
        return;
    }
  }
}
