// Stand-in for crystalrangeseekbar's CrystalSeekbar (not served): a bar with one thumb at the value set in h and applied by a().
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A single-thumb seek bar over [minValue, maxValue]; the thumb moves where h says once a() applies it. */
public class CrystalSeekbar extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue = 0f;
    private float maxValue = 100f;
    /** The thumb's start value, taken by the next a(). */
    public float h;
    private float value;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barPaint.setColor(0xFFC6C6C6);
        thumbPaint.setColor(0xFF0C81F6);
    }

    /** Applies the start value h, kept within the bar's range, and redraws. */
    public void a() {
        value = Math.max(minValue, Math.min(maxValue, h));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float centerY = getHeight() / 2f;
        barPaint.setStrokeWidth(radius / 2f);
        canvas.drawLine(left, centerY, right, centerY, barPaint);
        float fraction = maxValue > minValue ? (value - minValue) / (maxValue - minValue) : 0f;
        canvas.drawCircle(left + (right - left) * fraction, centerY, radius, thumbPaint);
    }
}
