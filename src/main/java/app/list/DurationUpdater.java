/*
 * Coroutine body that applies a computed duration string to a video row. It stores the string on
 * the video model, writes it into the row's time text, and hides that text when the string is
 * empty. The model is updated before the view, so the stored duration and the shown text agree.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.project.videomusicplayer.models.VideosModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DurationUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideosModel video;
    public final String duration;
    public final VideoItemViewHolder holder;

    public DurationUpdater(VideosModel videosModel, String str, VideoItemViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.video = videosModel;
        this.duration = str;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DurationUpdater(this.video, this.duration, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DurationUpdater) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.o1(obj);
        this.video.setDuration(this.duration);

        // Update the UI
        TextView tvVideoName = this.holder.timeText;
        if (tvVideoName != null) {
            tvVideoName.setText(this.duration);
        }

        View timeText = this.holder.timeText;
        if (timeText != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so an empty duration such as "" removes the
            // text and its space from the row; duration must not be null here.
            timeText.setVisibility(this.duration.length() > 0 ? 0 : 8);
        }
        return Unit.INSTANCE;
    }
}
