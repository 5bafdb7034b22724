// Stand-in for AppLovin MAX's MaxAdListener (the SDK is not in this build: the app calls none of its API, and its internals named in the app's dispatchers belong to another SDK version).
package com.applovin.mediation;

public interface MaxAdListener {
}
