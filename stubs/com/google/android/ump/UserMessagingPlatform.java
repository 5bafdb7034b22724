// Stand-in for the User Messaging Platform: consent is not required here, so ads may be requested and no form is shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The entry point of the consent SDK. */
public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    /** The process-wide consent information. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new NotRequiredConsentInformation();
        }
        return consentInformation;
    }

    /**
     * Shows the consent form when consent is required and not yet obtained. Here it never is, so the
     * listener is told on the main looper, with no error, that the form is done.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        new Handler(Looper.getMainLooper()).post(() -> onConsentFormDismissedListener.onConsentFormDismissed(null));
    }

    /** Consent state of a device where no consent is required: ads may always be requested. */
    private static final class NotRequiredConsentInformation implements ConsentInformation {
        /** The update finds that no consent is required and says so on the main looper. */
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            new Handler(Looper.getMainLooper()).post(onConsentInfoUpdateSuccessListener::onConsentInfoUpdateSuccess);
        }

        @Override
        public int getConsentStatus() {
            return ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public boolean canRequestAds() {
            return true;
        }
    }
}
