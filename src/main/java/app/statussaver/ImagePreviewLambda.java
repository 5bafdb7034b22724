/*
 * A zero-argument function whose variant selects one of two jobs for the image preview screen.
 * Variant 0 inflates the preview layout and returns its binding, and any other variant starts
 * deleting the file being shown. The delete path creates a progress dialog, stores it in a shared
 * holder, shows it, and launches ImagePreviewDeleteRunner on a scope built from the IO dispatcher.
 * The holder is handed to the runner along with the activity.
 */
package app.statussaver;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import app.binding3.ImagePreviewBinding;
import app.base.fragment.CoroutineLauncher;
import scopes.CoroutineScopes;
import coroutines.DispatcherIO;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import dialogs.ProgressDialogHelper;
import kotlin.jvm.internal.Lambda;
import app.download.sheet.Checks;
import views.ViewFinder;

import com.project.videomusicplayer.status_saver.activities.ImagePreviewActivity;
import com.project.videomusicplayer.status_saver.custom_views.ZoomImageView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class ImagePreviewLambda extends Lambda implements Function0 {

    /**
     * 0 selects binding inflation; every other value selects deletion.
     */
    public final int variant;
    public final ImagePreviewActivity activity;

    public ImagePreviewLambda(ImagePreviewActivity receiver, int variant) {
        super(0);
        this.variant = variant;
        this.activity = receiver;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ImagePreviewActivity imagePreviewActivity = this.activity;
        switch (variant) {
            case 0:
                // Inflates the preview layout and binds its views
                View inflate = imagePreviewActivity.getLayoutInflater().inflate(R.layout.activity_image_preview, null, false);
                // missingId is advanced before each lookup, so when a lookup returns null, the
                // exception names the first view that was absent. Example: if imgBack is found but
                // imgPreview is not, the message names imgPreview.
                int missingId = R.id.imgBack;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.imgBack, inflate);
                if (imageView != null) {
                    missingId = R.id.imgPreview;
                    ZoomImageView zoomImageView = (ZoomImageView) ViewFinder.findChildViewById(R.id.imgPreview, inflate);
                    if (zoomImageView != null) {
                        missingId = R.id.lytBottom;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.lytBottom, inflate);
                        if (constraintLayout != null) {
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
                                        // layout's top element must be one. The binding is
                                        // returned only when all six lookups succeed.
                                        return new ImagePreviewBinding((ConstraintLayout) inflate, imageView, zoomImageView, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. The ID is turned into its resource
                // name so the message is readable.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                // Shows a progress dialog and deletes the file in the background
                ObjectRef dialogHolder = new ObjectRef();
                ImagePreviewActivity context = imagePreviewActivity.context;
                Checks.checkNotNull(context);
                ImagePreviewActivity context2 = imagePreviewActivity.context;
                Checks.checkNotNull(context2);
                String string = context2.getResources().getString(R.string.deleting_file);
                Checks.checkNotNullExpressionValue(string, "context!!.resources.getS…g(R.string.deleting_file)");
                // The dialog uses the activity's context field. The deleting_file string fills its
                // message.
                ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(context, string);
                // The helper goes into the holder before show and before launch, so the holder
                // already holds the dialog when the background work starts.
                dialogHolder.element = progressDialogHelper;
                progressDialogHelper.show();
                // Each delete builds a new scope on the IO dispatcher. The runner receives the
                // activity, the holder, and a null continuation.
                CoroutineLauncher.launch(CoroutineScopes.createScope(Dispatchers.getIO()), null, 0, new ImagePreviewDeleteRunner(imagePreviewActivity, dialogHolder, null), 3);
                return Unit.INSTANCE;

        }
    }


}
