/*
 * Checks which tab MainActivity shows depending on the camera permission, and that the chosen tab
 * and the entered text survive a recreation. tab reads the bottom navigation's selected item and
 * shown reads the fragment in fragment_container.
 */
package com.drasavan.infinityqr

import android.Manifest
import android.content.pm.PackageManager
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun MainActivity.tab() = findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun grantedCameraOpensTheReaderTab() {
        val activity = launchMain().get()
        assertEquals(R.id.nav_reader, activity.tab())
        assertTrue(activity.shown() is LectorFragment)
    }

    @Test
    fun deniedCameraOpensTheGeneratorAndAGrantSeenOnResumeRebuildsTheTabs() {
        val controller = launchMain(cameraGranted = false)
        val activity = controller.get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        assertEquals(MainActivity.CAMERA_PERMISSION_REQUEST_CODE, request.requestCode)
        // While the permission request is pending no fragment is shown; the choice waits for the
        // result.
        assertNull(activity.shown())

        // Denial switches to the generator tab.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(R.id.nav_generator, activity.tab())
        assertTrue(activity.shown() is CreatorFragment)

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Pausing and resuming makes MainActivity check the permission again; now that it is
        // granted, it rebuilds the tabs with the reader selected.
        controller.pause().resume()
        idle()
        assertEquals(R.id.nav_reader, activity.tab())
        assertTrue(activity.shown() is LectorFragment)
    }

    @Test
    fun theGeneratorTabAndItsTextSurviveARotation() {
        val controller = launchMain()
        controller.get().openGenerator().requireView().findViewById<EditText>(R.id.etContent).setText("hola")

        // recreate destroys and rebuilds the activity as a rotation does, so the tab and the
        // EditText text must come back from saved state.
        val activity = controller.recreate().get()
        idle()
        assertEquals(R.id.nav_generator, activity.tab())
        assertEquals("hola", activity.findViewById<EditText>(R.id.etContent).text.toString())
    }
}
