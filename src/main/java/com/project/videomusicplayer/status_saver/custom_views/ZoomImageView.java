package com.project.videomusicplayer.status_saver.custom_views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;

import app.videoeditor.MultiModeGestureListener;
import app.zoom.NoOpFloatFunction;
import app.zoom.ZoomAnimationListener;
import app.zoom.ZoomAnimationUpdateListener;
import app.zoom.ZoomAnimatorListener;
import app.zoom.ZoomFlingRunnable;
import app.zoom.ZoomScaleListener;

import kotlin.jvm.functions.Function1;

/**
 * Image view with pinch zoom, double-tap zoom, panning and fling. transformMatrix holds the user's
 * zoom and pan (identity at 1x) on top of the fit-centre matrix of the image.
 */
public class ZoomImageView extends AppCompatImageView {
    /** Touched by the split listeners to run this class's static initialiser; carries no value. */
    public static final int STATIC_INIT = 0;

    public final Matrix transformMatrix = new Matrix();
    public final float[] matrixValues = new float[9];
    /** Bounds of the drawn image in view coordinates. */
    public final RectF displayRect = new RectF();
    public final ZoomFlingRunnable flingRunnable = new ZoomFlingRunnable(this);
    public OverScroller scroller;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    public ValueAnimator zoomAnimator;
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;
    /** Receives the swipe-to-dismiss progress, 0 at rest and 1 at a third of the view height. */
    public Function1 progressCallback = NoOpFloatFunction.INSTANCE;
    public float viewWidth;
    public float viewHeight;
    public int touchSlop;
    public float currentScale = 1.0f;
    public float zoomBeforeDoubleTap = 1.0f;
    public boolean dismissing;
    public boolean isAnimating;
    private boolean swipeToDismissEnabled;
    private boolean disallowPagingWhenZoomed;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        this.scroller = new OverScroller(context);
        this.scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        this.gestureDetector = new GestureDetector(context, new MultiModeGestureListener(this, 2));
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean getSwipeToDismissEnabled() {
        return this.swipeToDismissEnabled;
    }

    public boolean getDisallowPagingWhenZoomed() {
        return this.disallowPagingWhenZoomed;
    }

    public Function1 getDismissProgressListener() {
        return this.progressCallback;
    }

    /** The live zoom and pan matrix. */
    public Matrix getCurrentMatrix() {
        return this.transformMatrix;
    }

    public float getCurrentZoom() {
        this.transformMatrix.getValues(this.matrixValues);
        return this.matrixValues[Matrix.MSCALE_X];
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        this.clickListener = l;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener l) {
        this.longClickListener = l;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor can set a drawable before the fields exist.
        if (this.transformMatrix != null) {
            this.transformMatrix.reset();
            applyMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.scaleDetector.onTouchEvent(event);
        this.gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && this.dismissing) {
            this.dismissing = false;
            if (!this.isAnimating) {
                animateDismissBack();
            }
        }
        return true;
    }

    /**
     * The image bounds under the current matrices, or null without a drawable.
     */
    public static RectF currentDisplayRect(ZoomImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.getImageMatrix().mapRect(rect);
        return rect;
    }

    /** Scales the image by factor around (focusX, focusY). */
    public void scaleBy(float factor, float focusX, float focusY) {
        this.transformMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /** A drag by the scroll distances; content moves against them. */
    public void panBy(float distanceX, float distanceY, boolean absolute) {
        translateBy(distanceX, distanceY, absolute);
    }

    /**
     * absolute sets the translation to (x, y); otherwise the content moves by (-x, -y), as a scroll
     * offset grows.
     */
    public void translateBy(float x, float y, boolean absolute) {
        if (absolute) {
            this.transformMatrix.getValues(this.matrixValues);
            this.transformMatrix.postTranslate(x - this.matrixValues[Matrix.MTRANS_X], y - this.matrixValues[Matrix.MTRANS_Y]);
        } else {
            this.transformMatrix.postTranslate(-x, -y);
        }
        applyMatrix();
    }

    /** Animates the zoom to target, centred on (focusX, focusY). */
    public void animateZoomTo(float target, float focusX, float focusY) {
        if (this.zoomAnimator != null) {
            this.zoomAnimator.cancel();
        }
        this.zoomAnimator = ValueAnimator.ofFloat(getCurrentZoom(), target);
        this.zoomAnimator.setDuration(250L);
        this.zoomAnimator.addUpdateListener(new ZoomAnimationListener(this, focusX, focusY));
        this.zoomAnimator.start();
    }

    /** Animates the scale back to target after a pinch. */
    public void animateScaleTo(float target, float focusX, float focusY) {
        animateZoomTo(target, focusX, focusY);
    }

    /** Eases a swipe-to-dismiss drag back to rest, reporting the falling progress. */
    private void animateDismissBack() {
        this.transformMatrix.getValues(this.matrixValues);
        float startY = this.matrixValues[Matrix.MTRANS_Y];
        float progress = Math.abs(startY) / (this.viewHeight / 3.0f);
        this.isAnimating = true;
        this.zoomAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.zoomAnimator.setDuration(200L);
        this.zoomAnimator.addUpdateListener(new ZoomAnimationUpdateListener(startY, this, Float.valueOf(progress)));
        this.zoomAnimator.addListener(new ZoomAnimatorListener(this, 0));
        this.zoomAnimator.addListener(new ZoomAnimatorListener(this, 1));
        this.zoomAnimator.start();
    }

    /**
     * Keeps the image within the view (centred on an axis where it is smaller, edges held where
     * larger; vertical left free while dismissing), then draws it with the fit-centre matrix
     * followed by transformMatrix.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null || this.viewWidth == 0.0f || this.viewHeight == 0.0f) {
            return;
        }
        Matrix base = new Matrix();
        base.setRectToRect(new RectF(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0.0f, 0.0f, this.viewWidth, this.viewHeight), Matrix.ScaleToFit.CENTER);
        Matrix image = new Matrix(base);
        image.postConcat(this.transformMatrix);
        RectF rect = new RectF(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        image.mapRect(rect);
        float dx = edgeShift(rect.left, rect.right, this.viewWidth);
        float dy = this.dismissing || this.isAnimating ? 0.0f : edgeShift(rect.top, rect.bottom, this.viewHeight);
        this.transformMatrix.postTranslate(dx, dy);
        image.postTranslate(dx, dy);
        rect.offset(dx, dy);
        this.displayRect.set(rect);
        setImageMatrix(image);
    }

    private static float edgeShift(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2.0f - start;
        }
        if (start > 0.0f) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0.0f;
    }
}
