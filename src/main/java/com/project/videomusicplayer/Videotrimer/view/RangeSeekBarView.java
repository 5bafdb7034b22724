package com.project.videomusicplayer.Videotrimer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The trimmer's range bar: two thumbs over the timeline, dragged to choose the start and the end
 * of the selection. Thumb values are percentages of the video; listeners hear each move.
 */
public class RangeSeekBarView extends View {

    /** Told when a thumb moves (onSeek) and when the finger lifts (onSeekStop). */
    public interface OnRangeSeekBarListener {
        void onSeek(RangeSeekBarView rangeSeekBarView, int index, float value);

        void onSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value);
    }

    private final List<Thumb> thumbs = new ArrayList<>();
    private final List<OnRangeSeekBarListener> listeners = new ArrayList<>();
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The largest gap, in percent, allowed between the two thumbs (100: no limit). */
    public float thumbDistance = 100f;
    private final int thumbWidth;
    private int currentThumb = -1;

    public RangeSeekBarView(Context context) {
        this(context, null);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbs.add(new Thumb(0));
        thumbs.add(new Thumb(1));
        thumbs.get(1).value = 100f;
        thumbWidth = (int) (12 * getResources().getDisplayMetrics().density);
        shadowPaint.setColor(0xB1000000);
        thumbPaint.setColor(0xFFFFFFFF);
        linePaint.setColor(0xFFFFFFFF);
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public final List<Thumb> getThumbs() {
        return thumbs;
    }

    public final void addOnRangeSeekBarListener(OnRangeSeekBarListener listener) {
        listeners.add(listener);
    }

    /** The width in pixels over which a thumb can travel. */
    private float pixelRange() {
        return Math.max(0, getWidth() - thumbWidth);
    }

    /** Places thumb index at value percent and redraws. */
    public final void setThumbPosition(int index, float value) {
        Thumb thumb = thumbs.get(index);
        thumb.value = Math.max(0f, Math.min(100f, value));
        thumb.position = thumb.value * pixelRange() / 100f;
        invalidate();
    }

    /** Recomputes each thumb's pixel position from its value and redraws view. */
    public final void updateThumb(RangeSeekBarView view) {
        for (Thumb thumb : view.thumbs) {
            thumb.position = thumb.value * view.pixelRange() / 100f;
        }
        view.invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateThumb(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // The thumb nearer to the finger is the one that moves.
                Thumb start = thumbs.get(0);
                Thumb end = thumbs.get(1);
                currentThumb = Math.abs(x - start.position) <= Math.abs(x - end.position) ? 0 : 1;
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (currentThumb == -1 || pixelRange() == 0) {
                    return false;
                }
                float value = (x - thumbWidth / 2f) * 100f / pixelRange();
                // The start stays before the end, at most thumbDistance apart.
                if (currentThumb == 0) {
                    float end = thumbs.get(1).value;
                    value = Math.max(Math.min(value, end), end - thumbDistance);
                } else {
                    float start = thumbs.get(0).value;
                    value = Math.min(Math.max(value, start), start + thumbDistance);
                }
                setThumbPosition(currentThumb, value);
                for (OnRangeSeekBarListener listener : listeners) {
                    listener.onSeek(this, currentThumb, thumbs.get(currentThumb).value);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (currentThumb != -1) {
                    for (OnRangeSeekBarListener listener : listeners) {
                        listener.onSeekStop(this, currentThumb, thumbs.get(currentThumb).value);
                    }
                }
                currentThumb = -1;
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        float start = thumbs.get(0).position;
        float end = thumbs.get(1).position + thumbWidth;
        // The parts outside the selection are shaded.
        canvas.drawRect(0, 0, start, height, shadowPaint);
        canvas.drawRect(end, 0, getWidth(), height, shadowPaint);
        canvas.drawRect(start, 0, start + thumbWidth, height, thumbPaint);
        canvas.drawRect(end - thumbWidth, 0, end, height, thumbPaint);
        canvas.drawLine(start, 0, end, 0, linePaint);
        canvas.drawLine(start, height, end, height, linePaint);
    }
}
