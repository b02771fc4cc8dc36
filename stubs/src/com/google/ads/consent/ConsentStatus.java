// Stand-in for the Google Mobile Ads Consent SDK's ConsentStatus (com.google.ads.consent), which no
// registry here serves: the user's choice of personalized or non-personalized ads, or none yet.
package com.google.ads.consent;

public enum ConsentStatus {
    PERSONALIZED,
    NON_PERSONALIZED,
    UNKNOWN
}
