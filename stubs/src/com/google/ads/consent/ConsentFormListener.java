// Stand-in for the Google Mobile Ads Consent SDK's ConsentFormListener: told when the consent form
// closes, with the status the user chose (UNKNOWN when the form was dismissed without a choice).
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }
}
