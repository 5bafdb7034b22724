package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout

/** True when every one of the permissions is granted. */
fun hasPermissions(context: Context, vararg permissions: String): Boolean = f_2.K0(context, *permissions)

/** Requests the permissions with request code 1010 (handled in MainActivity.onRequestPermissionsResult). */
fun askPermissions(activity: Activity, vararg permissions: String) = f_2.o1(activity, *permissions)

/** True when the active network has internet access. */
fun isNetworkAvailable(context: Context): Boolean = f_2.X0(context)

/** Loads a banner into the container, the shimmer showing until it loads. */
fun loadBannerAd(activity: Activity, container: FrameLayout, shimmer: ShimmerFrameLayout) = f_2.x1(activity, container, shimmer)

/** Shows the held interstitial; onDone runs after it closes, or at once when none is held. */
fun showInterstitialAd(activity: Activity, onDone: () -> Unit) = f_2.A1(activity, onDone)
