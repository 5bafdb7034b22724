package app.list;

import android.view.View;

import app.core.ClickFunction;
import app.download.sheet.Checks;
import app.lambda.LambdaBase;
import app.results.VoidResult;

import com.project.videomusicplayer.ui.downloader.AfterDownloadActivity;

/**
 * Forwards the clicked view and file details to the adapter listener's onMoreClicks.
 */
public final class MoreClickHandler extends LambdaBase implements ClickFunction {
    public final AfterDownloadActivity.FileDetails details;
    public final VideoGridAdapter owner;

    public MoreClickHandler(VideoGridAdapter videoGridAdapter, AfterDownloadActivity.FileDetails fileDetails) {
        super(1);
        this.owner = videoGridAdapter;
        this.details = fileDetails;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Throws if the view is null.
        Checks.checkParameter(view, "it");
        this.owner.listener.onMoreClicks(view, this.details);
        return VoidResult.INSTANCE;
    }
}
