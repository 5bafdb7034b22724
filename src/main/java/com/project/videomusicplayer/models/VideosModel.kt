/*
 * VideosModel is one record type for a video or a folder entry, where type defaults to "folder",
 * and it carries playback progress, favourite and recent flags, and a folder position. It
 * implements Parcelable by hand: writeToParcel emits the fields in a fixed sequence and CREATOR
 * reads them back in that same sequence.
 */
package com.project.videomusicplayer.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VideosModel(
    var name: String = "",
    var size: String = "",
    var resolution: String = "",
    var thumbnail: String = "",
    var duration: String = "",
    var path: String = "",
    var id: Long = 0,
    var isFav: Boolean = false,
    var isRecent: Boolean = false,
    var lastDuration: Long = 0,
    var totalDuration: Long = 0,
    var type: String = "folder",
    var uri: String? = null,
    var actualPath: String = "",
    var parentId: Long = -1,
    var folderIndex: Int = 0,
    var date: Long? = null,
    var videoCount: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write sequence must match createFromParcel field for field, because a Parcel has no
     * field names and any mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(size)
        parcel.writeString(resolution)
        parcel.writeString(thumbnail)
        parcel.writeString(duration)
        parcel.writeString(path)
        parcel.writeLong(id)
        // Booleans travel as ints, 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isFav) 1 else 0)
        parcel.writeInt(if (isRecent) 1 else 0)
        parcel.writeLong(lastDuration)
        parcel.writeLong(totalDuration)
        parcel.writeString(type)
        // uri is the only nullable string, so it is the only one read back without a non-null
        // assertion.
        parcel.writeString(uri)
        parcel.writeString(actualPath)
        parcel.writeLong(parentId)
        parcel.writeInt(folderIndex)
        // Nullable date: presence flag followed by the value
        date?.let {
            // With date 500 this writes 1 then 500, and with a null date it writes only 0, so the
            // reader must check the flag before reading a long.
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(videoCount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideosModel> {
            // The values are passed by position, so they must follow the constructor's parameter
            // order as well as the write order.
            override fun createFromParcel(source: Parcel): VideosModel = VideosModel(
                source.readString()!!,            // name
                source.readString()!!,            // size
                source.readString()!!,            // resolution
                source.readString()!!,            // thumbnail
                source.readString()!!,            // duration
                source.readString()!!,            // path
                source.readLong(),                // id
                source.readInt() != 0,            // isFav
                source.readInt() != 0,            // isRecent
                source.readLong(),                // lastDuration
                source.readLong(),                // totalDuration
                source.readString()!!,            // type
                source.readString(),              // uri
                source.readString()!!,            // actualPath
                source.readLong(),                // parentId
                source.readInt(),                 // folderIndex
                if (source.readInt() == 0) null else source.readLong(), // date
                source.readInt()                  // videoCount
            )

            override fun newArray(size: Int): Array<VideosModel?> = arrayOfNulls(size)
        }
    }
}
