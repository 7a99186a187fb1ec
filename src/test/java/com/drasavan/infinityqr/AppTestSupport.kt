package com.drasavan.infinityqr

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Helpers shared by the tests: the app as MainActivity joins it, and QR decoding. */

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts MainActivity as the welcome screen does, with the camera permission granted or not. */
fun launchMain(cameraGranted: Boolean = true): ActivityController<MainActivity> {
    if (cameraGranted) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/** Opens the generator tab from the bottom navigation and returns its fragment. */
fun MainActivity.openGenerator(): CreatorFragment {
    findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_generator
    idle()
    return supportFragmentManager.findFragmentById(R.id.fragment_container) as CreatorFragment
}

fun ImageView.bitmap(): Bitmap? = (drawable as? BitmapDrawable)?.bitmap

/** The generator's bitmap as it is: one threshold for the whole image, as its modules are larger than HybridBinarizer's local blocks. */
fun decodeQr(bitmap: Bitmap): String {
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
    return QRCodeReader().decode(BinaryBitmap(GlobalHistogramBinarizer(source))).text
}
