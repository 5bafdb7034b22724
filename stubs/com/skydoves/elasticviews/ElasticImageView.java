// Stand-in for elasticviews' ElasticImageView (not served): an image view that shrinks and springs back on click, then runs its listeners.
package com.skydoves.elasticviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.CycleInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with an elastic press: a click scales it to {@link #getScale()} and back within
 * {@link #getDuration()} ms; when the animation ends the click listener (d) and then the finish
 * listener (f) run.
 */
public class ElasticImageView extends AppCompatImageView {
    /** The click listener given to setOnClickListener; it runs once the press animation ends. */
    public View.OnClickListener d;
    /** Runs after the click listener when the press animation ends. */
    public ElasticFinishListener f;
    private float scale = 0.9f;
    private int duration = 500;

    public ElasticImageView(Context context) {
        super(context);
    }

    public ElasticImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElasticImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getScale() {
        return scale;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.d = listener;
        super.setOnClickListener(view -> press());
    }

    /** Plays the press animation unless one is running, then runs the listeners. */
    private void press() {
        if (getScaleX() != 1.0f) {
            return;
        }
        animate().setDuration(duration).scaleX(scale).scaleY(scale)
                .setInterpolator(new CycleInterpolator(0.5f))
                .withEndAction(() -> {
                    setScaleX(1.0f);
                    setScaleY(1.0f);
                    if (d != null) {
                        d.onClick(this);
                    }
                    if (f != null) {
                        f.onFinished();
                    }
                })
                .start();
    }
}
