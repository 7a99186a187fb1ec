// Stand-in for Google's User Messaging Platform (UMP), which is not served here. No consent server
// can be reached, so an info update succeeds and says consent is not required, with no form
// available; canRequestAds is true once consent is not required or obtained, false before any
// update and after reset. The status is kept in the app's shared preferences, as the SDK keeps it
// across launches. A form, the privacy options form too, shows nothing and is dismissed at once,
// with no error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class UserMessagingPlatform {

    private static final String STATUS = "consent_status";

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess,
                    OnConsentInfoUpdateFailureListener onFailure) {
                prefs.edit().putInt(STATUS, ConsentStatus.NOT_REQUIRED).apply();
                onSuccess.onConsentInfoUpdateSuccess();
            }

            @Override
            public int getConsentStatus() {
                return prefs.getInt(STATUS, ConsentStatus.UNKNOWN);
            }

            @Override
            public boolean isConsentFormAvailable() {
                return false;
            }

            @Override
            public boolean canRequestAds() {
                int status = getConsentStatus();
                return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
            }

            @Override
            public void reset() {
                prefs.edit().remove(STATUS).apply();
            }
        };
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        onSuccess.onConsentFormLoadSuccess((activity, onDismissed) -> onDismissed.onConsentFormDismissed(null));
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener onDismissed) {
        onDismissed.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener onDismissed) {
        onDismissed.onConsentFormDismissed(null);
    }
}
