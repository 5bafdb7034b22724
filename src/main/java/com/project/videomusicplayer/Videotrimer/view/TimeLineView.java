package com.project.videomusicplayer.Videotrimer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;

import app.callbacks.DispatchRunnable;
import app.videoeditor.ThumbnailTask;
import background.BackgroundTask;

/**
 * The trimmer's timeline: a row of frames of the video, drawn side by side. The frames are taken
 * in the background (ThumbnailTask) once the view knows its width and the video.
 */
public class TimeLineView extends View {
    public Uri videoUri;
    public int thumbnailHeight;
    /** The frames, drawn left to right; null until they are loaded. */
    public LongSparseArray<Bitmap> thumbnailList;

    public TimeLineView(Context context) {
        this(context, null);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbnailHeight = (int) (56 * getResources().getDisplayMetrics().density);
    }

    public final void setVideo(Uri uri) {
        videoUri = uri;
        thumbnailList = null;
        loadThumbnails(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            loadThumbnails(w);
        }
    }

    private void loadThumbnails(int width) {
        if (videoUri != null && width > 0) {
            BackgroundTask.execute(new ThumbnailTask(this, width));
        }
    }

    /**
     * Called from the background thread with the frames; DispatchRunnable 13 hands them to the
     * view on the main thread.
     */
    public static void onThumbnailsLoaded(TimeLineView view, LongSparseArray<Bitmap> thumbnails) {
        view.post(new DispatchRunnable(13, view, thumbnails));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LongSparseArray<Bitmap> bitmaps = thumbnailList;
        if (bitmaps == null) {
            return;
        }
        int x = 0;
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.valueAt(i);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, x, 0, null);
                x += bitmap.getWidth();
            }
        }
    }
}
