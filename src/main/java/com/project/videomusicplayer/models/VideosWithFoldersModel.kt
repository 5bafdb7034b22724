/*
 * Holds one folder's videos plus list-display state, and flattens it to and from an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * Nested VideosModel entries are written inline by their own writeToParcel and rebuilt by
 * VideosModel.CREATOR. The list is preceded by its count and the optional videoObj by a 0/1
 * presence flag.
 */
package com.project.videomusicplayer.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VideosWithFoldersModel(
    var folderName: String ="",
    var videosList: List<VideosModel> = ArrayList(),
    var videoObj: VideosModel? = null,
    var bucketPath: String = "",
    var isExpanded: Boolean = false,
    var type: Int = 0,
    var parentPos: Int = 0,
    var positionInList: Int = 0,
    var date: Int = 0,
    var size: Int = 0,
    var length: Int = 0,

    ): Parcelable {

    /**
     * The write order here is the parcel layout that createFromParcel reads back, so adding or
     * reordering one write without matching the reader shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(folderName)
            // The count goes first so the reader knows how many entries to parse; an empty list
            // writes just 0.
            writeInt(videosList.size)
            videosList.forEach { model ->
                model.writeToParcel(parcel, flags)
            }
            // The flag lets the reader tell null from data: null writes only 0, while an object
            // writes 1 followed by its own fields.
            videoObj.let { obj ->
                if (obj == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    obj.writeToParcel(parcel,flags)
                }
            }

            writeString(bucketPath)
            // The Boolean travels as an Int and is read back as true for any nonzero value.
            writeInt(if (isExpanded) 1 else 0)
            writeInt(type)
            writeInt(parentPos)
            writeInt(positionInList)
            writeInt(date)
            writeInt(size)
            writeInt(length)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideosWithFoldersModel> {
            override fun createFromParcel(parcel: Parcel): VideosWithFoldersModel {
                // The !! throws if a null string is read here; the writer never stores one because
                // folderName is non-nullable.
                val folderName = parcel.readString()!!
                val videosSize = parcel.readInt()
                val list= mutableListOf<VideosModel>()
                // A written count of 3 runs this loop three times, and each VideosModel.CREATOR
                // call consumes one entry's data.
                for (i in  0 until videosSize) {
                    list.add(VideosModel.CREATOR.createFromParcel(parcel))
                }
                val videoObj:VideosModel? = if (parcel.readInt() == 0) {
                    null
                } else {
                    VideosModel.CREATOR.createFromParcel(parcel)
                }
                val bucketPath = parcel.readString()!!
                val isExpanded = parcel.readInt() != 0
                val type = parcel.readInt()
                val parentPos = parcel.readInt()
                val positionInList = parcel.readInt()
                val date = parcel.readInt()
                val size = parcel.readInt()
                val length = parcel.readInt()
                return   VideosWithFoldersModel(
                    folderName,
                    list,
                    videoObj,
                    bucketPath,
                    isExpanded,
                    type,
                    parentPos,
                    positionInList,
                    date,
                    size,
                    length
                )
            }

            override fun newArray(size: Int): Array<VideosWithFoldersModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
