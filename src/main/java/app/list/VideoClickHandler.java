/*
 * Click action for one VideoListAdapter4 row, built at bind time with the row's video and
 * position. An action of 0 forwards an item click together with the adapter's whole video list;
 * any other value forwards a menu click.
 */
package app.list;

import android.view.View;

import app.download.sheet.Checks;

import com.project.videomusicplayer.models.VideosModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VideoClickHandler extends Lambda implements Function1 {

    public VideoClickHandler(VideoListAdapter4 adapter, VideosModel videosModel, int i, int i2) {
        super(1);
        this.adapter = adapter;
        this.video = videosModel;
        this.position = i;
        this.action = i2;
    }

    public final VideoListAdapter4 adapter;
    public final VideosModel video;
    public final int position;
    public final int action;

    /**
     * position is the index captured when the row was bound; it is not read again at click time.
     */
    public final void invoke(View view) {
        switch (this.action) {
            case 0:
                Checks.checkNotNullParameter(view, "it");
                this.adapter.listener.onItemClick(this.video, this.position, this.adapter.videos);
                break;
            default:
                Checks.checkNotNullParameter(view, "it");
                this.adapter.listener.onMenuClick(this.position, this.video);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                this.invoke((View) obj);
                return Unit.INSTANCE;
            default:
                this.invoke((View) obj);
                return Unit.INSTANCE;
        }
    }
}
