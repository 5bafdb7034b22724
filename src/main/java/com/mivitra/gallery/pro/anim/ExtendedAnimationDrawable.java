/*
 * Copies each frame and its duration from an existing AnimationDrawable into a new one, then
 * reports each frame index the animation selects to an optional listener, which is called only
 * after the base class has switched the drawable.
 */
package com.mivitra.gallery.pro.anim;

import android.graphics.drawable.AnimationDrawable;

public class ExtendedAnimationDrawable extends AnimationDrawable {
    public interface OnFrameChangeListener { void onFrameChanged(int frameNumber); }
    private OnFrameChangeListener mFrameChangeListener;

    public ExtendedAnimationDrawable(AnimationDrawable d) {
        for (int i = 0; i < d.getNumberOfFrames(); i++) addFrame(d.getFrame(i), d.getDuration(i));
    }

    public void setFrameChangeListener(OnFrameChangeListener listener) { mFrameChangeListener = listener; }

    @Override
    public boolean selectDrawable(int index) {
        // The listener still receives the requested index when the base selection returns false.
        boolean response = super.selectDrawable(index);
        if (mFrameChangeListener != null) {
            mFrameChangeListener.onFrameChanged(index);
        }
        return response;
    }
}
