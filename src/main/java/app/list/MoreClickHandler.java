/*
 * Click callback for a video grid item's more button. When run with the clicked view, it checks
 * that the view is non-null, then hands both the view and the item's file details to the owning
 * adapter's listener through onMoreClicks.
 */
package app.list;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.download.sheet.Checks;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.project.videomusicplayer.ui.downloader.AfterDownloadActivity;

public final class MoreClickHandler extends Lambda implements Function1 {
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
        Checks.checkParameter(view, "it");
        this.owner.listener.onMoreClicks(view, this.details);
        return Unit.INSTANCE;
    }
}
