/*
 * Drives the generator tab of a launched MainActivity through its buttons and checks the QR bitmap
 * by decoding it with decodeQr, along with the saved image row, the history file and which buttons
 * are visible. JUnit builds a new instance per test, so the fields give each test a freshly
 * launched activity with the generator opened. Dialogs are reached through the creator's
 * childFragmentManager by tag, and a picked image is answered through Robolectric's recorded
 * activity result.
 */
package com.drasavan.infinityqr

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.gridlayout.widget.GridLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GeneratorTest {

    private val activity = launchMain().get()
    private val creator = activity.openGenerator()
    private val content = activity.findViewById<EditText>(R.id.etContent)
    private val generate = activity.findViewById<Button>(R.id.btnGenerate)
    private val save = activity.findViewById<Button>(R.id.btnSave)
    private val qr = activity.findViewById<ImageView>(R.id.ivQrCode)

    /**
     * Sets the text, clicks generate and runs pending main-looper work before reading the image;
     * returns null when the ImageView holds no bitmap.
     */
    private fun generate(text: String): Bitmap? {
        content.setText(text)
        generate.performClick()
        idle()
        return qr.bitmap()
    }

    @Test
    fun generateShowsTheQrAndSaveStoresItAndResets() {
        // Whitespace-only input counts as empty: no bitmap is shown and save stays hidden.
        assertNull(generate("   "))
        assertEquals(View.GONE, save.visibility)

        // Accented letters, the euro sign and a long dash check that non-ASCII text survives the
        // encode and decode round trip.
        val bitmap = generate("Menú del día: 9,50 € — reserva")!!
        assertEquals("Menú del día: 9,50 € — reserva", decodeQr(bitmap))
        assertEquals(View.GONE, generate.visibility)
        assertEquals(View.VISIBLE, save.visibility)

        save.performClick()

        // single() fails unless exactly one insert reached the content resolver, so one save
        // writes one image row.
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Pictures/InfinityQR", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The history lists the newest entry first, so the save just made is first() and is marked
        // as generated.
        val first = HistoryFileManager(activity).getHistory().first()
        assertEquals("Menú del día: 9,50 € — reserva" to "generated", first.content to first.type)
        // After a save the form resets: empty text, no image, generate shown again and save
        // hidden.
        assertEquals("", content.text.toString())
        assertNull(qr.drawable)
        assertEquals(View.VISIBLE, generate.visibility)
        assertEquals(View.GONE, save.visibility)
    }

    private fun openColorPicker(): View {
        activity.findViewById<ImageButton>(R.id.btnColorPicker).performClick()
        idle()
        return (creator.childFragmentManager.findFragmentByTag("ColorPicker") as ColorPickerDialogFragment).requireView()
    }

    /**
     * Each swatch is tagged with its colour as a hex string; first() throws if no swatch in that
     * grid has the tag.
     */
    private fun View.swatch(grid: Int, color: String): ViewGroup {
        val swatches = findViewById<GridLayout>(grid)
        return (0 until swatches.childCount).map { swatches.getChildAt(it) as ViewGroup }.first { it.tag == color }
    }

    /**
     * A swatch's second child is its check mark, so a visible second child means the swatch is
     * selected.
     */
    private fun ViewGroup.checked() = getChildAt(1).visibility == View.VISIBLE

    @Test
    fun colourPickerAppliesAGradientAndBackgroundToTheNextQr() {
        val picker = openColorPicker()
        // Before any pick, both foreground grids select black and the background grid selects
        // white.
        assertTrue(picker.swatch(R.id.colorSelectorForeground, "#000000").checked())
        assertTrue(picker.swatch(R.id.colorSelectorForeground2, "#000000").checked())
        assertTrue(picker.swatch(R.id.colorSelectorBackground, "#FFFFFF").checked())

        picker.swatch(R.id.colorSelectorForeground, "#F44336").performClick()
        picker.swatch(R.id.colorSelectorForeground2, "#2196F3").performClick()
        picker.swatch(R.id.colorSelectorBackground, "#FFF9C4").performClick()
        // Selecting a swatch clears the check on the previous one in the same grid.
        assertFalse(picker.swatch(R.id.colorSelectorForeground, "#000000").checked())
        assertTrue(picker.swatch(R.id.colorSelectorForeground, "#F44336").checked())
        picker.findViewById<Button>(R.id.btnApply).performClick()
        idle()

        val bitmap = generate("colores")!!
        assertEquals("colores", decodeQr(bitmap))
        // The corner pixel is background, so it must equal the chosen background colour exactly.
        assertEquals(Color.parseColor("#FFF9C4"), bitmap.getPixel(0, 0))
        // Every pixel that differs from the background is kept with its coordinates. The one with
        // the smallest x+y lies nearest the top-left and the one with the largest nearest the
        // bottom-right, so comparing their red and blue channels checks a gradient from the first
        // foreground colour to the second along that diagonal.
        val dark = (0 until bitmap.width).flatMap { x -> (0 until bitmap.height).map { y -> Triple(x, y, bitmap.getPixel(x, y)) } }
            .filter { it.third != Color.parseColor("#FFF9C4") }
        val topLeft = dark.minBy { it.first + it.second }.third
        val bottomRight = dark.maxBy { it.first + it.second }.third
        assertTrue("red leads at the top left", Color.red(topLeft) > Color.blue(topLeft))
        assertTrue("blue leads at the bottom right", Color.blue(bottomRight) > Color.red(bottomRight))
    }

    @Test
    fun colourPickerCancelKeepsTheColours() {
        val picker = openColorPicker()
        picker.swatch(R.id.colorSelectorForeground, "#F44336").performClick()
        picker.findViewById<Button>(R.id.btnCancel).performClick()
        idle()

        val bitmap = generate("sin cambios")!!
        // Cancel discards the red pick, so the image holds only pure black and pure white pixels.
        assertEquals(setOf(Color.BLACK, Color.WHITE), IntArray(bitmap.width * bitmap.height)
            .also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }.toSet())
    }

    private fun pickLogo(file: File) {
        activity.findViewById<ImageButton>(R.id.btnImagePicker).performClick()
        // nextStartedActivityForResult takes the picker request off Robolectric's queue;
        // receiveResult then answers it with a file Uri as the chosen image.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    /**
     * Pixels of the 76×76 square spanning 218 to 293 on both axes, around the point (256, 256).
     */
    private fun Bitmap.centre() = (218 until 294).flatMap { x -> (218 until 294).map { y -> getPixel(x, y) } }

    @Test
    fun pickedLogoIsDrawnRoundInTheCentre() {
        val logo = File(RuntimeEnvironment.getApplication().filesDir, "logo.png")
        logo.outputStream().use {
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        pickLogo(logo)

        val bitmap = generate("con logo")!!
        // The centre is the green logo, but (219, 219), near a corner of the logo's square, is not
        // green, so the logo is drawn round instead of filling the square.
        assertEquals(Color.GREEN, bitmap.getPixel(256, 256))
        assertTrue("the corners of the logo square stay QR", bitmap.getPixel(219, 219) != Color.GREEN)
    }

    @Test
    fun unreadableLogoLeavesTheQrWithoutLogo() {
        // A text file offered as the image cannot be decoded, and the QR is then drawn without a
        // logo, leaving only black and white in the centre.
        val notAnImage = File(RuntimeEnvironment.getApplication().filesDir, "logo.txt").apply { writeText("no es una imagen") }
        pickLogo(notAnImage)

        val bitmap = generate("sin logo")!!
        assertTrue(bitmap.centre().all { it == Color.BLACK || it == Color.WHITE })
    }

    private fun openVCardForm(): View {
        activity.findViewById<ImageButton>(R.id.btnVcard).performClick()
        idle()
        return creator.childFragmentManager.findFragmentByTag("VCardFormDialog")!!.requireView()
    }

    @Test
    fun vCardFormGivesVCardTextToTheQr() {
        val form = openVCardForm()
        // The spaces around the name are expected to be trimmed in both the N and FN lines.
        form.findViewById<EditText>(R.id.etName).setText(" Ana López ")
        form.findViewById<EditText>(R.id.etPhone).setText("+34 600 000 000")
        form.findViewById<EditText>(R.id.etEmail).setText("ana@example.org")
        form.findViewById<View>(R.id.btnGenerateVcard).performClick()
        idle()

        // Fields come in N, FN, TEL, EMAIL order, separated by newlines, with no line for the
        // empty company.
        val vCard = "BEGIN:VCARD\nVERSION:3.0\nN:Ana López\nFN:Ana López\nTEL;TYPE=CELL:+34 600 000 000\n" +
            "EMAIL;TYPE=WORK:ana@example.org\nEND:VCARD"
        assertEquals(vCard, decodeQr(qr.bitmap()!!))
        assertEquals(View.VISIBLE, save.visibility)
        // Generating dismisses the form, so its tag no longer resolves.
        assertNull(creator.childFragmentManager.findFragmentByTag("VCardFormDialog"))

        save.performClick()
        assertEquals(vCard, HistoryFileManager(activity).getHistory().first().content)
    }

    @Test
    fun emptyVCardFormIsRefused() {
        val form = openVCardForm()
        // A company of only spaces counts as empty, so the form stays open with a toast and no QR
        // is drawn.
        form.findViewById<EditText>(R.id.etCompany).setText("   ")
        form.findViewById<View>(R.id.btnGenerateVcard).performClick()
        idle()

        assertEquals("Por favor, ingresa al menos un dato.", ShadowToast.getTextOfLatestToast())
        assertNotNull(creator.childFragmentManager.findFragmentByTag("VCardFormDialog"))
        assertNull(qr.drawable)
    }

    @Test
    fun historyButtonOpensHistory() {
        // The ivSettings view in the generator opens HistoryActivity, whatever its id suggests.
        activity.findViewById<ImageView>(R.id.ivSettings).performClick()
        assertEquals(HistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
