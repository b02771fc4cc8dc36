// Stand-in for the Google Mobile Ads Consent SDK's ConsentForm: instead of the SDK's web form it
// shows a plain dialog with the two choices and reports the chosen status to its listener.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

public class ConsentForm {
    private final Context context;
    private final ConsentFormListener listener;

    private ConsentForm(Builder builder) {
        context = builder.context;
        listener = builder.listener;
    }

    public void show() {
        // Unlike the SDK, show works without an earlier load and never reports a form error.
        new AlertDialog.Builder(context)
                .setMessage("Can we continue to use your data to tailor ads for you?")
                .setPositiveButton("Yes, continue to see relevant ads",
                        (dialog, which) -> listener.onConsentFormClosed(ConsentStatus.PERSONALIZED, false))
                .setNegativeButton("No, see ads that are less relevant",
                        (dialog, which) -> listener.onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, false))
                .setOnCancelListener(dialog -> listener.onConsentFormClosed(ConsentStatus.UNKNOWN, false))
                .show();
    }

    public static class Builder {
        private final Context context;
        private ConsentFormListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
