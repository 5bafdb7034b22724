// Stand-in for the AdMob mediation adapter class (not served): the key under which AdRequest.Builder keeps AdMob's own extras.
package com.google.ads.mediation.admob;

/** The AdMob network's adapter; requests name its class to pass extras (e.g. "collapsible") to AdMob. */
public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
