/*
 * Models one artist's group of tracks, holding its track list, an optional single track, a path
 * and list-position and expansion state, and lets it travel between Android components as a
 * Parcelable. writeToParcel flattens the fields in one fixed sequence and CREATOR.createFromParcel
 * reads them back in exactly the same sequence, so any field added, removed or reordered on one
 * side must change on the other too. Nested tracks are written by MusicModel's own writeToParcel
 * and rebuilt through MusicModel.CREATOR.
 */
package com.project.videomusicplayer.models.music_models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AudioArtistModel(
    var artistName: String = "",
    var audioList: MutableList<MusicModel> = java.util.ArrayList(),
    var musicObj: MusicModel? = null,
    var bucketPath: String = "",
    var isExpanded: Boolean = false,
    var type: String = "",
    var parentPos: Int = 0,
    var positionInList: Int = 0
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.artistName)
        val audioListCopy = this.audioList
        // The count goes first so the reader knows how many tracks to read; an empty list writes
        // just 0 and no track data.
        out.writeInt(audioListCopy.size)
        val audioListIterator = audioListCopy.iterator()
        while (audioListIterator.hasNext()) {
            audioListIterator.next().writeToParcel(out, flags)
        }
        val music = this.musicObj
        // a leading flag marks whether the optional track follows
        if (music == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            music.writeToParcel(out, flags)
        }
        out.writeString(this.bucketPath)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (this.isExpanded) 1 else 0)
        out.writeString(this.type)
        out.writeInt(this.parentPos)
        out.writeInt(this.positionInList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioArtistModel> = object : Parcelable.Creator<AudioArtistModel> {
            override fun createFromParcel(parcel: Parcel): AudioArtistModel {
                val audioArtistModel = AudioArtistModel()
                // The non-null assertion throws if this slot holds a null string; the writer
                // always writes a non-null artistName here.
                audioArtistModel.artistName = parcel.readString()!!
                val size = parcel.readInt()
                val arrayList = java.util.ArrayList<MusicModel>(size)
                val count = size
                var i = 0
                // Reads exactly size tracks before moving on: with size 3, three tracks are read
                // and the next int is the musicObj flag.
                while (i != count) {
                    arrayList.add(MusicModel.CREATOR.createFromParcel(parcel))
                    i++
                }
                audioArtistModel.audioList = arrayList
                // Flag 0 means nothing else was written for this field, so null is set without
                // reading further; any other value means a track follows.
                audioArtistModel.musicObj = if (parcel.readInt() == 0) null else MusicModel.CREATOR.createFromParcel(parcel)
                audioArtistModel.bucketPath = parcel.readString()!!
                audioArtistModel.isExpanded = parcel.readInt() != 0
                audioArtistModel.type = parcel.readString()!!
                audioArtistModel.parentPos = parcel.readInt()
                audioArtistModel.positionInList = parcel.readInt()
                return audioArtistModel
            }

            // Gives the platform an array of the requested length with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<AudioArtistModel>(size)
        }
    }
}
