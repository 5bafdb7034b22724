// Stand-in for Meta Audience Network's DynamicLoader (the SDK is not in this build).
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.internal.api.MediaViewApi;

public interface DynamicLoader {
    MediaViewApi createMediaViewApi();
}
