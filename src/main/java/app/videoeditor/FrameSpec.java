/*
 * Mutable holder for a bitmap with its size, scale, start offset and frame index.
 */
package app.videoeditor;

import android.graphics.Bitmap;

public final class FrameSpec {
    public static final int NONE = 0;
    public Bitmap bitmap;
    public int width;
    public int height;
    public float scale;
    public float startX;
    public float startY;
    public int frameIndex;
}
