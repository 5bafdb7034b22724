package com.project.videomusicplayer.ui.onlineplayer;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import app.webplayer.PlayerGestureHelper;

/**
 * Player view of the network stream screen. A vertical swipe on its left half steps the window
 * brightness, on its right half the music volume; the new level shows in the error message view
 * until the text clear runnable empties it again.
 */
public final class CustomPlayerView extends PlayerView {
    public static final int DEFAULT_VALUE = 0;
    /** Swipe distance, as a share of the view height, that makes one step. */
    private static final float STEP_SHARE = 1f / 30f;

    /** The player's error message view, which also shows the gesture levels. */
    public TextView gestureInfoView;
    public PlayerGestureHelper brightnessControl;
    /** Empties the message view and drops its icon and backdrop (what TaskRunnable kind 15 does). */
    public final Runnable textClearRunnable = () -> {
        setCustomErrorMessage(null);
        if (this.gestureInfoView != null) {
            this.gestureInfoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        setHighlight(false);
    };
    private final GestureDetector gestureDetector;
    private final AudioManager audioManager;
    private boolean scrolling;
    private float pendingDistance;

    public CustomPlayerView(Context context) {
        this(context, null);
    }

    public CustomPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.gestureInfoView = findViewById(androidx.media3.ui.R.id.exo_error_message);
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent start, MotionEvent current, float distanceX, float distanceY) {
                if (brightnessControl == null || start == null || Math.abs(distanceY) <= Math.abs(distanceX)) {
                    return false;
                }
                scrolling = true;
                removeCallbacks(textClearRunnable);
                pendingDistance += distanceY;
                float step = getHeight() * STEP_SHARE;
                while (step > 0 && Math.abs(pendingDistance) >= step) {
                    boolean up = pendingDistance > 0;
                    pendingDistance -= up ? step : -step;
                    if (start.getX() < getWidth() / 2f) {
                        brightnessControl.adjustBrightness(CustomPlayerView.this, up);
                    } else {
                        brightnessControl.adjustVolume(audioManager, CustomPlayerView.this, up);
                    }
                }
                return true;
            }
        });
    }

    public final Runnable getTextClearRunnable() {
        return this.textClearRunnable;
    }

    /** Sets the helper that swipes drive; without one the view only toggles its controls. */
    public final void setBrightnessControl(PlayerGestureHelper helper) {
        this.brightnessControl = helper;
    }

    /** A highlighted message sits on a dark backdrop; the gesture levels show without one. */
    public final void setHighlight(boolean highlight) {
        if (this.gestureInfoView != null) {
            this.gestureInfoView.setBackgroundColor(highlight ? 0x80000000 : 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = this.gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean wasScrolling = this.scrolling;
            this.scrolling = false;
            this.pendingDistance = 0;
            if (wasScrolling) {
                postDelayed(this.textClearRunnable, 1200);
                return true;
            }
        }
        return this.scrolling || handled || super.onTouchEvent(event);
    }
}
