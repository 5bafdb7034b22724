// Stand-in for Meta Audience Network's AdComponentViewApi (the SDK is not in this build).
package com.facebook.ads.internal.api;

public interface AdComponentViewApi {
}
