/*
 * A Parcelable holding six text fields, so that one media item can travel inside an Intent or
 * Bundle. writeToParcel and CREATOR.createFromParcel must stay in step field by field.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of MediaService's queue (the MEDIA_ITEMS extra): what the player loads and the
 * notification shows.
 */
public final class TrimProgressListener implements Parcelable {
    public final String title;
    public final String artist;
    public final String album;
    public final String artworkPath;
    public final String mediaId;
    public final String sourcePath;

    public TrimProgressListener(String title, String artist, String album, String artworkPath, String mediaId, String sourcePath) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.artworkPath = artworkPath;
        this.mediaId = mediaId;
        this.sourcePath = sourcePath;
    }

    public static final Parcelable.Creator<TrimProgressListener> CREATOR = new Parcelable.Creator<TrimProgressListener>() {
        @Override
        public TrimProgressListener createFromParcel(Parcel in) {
            // Reads the six strings in the exact order writeToParcel writes them, because a parcel
            // has no field names. Swapping two lines on either side would silently swap those
            // fields.
            return new TrimProgressListener(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public TrimProgressListener[] newArray(int size) {
            return new TrimProgressListener[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written and read back as null, since Parcel's string methods carry null.
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(album);
        dest.writeString(artworkPath);
        dest.writeString(mediaId);
        dest.writeString(sourcePath);
    }
}
