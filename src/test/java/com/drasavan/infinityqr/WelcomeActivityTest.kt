/*
 * Checks the first-run privacy screen. Continue stores acceptance and opens the main screen only
 * once the box is ticked, and reject finishes without storing anything. Later launches go straight
 * to the main screen and pass the stored personalized-ads flag as an intent extra. The last test
 * checks the application class and the night mode it leaves set.
 */
package com.drasavan.infinityqr

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    /**
     * Robolectric gives each test a fresh application, so this file starts empty and a test sees
     * only what it or the activity writes.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    private fun launch() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    @Test
    fun firstLaunchShowsPrivacyScreenAndContinueWaitsForTheBox() {
        val activity = launch()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.privacyInfoLayout).visibility)

        activity.findViewById<Button>(R.id.continueButton).performClick()

        // A null next intent together with the missing key shows that the unticked click neither
        // stored consent nor navigated.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(prefs.contains("welcome_policy_accepted"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun continueWithTheBoxTickedStoresConsentAndOpensMain() {
        val activity = launch()
        activity.findViewById<CheckBox>(R.id.privacy_checkbox).isChecked = true
        activity.findViewById<Button>(R.id.continueButton).performClick()

        assertTrue(prefs.getBoolean("welcome_policy_accepted", false))
        // Ticking the privacy box also sets the personalized-ads flag to true, and the same value
        // travels to the main screen as an extra.
        assertTrue(prefs.getBoolean("CAN_REQUEST_PERSONALIZED_ADS", false))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("CAN_REQUEST_PERSONALIZED_ADS", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rejectFinishesAndLinksOpenTheBrowser() {
        val activity = launch()
        activity.findViewById<TextView>(R.id.privacyLink).performClick()
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        // Only the path endings are compared, so the links are checked without depending on the
        // host.
        assertTrue(privacy.dataString!!.endsWith("pol%C3%ADticas-de-privacidad"))
        activity.findViewById<TextView>(R.id.termsLink).performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("t%C3%A9rminos-y-condiciones"))

        activity.findViewById<Button>(R.id.rejectAndExitButton).performClick()

        assertTrue(activity.isFinishing)
        assertFalse(prefs.contains("welcome_policy_accepted"))
    }

    @Test
    fun laterLaunchGoesStraightToMain() {
        // An earlier refusal of personalized ads is passed on.
        prefs.edit().putBoolean("welcome_policy_accepted", true).putBoolean("CAN_REQUEST_PERSONALIZED_ADS", false).commit()

        // Only create is run, because the activity is expected to redirect and finish inside
        // onCreate before it is shown.
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).create().get()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The default of true makes this check fail unless the extra is present and false.
        assertFalse(next.getBooleanExtra("CAN_REQUEST_PERSONALIZED_ADS", true))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun applicationForcesTheLightTheme() {
        assertTrue(RuntimeEnvironment.getApplication() is InfinityQRAplication)
        // The default night mode is static in AppCompatDelegate, so reading it once the
        // application exists shows what its startup set.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
