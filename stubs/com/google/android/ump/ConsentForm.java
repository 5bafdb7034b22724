// Stand-in for the User Messaging Platform's ConsentForm: the consent dialog (never needed here: consent is not required).
package com.google.android.ump;

/** The consent dialog. */
public interface ConsentForm {

    /** Told when the form is dismissed, or at once when no form is required; formError is null on success. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
