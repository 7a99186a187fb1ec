/*
 * Drives the settings screen and its ads-settings screen under Robolectric. It checks which
 * intents their rows start, the footer's version text, and how a consent review rewrites the
 * stored ads flag. Each test builds its own activity and reads started intents back from the
 * activity's shadow.
 */
package com.drasavan.infinityqr

import android.content.Context
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @Test
    fun linksOpenTheBrowserAndTheFooterShowsTheVersion() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cardCommunity).visibility)
        assertEquals("Versión 1.0", activity.findViewById<TextView>(R.id.tv_version_footer).text)

        // Each row is clicked in turn and nextStartedActivity is read right after, which takes the
        // intent off the shadow's queue, so the three data strings line up with the rows in click
        // order.
        val opened = listOf(R.id.termsOfServiceRow, R.id.privacyPolicyRow, R.id.tv_donate).map {
            activity.findViewById<View>(it).performClick()
            shadowOf(activity).nextStartedActivity.dataString
        }
        assertEquals(
            listOf(
                "https://www.app-maker.example/inicio/infinityqr/t%C3%A9rminos-y-condiciones",
                "https://www.app-maker.example/inicio/infinityqr/pol%C3%ADticas-de-privacidad",
                "https://www.paypal.com/paypalme/ExampleDonor?country.x=GT&locale.x=es_XC"
            ),
            opened
        )

        activity.findViewById<View>(R.id.tvAdOptions).performClick()
        // The ad options row is expected to start an explicit intent, so it is matched by
        // component class name rather than by data.
        assertEquals(AdsSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun footerFallsBackWhenTheVersionCannotBeRead() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(SettingsActivity::class.java)
        // The controller is built first and the package removed before setup runs the lifecycle,
        // so the footer's version lookup finds no package and must show the fallback text.
        shadowOf(app.packageManager).removePackage(app.packageName)
        val activity = controller.setup().get()
        assertEquals("Versión desconocida", activity.findViewById<TextView>(R.id.tv_version_footer).text)
    }

    @Test
    fun consentReviewRewritesTheAdsFlag() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("CAN_REQUEST_PERSONALIZED_ADS", true).commit()
        val activity = Robolectric.buildActivity(AdsSettingsActivity::class.java).setup().get()

        // No consent info update has run, so the consent SDK cannot request ads yet.
        activity.findViewById<View>(R.id.tv_ump_options).performClick()

        // The flag was seeded true, so false here shows the click overwrote it;
        // UserMessagingPlatform answers canRequestAds false while no consent status is stored.
        assertFalse(prefs.getBoolean("CAN_REQUEST_PERSONALIZED_ADS", true))
        assertEquals("Preferencias de anuncios actualizadas", ShadowToast.getTextOfLatestToast())
    }
}
