/*
 * A zero-argument function whose variant picks one of two jobs for the video player screen.
 * Variant 0 inflates the player layout and returns a VideoPlayerBinding, and any other variant
 * starts deleting the current file. Deletion creates a progress dialog, keeps it in a shared
 * holder, shows it, and launches VideoPlayerDeleteRunner on a scope built from the IO dispatcher,
 * passing the activity and the holder.
 */
package app.statussaver;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;

import app.binding3.VideoPlayerBinding;
import app.base.fragment.CoroutineLauncher;
import scopes.CoroutineScopes;
import coroutines.DispatcherIO;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import dialogs.ProgressDialogHelper;
import kotlin.jvm.internal.Lambda;
import app.download.sheet.Checks;
import views.ViewFinder;

import com.project.videomusicplayer.status_saver.activities.VideoPlayerActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class VideoPlayerLambda extends Lambda implements Function0 {

    /**
     * 0 selects binding inflation; every other value selects deletion.
     */
    public final int variant;
    public final VideoPlayerActivity activity;

    public VideoPlayerLambda(VideoPlayerActivity receiver, int variant) {
        super(0);
        this.variant = variant;
        this.activity = receiver;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        VideoPlayerActivity videoActivity = this.activity;
        switch (variant) {
            case 0:
                // Inflates the player layout and binds its views
                View inflate = videoActivity.getLayoutInflater().inflate(R.layout.activity_video_player, null, false);
                // missingId moves ahead before each lookup, so a null lookup makes the exception
                // name the first absent view. Example: if imgBack exists but lytBottom does not,
                // the message names lytBottom.
                int missingId = R.id.imgBack;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.imgBack, inflate);
                if (imageView != null) {
                    missingId = R.id.lytBottom;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.lytBottom, inflate);
                    if (constraintLayout != null) {
                        missingId = R.id.playerView;
                        PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(R.id.playerView, inflate);
                        if (playerView != null) {
                            missingId = R.id.txtDelete;
                            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.txtDelete, inflate);
                            if (textView != null) {
                                missingId = R.id.txtShare;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.txtShare, inflate);
                                if (textView2 != null) {
                                    missingId = R.id.txtShareOnWhatsapp;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.txtShareOnWhatsapp, inflate);
                                    if (textView3 != null) {
                                        // The inflated root is cast to ConstraintLayout, so the
                                        // layout's top element must be one. The binding is built
                                        // only after all six lookups succeed.
                                        return new VideoPlayerBinding((ConstraintLayout) inflate, imageView, playerView, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. The ID is converted to its resource
                // name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                // Shows a progress dialog and deletes the file in the background
                ObjectRef dialogHolder = new ObjectRef();
                VideoPlayerActivity videoPlayerActivity = videoActivity.context;
                Checks.checkNotNull(videoPlayerActivity);
                VideoPlayerActivity videoPlayerActivity2 = videoActivity.context;
                Checks.checkNotNull(videoPlayerActivity2);
                String string = videoPlayerActivity2.getResources().getString(R.string.deleting_file);
                Checks.checkNotNullExpressionValue(string, "context!!.resources.getS…g(R.string.deleting_file)");
                // The dialog is built on the activity's context field, with the deleting_file
                // string as its message.
                ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(videoPlayerActivity, string);
                // Stored before show and before launch, so the holder already holds the dialog
                // when the background work starts.
                dialogHolder.element = progressDialogHelper;
                progressDialogHelper.show();
                // Each delete gets a new scope on the IO dispatcher. The runner receives the
                // activity, the holder, and a null continuation.
                CoroutineLauncher.launch(CoroutineScopes.createScope(Dispatchers.getIO()), null, 0, new VideoPlayerDeleteRunner(videoActivity, dialogHolder, null), 3);
                return Unit.INSTANCE;
        }
    }
}
