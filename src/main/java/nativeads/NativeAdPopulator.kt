package nativeads

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.mivitra.allformate.videoplay.hdvideoplayer.R

/**
 * Fills an inflated native ad layout from a loaded ad: headline, body, call to action and icon,
 * each shown only when the ad has it, then hands the ad to the view.
 */
class NativeAdPopulator {

    /** Fills the full-screen onboarding ad layout (full_native_ad). */
    fun populateFullNativeAd(nativeAd: NativeAd, adView: NativeAdView) = populate(nativeAd, adView)

    /** Fills the intro-slide ad layout (native_intro_screen). */
    fun populateIntroNativeAd(nativeAd: NativeAd, adView: NativeAdView) = populate(nativeAd, adView)

    private fun populate(nativeAd: NativeAd, adView: NativeAdView) {
        adView.headlineView = adView.findViewById(R.id.txtTitle)
        adView.bodyView = adView.findViewById(R.id.txtDiscription)
        adView.callToActionView = adView.findViewById(R.id.btn_ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.imgAppIcon)

        (adView.headlineView as TextView?)?.text = nativeAd.headline
        val body = nativeAd.body
        if (body != null) {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView?)?.text = body
        } else {
            adView.bodyView?.visibility = View.INVISIBLE
        }
        val callToAction = nativeAd.callToAction
        if (callToAction != null) {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button?)?.text = callToAction
        } else {
            adView.callToActionView?.visibility = View.INVISIBLE
        }
        val icon = nativeAd.icon
        if (icon != null) {
            (adView.iconView as ImageView?)?.setImageDrawable(icon.drawable)
            adView.iconView?.visibility = View.VISIBLE
        } else {
            adView.iconView?.visibility = View.GONE
        }
        // Called after every asset view is set, so the SDK sees the complete view.
        adView.setNativeAd(nativeAd)
    }
}
