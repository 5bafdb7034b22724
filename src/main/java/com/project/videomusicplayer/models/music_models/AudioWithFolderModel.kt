/*
 * Models one folder's group of tracks, holding its track list, an optional single track, the
 * bucket path, an integer type, position and expansion state, and a total duration, and lets it
 * travel between Android components as a Parcelable. writeToParcel writes the fields in one fixed
 * sequence and CREATOR reads them back in that same sequence, so both sides must change together.
 * It differs from the artist model in that type is an Int and a Long totalDuration is written
 * last.
 */
package com.project.videomusicplayer.models.music_models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AudioWithFolderModel(
    var folderName: String = "",
    var audioList: MutableList<MusicModel> = java.util.ArrayList(),
    var musicObj: MusicModel? = null,
    var bucketPath: String = "",
    var isExpanded: Boolean = false,
    var type: Int = 0,
    var parentPos: Int = 0,
    var positionInList: Int = 0,
    var totalDuration: Long = 0
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.folderName)
        val audioListCopy = this.audioList
        // The size prefix tells the reader how many nested tracks follow; each one is written by
        // MusicModel itself.
        out.writeInt(audioListCopy.size)
        val audioListIterator = audioListCopy.iterator()
        while (audioListIterator.hasNext()) {
            audioListIterator.next().writeToParcel(out, flags)
        }
        val music = this.musicObj
        // a leading flag marks whether the optional track follows
        if (music == null) {
            // Writing 0 with nothing after it marks an absent track; 1 is followed by that track's
            // data.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            music.writeToParcel(out, flags)
        }
        out.writeString(this.bucketPath)
        out.writeInt(if (this.isExpanded) 1 else 0)
        // Here type is written as an Int, so the reader must use readInt at this position and not
        // readString.
        out.writeInt(this.type)
        out.writeInt(this.parentPos)
        out.writeInt(this.positionInList)
        // The duration is the last value written, so the reader must read it last, and as a Long.
        out.writeLong(this.totalDuration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioWithFolderModel> =
            object : Parcelable.Creator<AudioWithFolderModel> {
                override fun createFromParcel(parcel: Parcel): AudioWithFolderModel {
                    val audioWithFolderModel =
                        AudioWithFolderModel().apply {
                            this.folderName = parcel.readString()!!
                            val size = parcel.readInt()
                            val arrayList = java.util.ArrayList<MusicModel>(size)
                            val count = size
                            var i = 0
                            // The loop stops after size reads, so with size 0 no track is read and
                            // the list stays empty.
                            while (i != count) {
                                arrayList.add(MusicModel.CREATOR.createFromParcel(parcel))
                                i++
                            }
                            this.audioList = arrayList
                            // A zero flag yields null and consumes nothing more; any other flag
                            // reads one track through MusicModel.CREATOR.
                            this.musicObj = if (parcel.readInt() == 0) null else MusicModel.CREATOR.createFromParcel(
                                parcel
                            )
                            this.bucketPath = parcel.readString()!!
                            // Any nonzero int becomes true, matching the 1 or 0 the writer stores.
                            this.isExpanded = parcel.readInt() != 0
                            this.type = parcel.readInt()
                            this.parentPos = parcel.readInt()
                            this.positionInList = parcel.readInt()
                            this.totalDuration = parcel.readLong()
                        }
                    return audioWithFolderModel
                }

                override fun newArray(size: Int) = arrayOfNulls<AudioWithFolderModel>(size)
            }
    }
}
