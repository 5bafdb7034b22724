/*
 * Holds one onboarding slide's texts, resource ids and position, plus two mutable flags, and
 * writes them to and reads them from a Parcel by hand. writeToParcel and createFromParcel must use
 * the same field order, because a Parcel is read back by position, not by name.
 */
package com.project.videomusicplayer.ui.onboarding2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OnboardingSlideData(
    val title: String,
    val description: String,
    val btnText: String,
    val animId: Int,
    val indicatorImage: Int,
    val position: Int,
    var isAdLoaded: Boolean = false,
    var hasNavigated:Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeString(btnText)
        out.writeInt(animId)
        out.writeInt(indicatorImage)
        out.writeInt(position)
        // Booleans are stored as the ints 1 and 0. The reader treats any value other than 1 as
        // false.
        out.writeInt(if (isAdLoaded) 1 else 0)
        out.writeInt(if (hasNavigated) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OnboardingSlideData> {
        /**
         * readString()!! throws on a null string. writeToParcel writes only non-null strings,
         * because the three string properties are non-nullable.
         */
        override fun createFromParcel(parcel: Parcel): OnboardingSlideData {
            return OnboardingSlideData(
                parcel.readString()!!,           // title
                parcel.readString()!!,           // description
                parcel.readString()!!,           // btnText
                parcel.readInt(),                // animId
                parcel.readInt(),                // indicatorImage
                parcel.readInt(),                // position
                parcel.readInt() == 1,                 // isAdLoaded (1 = true, 0 = false)
                parcel.readInt() == 1                 // hasNavigated
            )
        }

        override fun newArray(size: Int): Array<OnboardingSlideData?> {
            return arrayOfNulls(size)
        }
    }
}
