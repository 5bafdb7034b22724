package com.project.videomusicplayer.Videotrimer.videocutter.utils;

import android.os.Parcel;
import android.os.Parcelable;

import trimming.TrimType;

/**
 * The trimmer screen's options, passed in its arguments under "trimOptions": the range mode,
 * whether the seek bar is hidden and the folder the trimmed video is written to.
 */
public final class TrimVideoOptions implements Parcelable {
    public TrimType trimType = TrimType.DEFAULT;
    public boolean hideSeekBar;
    public String destination;

    public TrimVideoOptions() {
    }

    private TrimVideoOptions(Parcel in) {
        this.trimType = TrimType.valueOf(in.readString());
        this.hideSeekBar = in.readInt() != 0;
        this.destination = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trimType.name());
        dest.writeInt(this.hideSeekBar ? 1 : 0);
        dest.writeString(this.destination);
    }

    public static final Parcelable.Creator<TrimVideoOptions> CREATOR = new Parcelable.Creator<TrimVideoOptions>() {
        @Override
        public TrimVideoOptions createFromParcel(Parcel in) {
            return new TrimVideoOptions(in);
        }

        @Override
        public TrimVideoOptions[] newArray(int size) {
            return new TrimVideoOptions[size];
        }
    };
}
