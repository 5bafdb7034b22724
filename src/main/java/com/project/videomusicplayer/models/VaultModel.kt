/*
 * Holds one vault entry's text fields, id, flags and playback positions, and lets Android pass it
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and the Creator behind
 * CREATOR reads them back in that same order.
 */
package com.project.videomusicplayer.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VaultModel(
    var name: String = "",
    var size: String = "",
    var resolution: String = "",
    var thumbnail: String = "",
    var duration: String = "",
    var path: String = "",
    var actualPath: String = "",
    var id: Long = 0,
    var isFav: Boolean = false,
    var isRecent: Boolean = false,
    var lastDuration: Long = 0,
    var totalDuration: Long = 0,
    var type:String ="folder",
    var uri: String? = null
) : Parcelable {
    /**
     * This order must match createFromParcel exactly. Booleans go out as ints, so isFav true is
     * written as 1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(size)
        out.writeString(resolution)
        out.writeString(thumbnail)
        out.writeString(duration)
        out.writeString(path)
        out.writeString(actualPath)
        out.writeLong(id)
        out.writeInt(if (isFav) 1 else 0)
        out.writeInt(if (isRecent) 1 else 0)
        out.writeLong(lastDuration)
        out.writeLong(totalDuration)
        out.writeString(type)
        out.writeString(uri)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VaultModel> {
        override fun createFromParcel(parcel: Parcel): VaultModel {
            // Each string except uri uses !!, so a null read for those fields throws instead of
            // building a model.
            return VaultModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * Android fills the slots of this null-filled array when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<VaultModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VaultModel> = Creator()
    }
}
