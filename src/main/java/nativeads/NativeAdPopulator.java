package nativeads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * Fills an inflated native ad view with a loaded ad for the onboarding pages: headline, body,
 * call to action and icon (hidden when the ad has none), then hands the ad to the view.
 */
public final class NativeAdPopulator {

    /** The full-screen native ad page. */
    public final void populateFullNativeAd(NativeAd nativeAd, NativeAdView adView) {
        populateNativeAdView(nativeAd, adView);
    }

    /** The intro page's native ad. */
    public final void populateIntroNativeAd(NativeAd nativeAd, NativeAdView adView) {
        populateNativeAdView(nativeAd, adView);
    }

    public final void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.txtTitle));
        adView.setBodyView(adView.findViewById(R.id.txtDiscription));
        adView.setCallToActionView(adView.findViewById(R.id.btn_ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.imgAppIcon));
        if (adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        if (adView.getBodyView() != null) {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (adView.getCallToActionView() != null) {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (adView.getIconView() != null) {
            if (nativeAd.getIcon() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            } else {
                adView.getIconView().setVisibility(View.GONE);
            }
        }
        adView.setNativeAd(nativeAd);
    }
}
