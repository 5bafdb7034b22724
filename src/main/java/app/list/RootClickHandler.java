/*
 * Click callback for a whole video grid item. It checks that the clicked view is non-null, then
 * passes only the item's file details, not the view, to the owning adapter's listener through
 * onRootClicks.
 */
package app.list;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.download.sheet.Checks;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.project.videomusicplayer.ui.downloader.AfterDownloadActivity;

public final class RootClickHandler extends Lambda implements Function1 {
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
        return Unit.INSTANCE;
    }
}
