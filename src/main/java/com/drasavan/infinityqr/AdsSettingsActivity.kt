/*
 * Shows the ads privacy settings screen. Tapping the UMP options entry opens the User Messaging
 * Platform privacy options form. If the form closes without error, the current canRequestAds
 * result is saved in the app_prefs shared preferences and the activity is recreated. A separate
 * routine clears the stored consent and asks for it again from the start.
 */
package com.drasavan.infinityqr

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.drasavan.infinityqr.databinding.ActivityAdsSettingsBinding

class AdsSettingsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAdsSettingsBinding
    private val TAG = "AdsSettingsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge drawing is turned on before super.onCreate, so the window is laid out under
        // the system bars and the insets listener below has to supply the padding.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        
        binding = ActivityAdsSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the root by the system bar insets so content is not hidden behind the status
            // and navigation bars. The insets are returned unconsumed, so child views still
            // receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setupListeners()
    }

    private fun setupListeners() {
        binding.tvUmpOptions.setOnClickListener {
            handleConsentReview()
        }
    }

    private fun handleConsentReview() {
        val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(this)
        
        UserMessagingPlatform.showPrivacyOptionsForm(this) { formError ->
            if (formError == null) {
                // Update preference based on new consent status
                val canRequestAds = consentInformation.canRequestAds()
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so any later read of CAN_REQUEST_PERSONALIZED_ADS sees the new value
                // right away.
                getSharedPreferences("app_prefs", MODE_PRIVATE).edit()
                    .putBoolean("CAN_REQUEST_PERSONALIZED_ADS", canRequestAds)
                    .apply()
                
                Toast.makeText(this, getString(R.string.ump_updated), Toast.LENGTH_SHORT).show()
                recreate()
            } else {
                Log.e(TAG, formError.message)
            }
        }
    }

    /**
     * Erases all stored consent data and fetches the consent status again with default parameters.
     * It then shows the consent form if the SDK reports one is required. The activity is recreated
     * only when the form step finishes without error, and failures at either step are only logged.
     */
    private fun forceResetAndRequest() {
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.reset()
        
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(this, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                if (formError == null) recreate()
                else Log.e(TAG, formError.message)
            }
        }, { error ->
            Log.e(TAG, error.message)
        })
    }
}
