/*
 * Lambda whose kind picks one of several cleaner-screen actions. Kind 0 watches a Boolean and,
 * when it is true, resets the gallery view model and closes the loading dialog. Kind 1 shows that
 * dialog and launches CleanerRoutine on the IO dispatcher. Kind 2 handles a view click by passing
 * through an interstitial gate and then running a kind 1 instance, and any other kind calls
 * startCleanup on a view click. The Object overload sends kinds 2 and above to the View overload.
 */
package app.cleaner;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ads.AdGate;
import app.base.fragment.CoroutineLauncher;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import app.download.sheet.Checks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.task.PreconditionChecker;

import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.Search;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class DismissListener extends Lambda implements Function1 {

    public final int kind;
    public final Largevideocleaner cleaner;

    public DismissListener(Largevideocleaner cleaner, int kind) {
        super(1);
        this.kind = kind;
        this.cleaner = cleaner;
    }

    public final void invoke(View view) {
        switch (kind) {
            case 2: {
                Checks.checkParameterIsNotNull(view, "it");
                DismissListener adCallback = new DismissListener(cleaner, 1);
                int btn = Largevideocleaner.DEFAULT_VALUE;
                FragmentActivity activity = cleaner.getActivity();
                if (activity != null && (activity instanceof MainActivity)) {
                    MainActivity mainActivity = (MainActivity) activity;
                    // The gated path runs only when all three checks pass, and it clears
                    // canShowInterstitial. The next click then takes the direct path, which sets
                    // the flag back to true, so the gated path can run at most on every other
                    // click.
                    if (!AdGate.canShow() && com.bumptech.glide.f_2.X0(mainActivity) && MainActivity.canShowInterstitial) {
                        MainActivity.canShowInterstitial = false;
                        com.bumptech.glide.f_2.A1(mainActivity, () -> adCallback.invoke((Object) "done"));
                    } else {
                        MainActivity.canShowInterstitial = true;
                        adCallback.invoke((Object) "done");
                    }
                }
                // With no activity attached the callback still runs, while a host that is not a
                // MainActivity gets no callback.
                if (cleaner.getActivity() == null) {
                    adCallback.invoke((Object) "done");
                    return;
                }
                return;
            }
            default: {
                Checks.checkParameterIsNotNull(view, "it");
                cleaner.startCleanup();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Checks.checkNotNullExpressionValue((Boolean) obj, "it");
                if (((Boolean) obj).booleanValue()) {
                    int i = Largevideocleaner.DEFAULT_VALUE;
                    // The running load job is cancelled before the list is cleared and refreshed,
                    // so the old load is told to stop before the reset.
                    Job job = cleaner.getGalleryViewModel().getLoadJob();
                    if (job != null) {
                        job.cancel(null);
                    }
                    cleaner.getGalleryViewModel().allVideos.clear();
                    cleaner.getGalleryViewModel().refresh();
                    Search.isSearchActive = true;
                    FragmentActivity activity = cleaner.getActivity();
                    if (activity != null && (activity instanceof MainActivity)) {
                        MainActivity mainActivity = (MainActivity) activity;
                        // The dialog is touched only while the activity is alive, and navigating
                        // up happens only when the dialog was showing.
                        if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                            Dialog dialog = mainActivity.loadingDialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog2 = mainActivity.loadingDialog;
                                if (dialog2 != null) {
                                    dialog2.dismiss();
                                }
                                mainActivity.navigateUpIfCurrent(R.id.videosSelectionForPlayList);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String type = (String) obj;
                // The selection passed on comes from the cleaner's viewModel value cast to
                // CleanerArgs, not from the string argument.
                CleanerArgs bundle = (CleanerArgs) cleaner.viewModel.getValue();
                FragmentActivity activity = cleaner.getActivity();
                if (activity != null && (activity instanceof MainActivity)) {
                    Dialog dialog = ((MainActivity) activity).loadingDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                    // The launch sits inside the MainActivity check, so the dialog and the routine
                    // start together or not at all.
                    CoroutineLauncher.launch(PreconditionChecker.viewModelScope(cleaner), Dispatchers.getIO(), 0, new CleanerRoutine(cleaner, bundle, null), 2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                invoke((View) obj);
                return Unit.INSTANCE;
            }
            default: {
                invoke((View) obj);
                return Unit.INSTANCE;
            }
        }
    }
}
