// Stand-in for Meta Audience Network's MediaViewApi (the SDK is not in this build).
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public interface MediaViewApi extends AdComponentViewApiProvider {
    void initialize(AdViewConstructorParams params, MediaView mediaView);
}
