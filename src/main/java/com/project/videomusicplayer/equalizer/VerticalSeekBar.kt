package com.project.videomusicplayer.equalizer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * An equalizer band bar. Inside a VerticalSeekBarWrapper it is measured as a horizontal bar and
 * the wrapper turns it upright by view rotation; elsewhere it stays horizontal.
 */
class VerticalSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    /** True when the parent wrapper turns this bar upright. */
    fun isRotated(): Boolean = parent is VerticalSeekBarWrapper

    /** 270 degrees: the minimum at the bottom and the maximum at the top. */
    fun getRotationAngle(): Int = 270
}
