/*
 * Static helper that sets a RenderNode's alpha; RenderNode needs API 29 or later.
 */
package app.statusactions;

import android.graphics.RenderNode;

public abstract class RenderNodeUtils {
    public static void setNodeAlpha(RenderNode node, float f) {
        node.setAlpha(f);
    }
}
