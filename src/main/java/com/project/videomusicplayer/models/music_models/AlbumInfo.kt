/*
 * Pairs a folder name and size with an optional track list.
 */
package com.project.videomusicplayer.models.music_models

data class AlbumInfo(val folderName: String,
                     var size: Int,
                     var musicList: List<MusicModel>?=null)
