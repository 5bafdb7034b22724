/*
 * Shows a freshly loaded native ad in a small layout inside a given container. The class is the
 * ad-load listener. When an ad arrives it clears AdState.inFlight and inflates the layout. It then
 * registers and fills the headline, body, call-to-action and icon views, binds the ad to the view,
 * makes that view the container's only child and attaches a paid-event listener.
 */
package ads2

import ads.CallbackHub
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.mivitra.allformate.videoplay.hdvideoplayer.R

class NativeAdInflater(val inflater: LayoutInflater, val adContainer: FrameLayout) :

    NativeAd.OnNativeAdLoadedListener {

    /**
     * The layout's root must be a NativeAdView with the txtTitle, txtDiscription,
     * btn_ad_call_to_action and imgAppIcon ids used below, or the casts fail.
     */
    val layoutRes=R.layout.native_temp_small_top_botton

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The flag is cleared first, so it is already reset even if a later step throws.
        AdState.inFlight=false

        Log.d("loadRequest", "NativeAdLoaded: ")
        val nativeAdViewNativeAd = inflater
            .inflate(layoutRes, null) as NativeAdView

        // Each asset view is registered with the NativeAdView before setNativeAd, so the ad SDK
        // knows which views show which assets.
        nativeAdViewNativeAd.headlineView = nativeAdViewNativeAd.findViewById(R.id.txtTitle)
        nativeAdViewNativeAd.bodyView = nativeAdViewNativeAd.findViewById(R.id.txtDiscription)
        nativeAdViewNativeAd.callToActionView = nativeAdViewNativeAd.findViewById(R.id.btn_ad_call_to_action)
        nativeAdViewNativeAd.iconView = nativeAdViewNativeAd.findViewById(R.id.imgAppIcon)

        (nativeAdViewNativeAd.headlineView as TextView).text = nativeAd.headline
        val body = nativeAd.body
        if (body != null) {
            nativeAdViewNativeAd.bodyView?.visibility = View.VISIBLE
            (nativeAdViewNativeAd.bodyView as TextView).text = body
        } else {
            // INVISIBLE keeps the empty body's space in the layout, unlike the icon below, which
            // collapses with GONE.
            nativeAdViewNativeAd.bodyView?.visibility = View.INVISIBLE
        }

        val callToAction = nativeAd.callToAction
        if (callToAction != null) {
            nativeAdViewNativeAd.callToActionView?.visibility = View.VISIBLE
            (nativeAdViewNativeAd.callToActionView as Button).text = callToAction
        } else {
            nativeAdViewNativeAd.callToActionView?.visibility = View.INVISIBLE
        }

        val icon = nativeAd.icon
        if (icon != null) {
            (nativeAdViewNativeAd.iconView as ImageView).setImageDrawable(icon.drawable)
            nativeAdViewNativeAd.iconView?.visibility = View.VISIBLE
        } else {
            nativeAdViewNativeAd.iconView?.visibility = View.GONE
        }

        // Binding comes after every asset view is filled.
        nativeAdViewNativeAd.setNativeAd(nativeAd)
        // Clearing first means a newly loaded ad replaces any earlier one instead of stacking.
        adContainer.removeAllViews()
        adContainer.addView(nativeAdViewNativeAd)
        // Paid events for this ad are reported through a CallbackHub.
        nativeAd.setOnPaidEventListener(CallbackHub(10))
    }
}
