/*
 * Holds nullable, mutable text and a Drawable icon, both null by default.
 */
package com.project.videomusicplayer.models

import android.graphics.drawable.Drawable

data class TabsModel(
    var text : String? = null,
    var icon : Drawable? = null
)
