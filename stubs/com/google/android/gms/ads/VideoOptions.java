// Stand-in for Google Mobile Ads' VideoOptions: the options of native video ads (the code sets none).
package com.google.android.gms.ads;

/** Options for the video assets of native ads; the code keeps the defaults. */
public final class VideoOptions {

    private VideoOptions() {
    }

    public static final class Builder {

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
