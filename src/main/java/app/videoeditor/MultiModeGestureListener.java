/*
 * Routes each GestureDetector callback by the mode field to a target held in one shared field:
 * mode 0 casts it to VideoEditor, mode 1 to a PlayerGestureCallback used as PlayerActivityExo, and
 * mode 2 to ZoomImageView. Each callback either acts on the target's public fields and returns
 * true to consume the event, or falls through to the SimpleOnGestureListener result, which is
 * false or a no-op. Mode 2 callbacks cooperate through the view's state: onDown stops fling and
 * zoom, onScroll pans and sets parent interception, onFling drives scroller and flingRunnable, and
 * double tap animates the zoom.
 */
package app.videoeditor;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.OverScroller;
import android.widget.Toast;

import com.project.videomusicplayer.Videotrimer.view.VideoEditor;
import com.project.videomusicplayer.status_saver.custom_views.ZoomImageView;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import kotlin.jvm.functions.Function1;

import gesture.PlayerGestureCallback;

import app.download.sheet.Checks;

import androidx.media3.exoplayer.ExoPlayer;


import app.coroutines.PlayerViewUpdater;

/**
 * Gesture listener shared by the video editor (mode 0), the player screen (mode 1)
 * and the zoomable image view (mode 2).
 */
public final class MultiModeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Typed as KeyEvent.Callback so it can hold either a View or an activity; each callback casts
     * it to the class its mode expects, so a mode paired with the wrong target throws
     * ClassCastException. It stays null after the no-argument constructor, and only mode 1 checks
     * for that.
     */
    public KeyEvent.Callback target;
    /**
     * Selects the behaviour: 0, 1 or 2. onSingleTapConfirmed treats any other value like 2; the
     * other callbacks give the base-class result for it.
     */
    public final int mode;

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (mode) {
            case 0 -> {
                Checks.checkNotNullParameter(e, "e");
                VideoEditor videoEditor = (VideoEditor) target;
                videoEditor.onVideoClicked();
                Toast.makeText(((VideoEditor) target).getContext(), "Click", Toast.LENGTH_LONG).show();
                return true;
            }
            case 1 -> {
                PlayerGestureCallback gestureCallback = (PlayerGestureCallback) target;
                // Only single-pointer taps are handled; with a null target or more fingers the
                // switch ends and the base result, false, is returned.
                if (gestureCallback != null && e.getPointerCount() == 1) {
                    var equal = Checks.
                            areEqual(((PlayerActivityExo) gestureCallback).binding.unlock.getTag(), "lock");
                    // While the unlock view's tag is lock, a tap only toggles that view between
                    // VISIBLE (0) and GONE (8) and leaves the player controls alone.
                    if (equal) {
                        View unlockView = ((PlayerActivityExo) gestureCallback).binding.unlock;
                        View unlockView2 =
                                ((PlayerActivityExo) gestureCallback).binding.unlock;
                        Checks.checkNotNullExpressionValue(unlockView2, "binding.unlock");
                        // Toggle the unlock button's visibility
                        unlockView.setVisibility(unlockView2.getVisibility() == 0 ? 8 : 0);
                        return true;
                    }
                    // When controls are showing, the tap hides them; pending uiHandler work is
                    // cleared first so nothing already queued runs after they are hidden, then the
                    // progress bar is shown and the system bars hidden.
                    if (((PlayerActivityExo) gestureCallback).shouldShowControls()) {
                        Handler handler = ((PlayerActivityExo) gestureCallback).uiHandler;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        ((PlayerActivityExo) gestureCallback).setControlsVisible(false);
                        View progressBar = ((PlayerActivityExo) gestureCallback).binding.progressBar;
                        Checks.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                        progressBar.setVisibility(0);

                        com.bumptech.glide.f_2.M0(((PlayerActivityExo) gestureCallback).binding.bottomComposeView);
                        com.bumptech.glide.f_2.M0(((PlayerActivityExo) gestureCallback).binding.topComposeView);

                        ((PlayerActivityExo) gestureCallback).hideSystemBars();
                        return true;
                    } else {
                        ((PlayerActivityExo) gestureCallback).showControlsTemporarily();
                        return true;
                    }
                }
            }
            default -> {
                Checks.checkNotNullParameter(e, "e");
                ZoomImageView zoomImageView = (ZoomImageView) target;
                // The tap is consumed even when no click listener is set.
                View.OnClickListener onClickListener = zoomImageView.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(zoomImageView);
                }
                return true;
            }
        }
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        switch (mode) {
            case 1 -> {
                PlayerGestureCallback gestureCallback = (PlayerGestureCallback) target;
                // Returning true for a single-finger down makes the detector report the event as
                // handled; multi-finger downs and a null target get the base false.
                if (gestureCallback != null && e.getPointerCount() == 1) {
                    return true;
                }
            }

            case 2 -> {
                Checks.checkNotNullParameter(e, "e");
                ((ZoomImageView) target).removeCallbacks(((ZoomImageView) target).flingRunnable);
                OverScroller overScroller = ((ZoomImageView) target).scroller;
                // scroller must already be initialised; otherwise an uninitialised-property
                // exception is thrown.
                if (overScroller == null) {
                    Checks.throwUninitializedPropertyAccessException("scroller");
                    throw null;
                }
                overScroller.forceFinished(true);
                // displayRect is refreshed from the current transform so the edge checks in
                // onScroll and the fling bounds start from the image's present position; a null
                // rect leaves it unchanged.
                RectF r = ZoomImageView.currentDisplayRect((ZoomImageView) target);
                if (r != null) {
                    ((ZoomImageView) target).displayRect.set(r);
                }
                ValueAnimator valueAnimator = ((ZoomImageView) target).zoomAnimator;
                // A running zoom animation has its update listeners detached and is cancelled, so
                // the touch interrupts it.
                if (valueAnimator != null) {
                    valueAnimator.removeAllUpdateListeners();
                }
                ValueAnimator valueAnimator2 = ((ZoomImageView) target).zoomAnimator;
                if (valueAnimator2 != null) {
                    valueAnimator2.cancel();
                }
                return true;
            }
        }
        return super.onDown(e);
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        switch (mode) {
            case 1 -> {
                try {
                    PlayerGestureCallback gestureCallback = (PlayerGestureCallback) target;
                    // The scroll goes to onScrollGesture only when both events exist and each has
                    // one pointer; any exception is logged and the base result is returned.
                    if (gestureCallback != null && motionEvent != null && motionEvent2 != null && motionEvent.getPointerCount() == 1 && motionEvent2.getPointerCount() == 1) {
                        return ((PlayerActivityExo) gestureCallback).onScrollGesture(motionEvent, motionEvent2, distanceX, distanceY);
                    }
                } catch (Exception e) {
                    Log.e("error", "onScroll: ", e);
                }
            }
            case 2 -> {
                boolean z;
                Checks.checkNotNullParameter(motionEvent2, "e2");
                ScaleGestureDetector scaleGestureDetector = ((ZoomImageView) target).scaleDetector;
                if (scaleGestureDetector == null) {
                    Checks.throwUninitializedPropertyAccessException("scaleDetector");
                    throw null;
                }
                // While a pinch is in progress the scroll is left to the scale gesture and false
                // is returned.
                if (scaleGestureDetector.isInProgress()) {
                    return false;
                }
                float absX = Math.abs(distanceX);
                float absY = Math.abs(distanceY);
                Matrix matrix = ((ZoomImageView) target).transformMatrix;
                float[] matrixValues = ((ZoomImageView) target).matrixValues;
                matrix.getValues(matrixValues);
                // matrixValues[0] is the X scale. At scale 1 or less, a drag pans only when
                // swipe-to-dismiss is enabled and the movement is mostly vertical, and then only
                // along Y; other drags at that scale move nothing.
                if (matrixValues[0] <= 1.0f) {
                    if (((ZoomImageView) target).
                            getSwipeToDismissEnabled() && absY > absX) {
                        ((ZoomImageView) target).dismissing = true;
                        ((ZoomImageView) target).panBy(0.0f, distanceY, false);
                        // Example: viewHeight 900 and a Y translation of -150 report 150 / 300 =
                        // 0.5; the value passes 1 once the drag exceeds a third of the height.
                        Function1 dismissProgressListener = ((ZoomImageView) target).getDismissProgressListener();
                        ZoomImageView zoomImageView = (ZoomImageView) target;
                        zoomImageView.transformMatrix.getValues(zoomImageView.matrixValues);
                        // Progress is the vertical translation relative to a third of the view height
                        dismissProgressListener.invoke(Math.abs(zoomImageView.matrixValues[5]) / (zoomImageView.viewHeight / 3.0f));
                    }
                } else {
                    ((ZoomImageView) target).panBy(distanceX, distanceY, false);
                }
                // z goes to requestDisallowInterceptTouchEvent, where true keeps the parent from
                // taking the gesture; it is true whenever dismissing or when paging is disallowed
                // while zoomed.
                if (((ZoomImageView) target).getDisallowPagingWhenZoomed() || ((ZoomImageView) target).dismissing) {
                    z = true;
                } else {
                    RectF rect = ((ZoomImageView) target).displayRect;
                    // Otherwise the parent may intercept only once the image edge in the drag
                    // direction meets the view edge on the dominant axis. Example: distanceX 12
                    // moves content left; if rect.right equals viewWidth the right edge already
                    // shows, so z is false and the parent can page. The test is exact float
                    // equality.
                    z = absX > absY ? (distanceX <= 0.0f || rect.right != ((ZoomImageView) target).viewWidth) && (distanceX >= 0.0f || rect.left != 0.0f) : (distanceY <= 0.0f || rect.bottom != ((ZoomImageView) target).viewHeight) && (distanceY >= 0.0f || rect.top != 0.0f);
                }
                ViewParent parent = ((ZoomImageView) target).getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(z);
                }
                // Reports the scroll as handled only when either axis moved more than touchSlop in
                // this step.
                return (absX > ((float) ((ZoomImageView) target).touchSlop) || absY > ((float) ((ZoomImageView) target).touchSlop));
            }
        }
        return super.onScroll(motionEvent, motionEvent2, distanceX, distanceY);
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        switch (mode) {
            // Modes 0 and 1 ignore flings and return the base false.
            case 0, 1 -> {
            }
            case 2 -> {
                Checks.checkNotNullParameter(motionEvent2, "e2");
                // A fling only scrolls a zoomed-in image; at zoom 1 or less it returns false.
                if (((ZoomImageView) target).
                        getCurrentZoom() <= 1.0f) {
                    return false;
                }
                // The scroll range is how far the displayed image exceeds the view; for example, a
                // 2000-pixel-wide display rect in a 1080-pixel view gives a maximum X of 920.
                int width = (int) (((ZoomImageView) target).displayRect.width() - ((ZoomImageView) target).viewWidth);
                int height = (int) (((ZoomImageView) target).displayRect.height() - ((ZoomImageView) target).viewHeight);
                // The scroller works in offsets that grow as the content moves left and up, so it
                // starts at the negated rect left and top and the velocities are negated as well;
                // the start point is kept on flingRunnable.
                RectF rect = ((ZoomImageView) target).displayRect;
                ((ZoomImageView) target).flingRunnable.lastX = -rect.left;
                ((ZoomImageView) target).flingRunnable.lastY = -rect.top;
                OverScroller overScroller = ((ZoomImageView) target).scroller;
                if (overScroller != null) {
                    overScroller.fling((int) ((ZoomImageView) target).flingRunnable.lastX, (int) ((ZoomImageView) target).flingRunnable.lastY, -(int) velocityX, -(int) velocityY, 0, width, 0, height);
                } else {
                    Checks.throwUninitializedPropertyAccessException("scroller");
                    throw null;
                }
                ZoomImageView zoomImageView = (ZoomImageView) target;
                // flingRunnable is scheduled for the next animation frame, after the scroller has
                // been started.
                zoomImageView.postOnAnimation(zoomImageView.flingRunnable);
                return true;
            }
        }
        return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Mode 2 forwards the long press to the view's optional long-click listener; other modes
        // use the base no-op.
        switch (mode) {
            case 2 -> {
                Checks.checkNotNullParameter(e, "e");
                ZoomImageView zoomImageView = (ZoomImageView) target;
                View.OnLongClickListener onLongClickListener = zoomImageView.longClickListener;
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(zoomImageView);
                }
            }
            default -> super.onLongPress(e);
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        switch (mode) {
            // Mode 0 has no double-tap action and returns the base false.
            case 0 -> {
            }
            case 1 -> {
                PlayerGestureCallback gestureCallback = (PlayerGestureCallback) target;
                if (gestureCallback != null && e.getPointerCount() == 1) {
                    PlayerActivityExo playerActivityExo = (PlayerActivityExo) gestureCallback;
                    var equal = Checks.
                            areEqual(((PlayerActivityExo) gestureCallback).binding.unlock.getTag(), "lock");
                    // When the controls are locked, the double tap is consumed without seeking.
                    if (equal) {
                        return true;
                    }
                    ExoPlayer player = playerActivityExo.player;
                    // Without a player there is no position, so nothing changes but the tap is
                    // still consumed.
                    Number position = player != null ? player.getCurrentPosition() : null;
                    if (position != null) {
                        long longValue = position.longValue();
                        float x = e.getX();
                        // width is half the player view's width, the split between back and
                        // forward seeks.
                        int width = ((PlayerActivityExo) gestureCallback).binding.playerView.getWidth() / 2;
                        // Double tap on the left half seeks back, on the right half forward
                        long j = x < ((float) width) ? longValue - 10000 : longValue + 10000;
                        // The backForward indicator is shown for the left half and fastForward for
                        // the right, each hiding the other.
                        if (x < width) {
                            View backForward = ((PlayerActivityExo) gestureCallback).binding.backForward;
                            Checks.checkNotNullExpressionValue(backForward, "binding.backForward");
                            backForward.setVisibility(0);
                            View fastForward = ((PlayerActivityExo) gestureCallback).binding.fastForward;
                            Checks.checkNotNullExpressionValue(fastForward, "binding.fastForward");
                            fastForward.setVisibility(8);
                        } else {
                            View fastForward = ((PlayerActivityExo) gestureCallback).binding.fastForward;
                            Checks.checkNotNullExpressionValue(fastForward, "binding.fastForward");
                            fastForward.setVisibility(0);
                            View backForward = ((PlayerActivityExo) gestureCallback).binding.backForward;
                            Checks.checkNotNullExpressionValue(backForward, "binding.backForward");
                            backForward.setVisibility(8);
                        }
                        ExoPlayer playerControl = ((PlayerActivityExo) gestureCallback).player;
                        if (playerControl != null) {
                            // The target is clamped: 5000 ms minus 10000 seeks to 0, while 55000
                            // plus 10000 with a 60000 ms duration is past the end, so it seeks to
                            // 59000.
                            if (j <= 0) {
                                playerControl.seekTo(0L);
                            } else if (playerControl.getDuration() < j) {
                                playerControl.seekTo(playerControl.getDuration() - 1000);
                            } else {
                                playerControl.seekTo(j);
                            }
                        }
                        // Pending hideSkipHandler messages are cleared before a new
                        // PlayerViewUpdater is posted 1000 ms later, so repeated double taps
                        // restart that delay instead of stacking it.
                        Handler handler = ((PlayerActivityExo) gestureCallback).getHideSkipHandler();
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        View resizeText = ((PlayerActivityExo) gestureCallback).binding.resizeText;
                        Checks.checkNotNullExpressionValue(resizeText, "binding.resizeText");
                        resizeText.setVisibility(8);
                        Handler handler2 = ((PlayerActivityExo) gestureCallback).getHideSkipHandler();
                        if (handler2 != null) {
                            handler2.postDelayed(new PlayerViewUpdater(0, (PlayerActivityExo) gestureCallback), 1000L);
                            return true;
                        }
                    }
                    // Reached when there is no position or no hide-skip handler; the tap is still
                    // consumed.
                    return true;
                }
            }
            case 2 -> {
                Checks.checkNotNullParameter(e, "e");
                ZoomImageView zoomImageView = (ZoomImageView) target;
                float[] matrixValues = zoomImageView.matrixValues;
                zoomImageView.transformMatrix.getValues(matrixValues);
                // The scale before the toggle is saved in zoomBeforeDoubleTap.
                zoomImageView.zoomBeforeDoubleTap = matrixValues[0];
                ZoomImageView zoomImageView2 = (ZoomImageView) target;
                float[] currentValues = zoomImageView2.matrixValues;
                // The toggle tests exact equality with 1.0, so any other scale, such as 1.3 after
                // a pinch, animates back to 1.0 about the tap coordinates.
                zoomImageView2.transformMatrix.getValues(currentValues);
                // Toggle between the unzoomed state and a 1.75x zoom
                ((ZoomImageView) target).animateZoomTo((currentValues[0] == 1.0f ? 1.75f : 1.0f) , e.getX(), e.getY());
                return true;
            }
        }
        return super.onDoubleTap(e);
    }

    public MultiModeGestureListener(View target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Uses mode 1 with a null target, so mode 1 callbacks return the base result until target is
     * assigned.
     */
    public MultiModeGestureListener() {
        this.mode = 1;
    }
}
