package app.list;

import android.view.View;

import app.core.ClickFunction;
import app.download.sheet.Checks;
import app.lambda.LambdaBase;
import app.results.VoidResult;

import com.project.videomusicplayer.ui.downloader.AfterDownloadActivity;

/**
 * Forwards the row's file details to the listener's onRootClicks. The view is only null-checked.
 */
public final class RootClickHandler extends LambdaBase implements ClickFunction {
    public final AfterDownloadActivity.FileDetails details;
    public final VideoGridAdapter owner;

    public RootClickHandler(VideoGridAdapter videoGridAdapter, AfterDownloadActivity.FileDetails fileDetails) {
        super(1);
        this.owner = videoGridAdapter;
        this.details = fileDetails;
    }

    @Override
    public final Object invoke(Object obj) {
        Checks.checkParameter((View) obj, "it");
        this.owner.listener.onRootClicks(this.details);
        return VoidResult.INSTANCE;
    }
}
