/*
 * Holds one playlist entry (a video or, by default, a folder) and lets Android pass it between
 * components by flattening it into a Parcel. writeToParcel writes all sixteen properties in
 * declaration order, and Creator.createFromParcel reads them back in that same order, so both
 * lists must change together.
 */
package com.project.videomusicplayer.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VideosModelForPlayList(
    var name: String = "",
    var size: String = "",
    var resolution: String = "",
    var thumbnail: String = "",
    var duration: String = "",
    var path: String = "",
    var id: Long = 0L,
    var parentId: Long = -1L,
    var isFav: Boolean = false,
    var isRecent: Boolean = false,
    var lastDuration: Long = 0L,
    var totalDuration: Long = 0L,
    var type: String = "folder",
    var uri: String? = null,
    var actualPath:String="",
    var currentIndex:Int=0
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(size)
        parcel.writeString(resolution)
        parcel.writeString(thumbnail)
        parcel.writeString(duration)
        parcel.writeString(path)
        parcel.writeLong(id)
        parcel.writeLong(parentId)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        parcel.writeInt(if (isFav) 1 else 0)
        parcel.writeInt(if (isRecent) 1 else 0)
        parcel.writeLong(lastDuration)
        parcel.writeLong(totalDuration)
        parcel.writeString(type)
        // uri is the only nullable property, so it is read back without a non-null assertion; a
        // null in any other string would throw on read.
        parcel.writeString(uri)
        parcel.writeString(actualPath)
        parcel.writeInt(currentIndex)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VideosModelForPlayList> {
        override fun createFromParcel(parcel: Parcel): VideosModelForPlayList {
            // Arguments are positional and must match both constructor and write order.
            return VideosModelForPlayList(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt()!!,
            )
        }

        override fun newArray(size: Int): Array<VideosModelForPlayList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideosModelForPlayList> = Creator()
    }
}
