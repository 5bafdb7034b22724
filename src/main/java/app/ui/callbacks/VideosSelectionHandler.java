/*
 * Callback for the playlist video selection screen, with its behaviour chosen by caseIndex. Case 2
 * takes a clicked view, runs a gated step and then case 1. Case 1 shows the loading dialog and
 * launches PlaylistIdLookupCoroutine on the IO dispatcher in the fragment's lifecycle scope. Case
 * 0 takes a Boolean: on true it resets the gallery selection and, if the activity is alive and its
 * loading dialog is showing, dismisses the dialog and navigates up. Other cases navigate up on a
 * view click. The static MainActivity.gateEnabled flag is shared across calls.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.download.sheet.Checks;
import ads.AdGate;
import kotlinx.coroutines.Dispatchers;
import app.base.fragment.CoroutineLauncher;
import app.task.PreconditionChecker;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.Search;
import com.project.videomusicplayer.ui.fragments.VideosSelectionForPlayList;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class VideosSelectionHandler extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {

   /**
    * 0 handles a Boolean, 1 a status string, and 2 or any other value a clicked view.
    */
   public final int caseIndex;
   public final VideosSelectionForPlayList videosFragment;

   public VideosSelectionHandler(VideosSelectionForPlayList videosFragment, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.videosFragment = videosFragment;
   }

   public final void invoke(View view) {
      switch (this.caseIndex) {
         case 2: {
            Checks.checkParameterNotNull(view, "it");
            VideosSelectionHandler onDone = new VideosSelectionHandler(this.videosFragment, 1);
            int initialCount = VideosSelectionForPlayList.INITIAL_COUNT;
            FragmentActivity activity = this.videosFragment.getActivity();
            if (activity instanceof MainActivity) {
               MainActivity mainActivity = (MainActivity)activity;
               // The gated step runs once, then the flag lets the next call go straight through
               if (!AdGate.isBypassed() && com.bumptech.glide.f_2.X0(mainActivity) && MainActivity.gateEnabled) {
                  MainActivity.gateEnabled = false;
                  com.bumptech.glide.f_2.A1(mainActivity, new wrappers.CallbackWrapper(8, onDone));
               } else {
                  MainActivity.gateEnabled = true;
                  onDone.invoke("done");
               }
            }

            // With no host activity, neither branch above ran, so onDone is called directly. Its
            // own activity check then skips showing the dialog and launching the lookup.
            if (this.videosFragment.getActivity() == null) {
               onDone.invoke("done");
            }
            return;
         }
         default: {
            Checks.checkParameterNotNull(view, "it");
            FragmentActivity activity = this.videosFragment.getActivity();
            if (activity instanceof MainActivity) {
               ((MainActivity)activity).navigateUpIfCurrent(R.id.videosSelectionForPlayList);
            }
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object value) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (this.caseIndex) {
         case 0:
            Boolean result = (Boolean)value;
            Checks.checkExpressionNotNull(result, "it");
            if (result) {
               int initialCount = VideosSelectionForPlayList.INITIAL_COUNT;
               // Any load job still running is cancelled before the selection is cleared and the
               // gallery refreshed.
               kotlinx.coroutines.Job loadJob = videosFragment.getGalleryViewModel().getLoadJob();
               if (loadJob != null) {
                  loadJob.cancel(null);
               }

               videosFragment.getGalleryViewModel().selectedVideos.clear();
               videosFragment.getGalleryViewModel().refresh();
               Search.isSearchActive = true;
               FragmentActivity currentActivity = videosFragment.getActivity();
               if (currentActivity instanceof MainActivity) {
                  MainActivity mainActivity = (MainActivity)currentActivity;
                  // Each early exit returns Unit without navigating: a finishing or destroyed
                  // activity, or a loading dialog that is missing or not showing. Only a showing
                  // dialog leads to dismiss and navigate-up.
                  if (mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                     return unit;
                  }

                  Dialog dialog = mainActivity.loadingDialog;
                  if (dialog == null || !dialog.isShowing()) {
                     return unit;
                  }

                  dialog = mainActivity.loadingDialog;
                  if (dialog != null) {
                     dialog.dismiss();
                  }

                  mainActivity.navigateUpIfCurrent(R.id.videosSelectionForPlayList);
               }
            }
            break;
         case 1:
            String status = (String)value;
            // The navigation arguments and the activity are both passed to the lookup coroutine,
            // which starts after the loading dialog is shown.
            VideosSelectionForPlayListArgs args = (VideosSelectionForPlayListArgs)videosFragment.navArgs.getValue();
            FragmentActivity hostActivity = videosFragment.getActivity();
            if (hostActivity instanceof MainActivity) {
               Dialog loadingDialog = ((MainActivity)hostActivity).loadingDialog;
               if (loadingDialog != null) {
                  loadingDialog.show();
               }

               CoroutineLauncher.launch(
                  PreconditionChecker.lifecycleScope(videosFragment), Dispatchers.getIO(), 0, new PlaylistIdLookupCoroutine(videosFragment, args, hostActivity, null), 2
               );
            }
            break;
         case 2:
            invoke((View)value);
            break;
         default:
            invoke((View)value);
      }

      return unit;
   }
}
