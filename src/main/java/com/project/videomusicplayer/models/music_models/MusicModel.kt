/*
 * Holds the metadata of one audio item or folder entry and lets it pass between Android components
 * as a Parcelable. The fields can be filled in from a converted output file, with
 * MediaMetadataRetriever supplying the album, artist and year. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order and with the same types.
 * Adding a field means changing both of them and the constructor's positional order.
 */
package com.project.videomusicplayer.models.music_models

import android.media.MediaMetadataRetriever
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.File

@Keep
data class MusicModel(
    var name: String = "",
    var size: String = "",
    var album: String = "",
    var albumId: Long? = 0L,
    var albumArt: String = "",
    var resolution: String = "",
    var thumbnail: String = "",
    var duration: String = "",
    var path: String = "",
    var id: Long = 0L,
    var isFav: Boolean = false,
    var isRecent: Boolean = false,
    var date: String = "",
    var lastDuration: Long = 0L,
    var totalDuration: Long = 0L,
    var totalLength: Long = 0L,
    var type: String = "folder",
    var uri: String? = null,
    var actualPath: String = "",
    var artist: String = "",
    var parentId: Long = -1L,
    var folderIndex: Int = 0,
    var audioCount: Int = 0
) : Parcelable {
    /**
     * Fills the fields from the file at outputPath. The duration and totalDuration fields both
     * take durationValue, so 185000 gives "185000" and 185000. The size and totalLength fields
     * both hold the file's byte length, as text and as a number, and a missing file gives 0. Any
     * metadata key the retriever lacks becomes an empty string.
     */
    fun fromMp4ToMp3Conversion(filePath: String, outputPath: String, durationValue: Int) {
        name = File(outputPath).name
        path = outputPath
        actualPath = outputPath
        duration = durationValue.toString()
        size = File(outputPath).length().toString()
        totalDuration = durationValue.toLong()
        type = "audio/mp3"
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(outputPath)
        album =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM) ?: ""
        artist =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
                ?: ""
        date =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_YEAR) ?: ""
        totalLength = File(outputPath).length()
        albumArt =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST)
                ?: ""

        // Frees the retriever. It must come after every extractMetadata call.
        mediaMetadataRetriever.release()
    }

    class Creator : Parcelable.Creator<MusicModel> {
        override fun createFromParcel(parcel: Parcel): MusicModel {
            // Arguments are positional and follow writeToParcel's order. For albumId, a flag int
            // is read first: 0 yields null, and otherwise a long follows. Every string except uri
            // is asserted non-null, so a null in any other string slot throws here.
            return MusicModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),// Read it as long
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MusicModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is how the Android Parcelable system finds the
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MusicModel> = Creator()
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(this.name)
        out.writeString(this.size)
        out.writeString(this.album)
        // A presence flag comes before albumId so the nullable Long can be restored. A null
        // albumId writes only 0 and no long.
        if (this.albumId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.albumId!!)
        }
        out.writeString(this.albumArt)
        out.writeString(this.resolution)
        out.writeString(this.thumbnail)
        out.writeString(this.duration)
        out.writeString(this.path)
        out.writeLong(this.id)
        // Booleans are written as 1 or 0, and any nonzero value reads back as true.
        out.writeInt(if (this.isFav) 1 else 0)
        out.writeInt(if (this.isRecent) 1 else 0)
        out.writeString(this.date)
        out.writeLong(this.lastDuration)
        out.writeLong(this.totalDuration)
        out.writeLong(this.totalLength)
        out.writeString(this.type)
        out.writeString(this.uri)
        out.writeString(this.actualPath)
        out.writeString(this.artist)
        out.writeLong(this.parentId)
        out.writeInt(this.folderIndex)
        out.writeInt(this.audioCount)

    }

    /**
     * 0 marks that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
