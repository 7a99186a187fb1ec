/*
 * Gates the first launch behind a privacy screen, then gathers ad consent through the User
 * Messaging Platform before opening MainActivity. A stored welcome_policy_accepted flag in
 * app_prefs sends returning users straight on. Otherwise the checkbox-guarded continue button
 * saves that flag and starts the consent chain. Every branch of requestConsentInfoUpdate,
 * loadConsentForm and the form's dismissal, whether success or error, ends in
 * initializeAdsAndStartMain. That method stores canRequestAds and forwards it as an extra.
 */
package com.drasavan.infinityqr

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.drasavan.infinityqr.databinding.ActivityWelcomeBinding

class WelcomeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWelcomeBinding
    /**
     * Assigned only in requestConsentAndStartMain. loadConsentForm and initializeAdsAndStartMain
     * read it, so they must run after that assignment.
     */
    private lateinit var consentInformation: ConsentInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // Defaults to false, so a fresh install or cleared app data shows the welcome screen.
        val hasSeenWelcome = prefs.getBoolean("welcome_policy_accepted", false)

        // Returning users skip the consent request. This path passes on the stored
        // CAN_REQUEST_PERSONALIZED_ADS value and leaves it untouched.
        if (hasSeenWelcome) {
            MobileAds.initialize(this) {}
            val intent = Intent(this, MainActivity::class.java)
            // If consent was never recorded, the default false tells MainActivity that
            // personalized ads can't be requested.
            intent.putExtra("CAN_REQUEST_PERSONALIZED_ADS", prefs.getBoolean("CAN_REQUEST_PERSONALIZED_ADS", false))
            startActivity(intent)
            // finish() keeps this activity off the back stack, and return skips the welcome UI
            // setup below.
            finish()
            return
        }

        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Converts 24dp to pixels and adds it to each system bar inset: for example, density
            // 3.0 adds 72px.
            val padding24dp = (24 * resources.displayMetrics.density).toInt()
            v.setPadding(
                systemBars.left + padding24dp,
                systemBars.top + padding24dp,
                systemBars.right + padding24dp,
                systemBars.bottom + padding24dp
            )
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }

        showWelcomePolicyDialog()
    }

    private fun showWelcomePolicyDialog() {
        // Mostrar la vista de privacidad
        binding.privacyInfoLayout.visibility = View.VISIBLE

        binding.continueButton.setOnClickListener {
            // A tap with the box unchecked does nothing. The flag is saved before consent starts,
            // so if the consent flow is interrupted, the next launch still skips this screen.
            if (binding.privacyCheckbox.isChecked) {
                val prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                prefs.edit {
                    putBoolean("welcome_policy_accepted", true)
                }
                requestConsentAndStartMain()
            }
        }

        binding.rejectAndExitButton.setOnClickListener {
            // Rejecting only closes the activity. The flag stays unset, so the screen appears
            // again on the next launch.
            finish()
        }

        binding.privacyLink.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, "https://www.qr-studio.example/inicio/infinityqr/pol%C3%ADticas-de-privacidad".toUri())
            // If no app can open the link, startActivity throws ActivityNotFoundException, which
            // is logged while the screen stays open.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.w("Welcome", "No hay navegador", e)
            }
        }

        binding.termsLink.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, "https://www.qr-studio.example/inicio/infinityqr/t%C3%A9rminos-y-condiciones".toUri())
            // Same handling as the privacy link.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.w("Welcome", "No hay navegador", e)
            }
        }
    }

    private fun requestConsentAndStartMain() {
        // Every request declares the user as not under the age of consent.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                // A form is loaded only when UMP reports one available. Otherwise, and on an
                // update error, the flow continues with UMP's current consent state.
                if (consentInformation.isConsentFormAvailable) {
                    loadConsentForm()
                } else {
                    initializeAdsAndStartMain()
                }
            },
            { formError ->
                Log.w("UMP", "Error al solicitar info de consentimiento: ${formError.message}")
                initializeAdsAndStartMain()
            }
        )
    }

    private fun loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(
            this,
            { consentForm ->
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    // A null error means the form was completed. A non-null error is logged. Both
                    // paths continue to MainActivity.
                    consentForm.show(this) { formError ->
                        if (formError == null) {
                            initializeAdsAndStartMain()
                        } else {
                            Log.w("UMP", "Error al mostrar el formulario: ${formError.message}")
                            initializeAdsAndStartMain()
                        }
                    }
                } else {
                    initializeAdsAndStartMain()
                }
            },
            { formError ->
                Log.w("UMP", "Error al cargar el formulario: ${formError.message}")
                initializeAdsAndStartMain()
            }
        )
    }

    private fun initializeAdsAndStartMain() {
        // The initialization callback is empty, so MainActivity starts without waiting for ads
        // setup to finish.
        MobileAds.initialize(this) {}
        // Read after the update or form, so it reflects the latest choice. It is persisted because
        // returning launches skip UMP and reuse this stored value.
        val canRequestAds = consentInformation.canRequestAds()
        getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit {
            putBoolean("CAN_REQUEST_PERSONALIZED_ADS", canRequestAds)
        }

        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("CAN_REQUEST_PERSONALIZED_ADS", canRequestAds)
        startActivity(intent)
        finish()
    }
}
