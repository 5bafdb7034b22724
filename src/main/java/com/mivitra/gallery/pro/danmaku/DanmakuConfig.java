/*
 * Builds a DanmakuContext once and caches it in a static field, so every later call returns that
 * same instance, including any changes made to it by callers.
 */
package com.mivitra.gallery.pro.danmaku;

import java.util.HashMap;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class DanmakuConfig {
    private static DanmakuContext danmakuContext;

    public static DanmakuContext getDefaultContext() {
        if (danmakuContext != null) {
            return danmakuContext;
        }

        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(1, 5); // 滚动弹幕最大显示5行
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        // Overlap prevention covers keys 1 and 5, while the line cap above covers key 1 only.
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);

        danmakuContext = DanmakuContext.create();
        // Each setter returns the context, so this chain configures the cached instance.
        danmakuContext
                .setDanmakuStyle(2, 3.0f)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair)
                .setDanmakuMargin(40);
        return danmakuContext;
    }
}
