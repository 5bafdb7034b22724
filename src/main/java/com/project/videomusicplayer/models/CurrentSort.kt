/*
 * Mutable sort flags where isName and isAtoZ start true and the rest false.
 */
package com.project.videomusicplayer.models

data class CurrentSort(
    var isName : Boolean = true,
    var isDate : Boolean = false,
    var isSize : Boolean = false,
    var isLength : Boolean = false,
    var isAtoZ : Boolean = true,
)
