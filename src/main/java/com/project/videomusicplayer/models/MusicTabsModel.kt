/*
 * Holds one mutable, nullable text value that stays null unless supplied.
 */
package com.project.videomusicplayer.models

data class MusicTabsModel(
    var text : String? = null,
    )
