/*
 * Feeds synthetic camera frames to the ScannerFragment inside LectorFragment and checks what
 * MainActivity starts, what reaches the history, and how vCards, the permission overlay and
 * settings behave. QrFrame encodes a text with ZXing into a Y plane, and scan hands it straight to
 * analyze, so no camera is involved; idle then runs the delivery that analyze posts to the main
 * thread. As each delivery pauses scanning, scan resumes the scanner first unless told not to. One
 * test changes the default locale, so restoreLocale puts it back after every test.
 */
package com.drasavan.infinityqr

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.ImageFormat
import android.graphics.Rect
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.nio.ByteBuffer
import java.util.Locale

/** A camera frame holding a QR of the text: its luminance in the Y plane, as CameraX hands it on. */
private class QrFrame(text: String) : ImageProxy {
    /**
     * One byte per pixel in a 240×240 frame, so the row stride equals the width.
     */
    private val size = 240
    /**
     * Dark modules become 0 and light ones -1, which read as an unsigned byte is 255; the index
     * runs row by row, with it % size as x and it / size as y.
     */
    private val luminance = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size).let { matrix ->
        ByteArray(size * size) { if (matrix[it % size, it / size]) 0 else -1 }
    }
    private val plane = object : ImageProxy.PlaneProxy {
        override fun getRowStride() = size
        override fun getPixelStride() = 1
        // Each call wraps the same array in a new buffer at position 0, so the analyzer's
        // remaining() and get() both see all size*size bytes.
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance)
    }
    /**
     * Set by close, so a test can check that analyze released the frame.
     */
    var closed = false

    override fun close() {
        closed = true
    }
    override fun getCropRect() = Rect(0, 0, size, size)
    override fun setCropRect(rect: Rect?) = Unit
    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getHeight() = size
    override fun getWidth() = size
    override fun getPlanes() = arrayOf(plane)
    /**
     * The analyzer reads only planes, width and height, so image info is never needed.
     */
    override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
    override fun getImage() = null
}

@RunWith(RobolectricTestRunner::class)
class ReaderTest {

    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    private fun MainActivity.lector() = supportFragmentManager.findFragmentById(R.id.fragment_container) as LectorFragment
    private fun MainActivity.scanner() =
        lector().childFragmentManager.findFragmentById(R.id.scanner_fragment_container) as? ScannerFragment

    /** Hands a frame to the scanner's analyzer, as the camera does, and returns what was started. */
    private fun MainActivity.scan(text: String, resume: Boolean = true): Intent? {
        // Each delivered scan pauses the scanner, so resuming first lets a new frame through;
        // resume = false tests the pause or a resume made elsewhere.
        if (resume) scanner()!!.resumeScanning()
        val frame = QrFrame(text)
        scanner()!!.analyze(frame)
        // analyze closes every frame through use, whether it decodes it or not.
        assertTrue(frame.closed)
        // Runs the delivery posted to the main looper, then returns the activity started, or null
        // if none.
        idle()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun scannedCodeIsHandledOnceAndSavedFirstInTheHistory() {
        val controller = launchMain()
        val activity = controller.get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnTorch).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.permission_denied_overlay).visibility)
        // Robolectric offers no camera, so the camera setup in ScannerFragment fails and is logged
        // under its tag while the screen stays up.
        assertTrue("no camera here: logged, screen up", ShadowLog.getLogsForTag("ScannerFragment").isNotEmpty())

        assertEquals(Uri.parse("https://www.wikipedia.org/"), activity.scan("https://www.wikipedia.org/", resume = false)!!.data)
        // The first delivery paused scanning, so without a resume this frame is dropped before
        // decoding and nothing starts.
        assertNull("scanning stays paused", activity.scan("https://www.wikipedia.org/wiki/QR", resume = false))

        // The test expects pausing and resuming the activity to resume scanning, so the next scan
        // works with resume = false.
        controller.pause().resume()
        assertEquals(Intent.ACTION_VIEW, activity.scan("otra cosa", resume = false)!!.action)
        val history = HistoryFileManager(activity).getHistory()
        // Both scans are saved, newest first, and both are marked as scanned.
        assertEquals(listOf("otra cosa", "https://www.wikipedia.org/"), history.map { it.content })
        assertEquals(setOf("scanned"), history.map { it.type }.toSet())
    }

    @Test
    fun settingsButtonOpensSettings() {
        val activity = launchMain().get()
        activity.findViewById<View>(R.id.btnSettings).performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun vCardIsShownAndBackReturnsToTheScanner() {
        val activity = launchMain().get()
        val scanner = activity.scanner()
        // A vCard starts no activity; it replaces the scanner in scanner_fragment_container with
        // VCardDisplayFragment.
        assertNull(activity.scan("BEGIN:VCARD\nVERSION:3.0\nN:Ana\nFN:Ana\nORG:Infinity\nTEL;TYPE=CELL:600\n" +
            "EMAIL;TYPE=WORK:ana@example.org\nEND:VCARD", resume = false))

        assertTrue(activity.lector().childFragmentManager.findFragmentById(R.id.scanner_fragment_container) is VCardDisplayFragment)
        assertEquals("Nombre: Ana", activity.findViewById<TextView>(R.id.tvVCardName).text)
        assertEquals("Teléfono: 600", activity.findViewById<TextView>(R.id.tvVCardPhone).text)
        assertEquals("Email: ana@example.org", activity.findViewById<TextView>(R.id.tvVCardEmail).text)
        assertEquals("Compañía: Infinity", activity.findViewById<TextView>(R.id.tvVCardCompany).text)

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        // Back pops the vCard screen instead of finishing and brings back the same
        // ScannerFragment, whose new view sets scanning to true, so the next scan works without a
        // resume.
        assertSame(scanner, activity.scanner())
        assertEquals(Uri.parse("https://www.wikipedia.org/"), activity.scan("https://www.wikipedia.org/", resume = false)!!.data)
    }

    @Test
    fun vCardFieldsItLacksAreShownEmpty() {
        val activity = launchMain().get()
        activity.scan("BEGIN:VCARD\nVERSION:3.0\nTEL;TYPE=CELL:600\nEND:VCARD", resume = false)

        // Absent fields leave their labels with empty values.
        assertEquals("Nombre: ", activity.findViewById<TextView>(R.id.tvVCardName).text)
        assertEquals("Teléfono: 600", activity.findViewById<TextView>(R.id.tvVCardPhone).text)
        assertEquals("Compañía: ", activity.findViewById<TextView>(R.id.tvVCardCompany).text)
    }

    @Test
    fun scansAreRoutedToAppsMapsAndSearch() {
        val activity = launchMain().get()

        // A profile link on a known site is sent to that site's app package along with the link.
        val social = activity.scan("https://www.instagram.com/infinityqr")!!
        assertEquals("com.instagram.android" to Uri.parse("https://www.instagram.com/infinityqr"), social.`package` to social.data)

        // Without the app, the link falls back to whatever handles it, such as the browser.
        shadowOf(activity.application).checkActivities(true)
        // With activity checks on, only intents with a registered resolver can start, so
        // registering a browser for this link lets the package-less fallback start.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } }
        val telegram = Uri.parse("https://t.me/infinityqr")
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, telegram), browser)
        val fallback = activity.scan(telegram.toString())!!
        assertEquals(null to telegram, fallback.`package` to fallback.data)
        // With no app for a map code, nothing opens, but the scan is still saved.
        assertNull(activity.scan("geo:40.4168,-3.7038"))
        // The scan is saved even though nothing opened.
        assertEquals("geo:40.4168,-3.7038", HistoryFileManager(activity).getHistory().first().content)
        // Turning the checks off again lets the remaining intents start without registered
        // resolvers.
        shadowOf(activity.application).checkActivities(false)

        // A navigation web link is rewritten to the app's own scheme with the same query.
        assertEquals(Uri.parse("waze://?ll=40.75,-73.98&navigate=yes"), activity.scan("https://waze.com/ul?ll=40.75,-73.98&navigate=yes")!!.data)
        assertEquals(Uri.parse("geo:40.4168,-3.7038"), activity.scan("geo:40.4168,-3.7038")!!.data)
        // Plain text becomes a web search with the text percent-encoded, the space as %20.
        assertEquals(Uri.parse("https://www.google.com/search?q=hola%20mundo"), activity.scan("hola mundo")!!.data)
        // Under a Russian default locale the search goes to a different engine; restoreLocale
        // undoes the change.
        Locale.setDefault(Locale("ru"))
        assertEquals(Uri.parse("https://yandex.com/search/?text=hola%20mundo"), activity.scan("hola mundo")!!.data)
    }

    @Test
    fun deniedCameraShowsTheOverlayWithItsButtons() {
        val activity = launchMain(cameraGranted = false).get()
        // The test expects 100 as the request code, and it checks the same value again for the
        // re-request below.
        activity.onRequestPermissionsResult(100, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_reader
        idle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.permission_denied_overlay).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnTorch).visibility)
        // INVISIBLE rather than GONE keeps the scanner container's space in the layout while the
        // overlay covers it.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.scanner_fragment_container).visibility)

        activity.findViewById<View>(R.id.btn_open_settings).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        // The package Uri opens this app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to Uri.parse("package:com.drasavan.infinityqr"), settings.action to settings.data)

        val firstRequest = shadowOf(activity).lastRequestedPermission
        activity.findViewById<View>(R.id.btn_re_request_permission).performClick()
        val again = shadowOf(activity).lastRequestedPermission
        // assertNotSame shows the retry button made a new request, not that the first one is still
        // the latest.
        assertNotSame(firstRequest, again)
        assertEquals(listOf(Manifest.permission.CAMERA) to 100, again.requestedPermissions.toList() to again.requestCode)
    }
}
