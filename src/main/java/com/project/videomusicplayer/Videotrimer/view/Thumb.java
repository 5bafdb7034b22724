package com.project.videomusicplayer.Videotrimer.view;

/**
 * One handle of a RangeSeekBarView: index 0 marks the start of the selection, 1 its end. value is
 * the handle's place as a percentage of the video, position the same place in pixels.
 */
public final class Thumb {
    public final int index;
    public float value;
    public float position;

    public Thumb(int index) {
        this.index = index;
    }
}
