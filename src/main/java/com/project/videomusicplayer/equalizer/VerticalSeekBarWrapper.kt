/*
 * Hosts a VerticalSeekBar as its first child and sizes and places it inside the padded area. When
 * the bar reports it is rotated, measuring swaps the width and height specs, and onSizeChanged
 * rotates the bar by 90 or 270 degrees about a corner pivot, then shifts it so it sits centred
 * across the width. When not rotated, the bar fills the inner height and is centred by a left
 * margin. Measuring defers to FrameLayout when the width is exact or no such child exists.
 */
package com.project.videomusicplayer.equalizer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import kotlin.math.max

/**
 * A null context throws NullPointerException here through the !!.
 */
class VerticalSeekBarWrapper(
    context: Context?,
    attrs: AttributeSet?,
) : FrameLayout(context!!, attrs, 0) {
    /**
     * Returns null if there are no children or the first child is not a VerticalSeekBar; later
     * children are ignored.
     */
    private fun getChildSeekBar(): VerticalSeekBar? = (0.takeIf { childCount > 0 }?.let { getChildAt(it) }) as? VerticalSeekBar

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        val seekBar = getChildSeekBar()

        // In case there is no VerticalSeekBar, return super's onMeasure
        if (seekBar == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        // Calculate width
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            var measuredWidth: Int
            var measuredHeight: Int

            val paddingHorizontal = paddingLeft + paddingRight
            // Each spec keeps the parent's mode, with the padding taken off and the size kept at 0
            // or more.
            val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(max(0, widthSpecSize - paddingHorizontal), widthSpecMode)
            val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(max(0, heightSpecSize - (paddingTop + paddingBottom)), heightSpecMode)

            // Measure the child with the new measure specs
            if (getChildSeekBar()?.isRotated() == true) {
                seekBar.measure(newHeightMeasureSpec, newWidthMeasureSpec)
                measuredWidth = seekBar.measuredHeight
                measuredHeight = seekBar.measuredWidth
            } else {
                seekBar.measure(newWidthMeasureSpec, newHeightMeasureSpec)
                measuredWidth = seekBar.measuredWidth
                measuredHeight = seekBar.measuredHeight
            }

            // Padding is added back, so with 10 on each side the 48 above reports 68 before
            // resolveSizeAndState fits it to the parent's spec.
            measuredWidth += paddingHorizontal
            measuredHeight += paddingTop + paddingBottom

            // Setup measured dimension
            setMeasuredDimension(
                resolveSizeAndState(measuredWidth, widthMeasureSpec, 0),
                resolveSizeAndState(measuredHeight, heightMeasureSpec, 0),
            )
            return
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        // VerticalSeekBar is ready to be rotated into LTR or RTL mode
        if (getChildSeekBar()?.isRotated() == true) {
            // Since VerticalSeekBar now has width and height flipped, the specs are swapped
            getChildSeekBar()?.also {
                val widthSpec = MeasureSpec.makeMeasureSpec(max(0, w - (paddingLeft + paddingRight)), MeasureSpec.AT_MOST)
                val heightSpec = MeasureSpec.makeMeasureSpec(max(0, h - (paddingTop + paddingBottom)), MeasureSpec.EXACTLY)

                // The bar is measured sideways: its width is fixed to the inner height, and its
                // height may be at most the inner width.
                it.measure(heightSpec, widthSpec)
            }

            // Rotate, transform and layout VerticalSeekBar child
            getChildSeekBar()?.also {
                val defaultConfig = layoutDirection == View.LAYOUT_DIRECTION_LTR
                val isLtr = defaultConfig
                val rotation = it.getRotationAngle()

                // Reuse its cached measurements
                val measuredWidth = it.measuredWidth
                val measuredHeight = it.measuredHeight
                // Half the space left across the width; for an inner width 100 and bar height 40
                // it is 30.
                val horizontalShift =
                    (
                        max(0, w - (paddingLeft + paddingRight)) - measuredHeight
                    ).toFloat() * 0.5f

                // Before rotation the bar's length runs along its width, so that width is set to
                // the inner height.
                it.layoutParams =
                    it.layoutParams.apply {
                        this.width = max(0, h - (paddingTop + paddingBottom))
                        this.height = LayoutParams.WRAP_CONTENT
                    }

                // Update pivot point
                it.pivotX = if (isLtr) 0f else max(0, h - (paddingTop + paddingBottom)).toFloat()
                it.pivotY = 0f

                // With the numbers above at 90 in LTR, rotating about the top-left puts the bar at
                // x -40 to 0, and a shift of 30 + 40 = 70 moves it to 30 to 70; at 270, the shift
                // of 30 plus a y shift of the bar's width bring it to the same band. Any other
                // angle leaves rotation and translation as they were.
                when (rotation) {
                    90 -> {
                        it.rotation = 90f

                        if (isLtr) {
                            // Move the rotated VerticalSeekBar to where it belongs
                            it.translationX = horizontalShift + measuredHeight
                            it.translationY = 0f
                        } else {
                            // Move the rotated VerticalSeekBar to where it belongs
                            it.translationX = -horizontalShift
                            it.translationY = measuredWidth.toFloat()
                        }
                    }

                    270 -> {
                        it.rotation = 270f

                        if (isLtr) {
                            // Move the rotated VerticalSeekBar to where it belongs
                            it.translationX = horizontalShift
                            it.translationY = measuredWidth.toFloat()
                        } else {
                            // Move the rotated VerticalSeekBar to where it belongs
                            it.translationX = -(horizontalShift + measuredHeight)
                            it.translationY = 0f
                        }
                    }
                }
            }
        } else {
            // Not rotated: the bar keeps its natural width and fills the inner height.
            getChildSeekBar()?.also {
                val horizontalPadding = paddingLeft + paddingRight
                val verticalPadding = paddingTop + paddingBottom

                (it.layoutParams as FrameLayout.LayoutParams).apply {
                    width = LayoutParams.WRAP_CONTENT
                    height = max(0, h - verticalPadding)
                }

                it.layoutParams = it.layoutParams.apply {
                    width = LayoutParams.WRAP_CONTENT
                    height = max(0, h - verticalPadding)
                }

                // A spec of 0 is UNSPECIFIED with size 0, so this first pass gives the bar's
                // natural width, which is used to centre it.
                it.measure(0, 0)
                val measuredWidth = it.measuredWidth

                it.measure(
                    MeasureSpec.makeMeasureSpec(max(0, w - horizontalPadding), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(max(0, h - verticalPadding), MeasureSpec.EXACTLY),
                )

                it.layoutParams =
                    it.layoutParams.apply {
                        this as FrameLayout.LayoutParams
                        gravity = (Gravity.TOP or Gravity.LEFT)

                        // Centres the bar: inner width 100 and natural width 40 give a left margin
                        // of 30.
                        leftMargin = (max(0, w - horizontalPadding) - measuredWidth) / 2
                    }
            }
        }

        super.onSizeChanged(w, h, oldw, oldh)
    }
}
