/*
 * Opens the shape picker dialog over the main activity with a recording listener, then checks
 * which radio button starts checked and what OK or cancel passes back.
 */
package com.drasavan.infinityqr

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShapePickerDialogFragmentTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and an empty
     * chosen list.
     */
    private val activity = launchMain().get()
    private val chosen = mutableListOf<QrShape>()

    private fun open(shape: QrShape): AlertDialog {
        val picker = ShapePickerDialogFragment.newInstance(shape)
        picker.listener = object : ShapePickerDialogFragment.ShapePickerListener {
            override fun onShapeSelected(shape: QrShape) {
                // Recording every call, not just the last, lets a test prove that OK passes
                // exactly one shape and cancel passes none.
                chosen += shape
            }
        }
        picker.show(activity.supportFragmentManager, "ShapePicker")
        idle()
        // The cast to AlertDialog gives access to getButton for the OK and cancel buttons.
        return picker.dialog as AlertDialog
    }

    @Test
    fun opensOnTheGivenShapeAndOkHandsOnTheChosenOne() {
        val dialog = open(QrShape.CIRCLE)
        assertEquals(R.id.rbCircle, dialog.findViewById<RadioGroup>(R.id.rgShapes)!!.checkedRadioButtonId)

        dialog.findViewById<RadioButton>(R.id.rbDiamond)!!.performClick()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        assertEquals(listOf(QrShape.DIAMOND), chosen)
    }

    @Test
    fun cancelHandsOnNothing() {
        val dialog = open(QrShape.ROUNDED)
        assertEquals(R.id.rbRounded, dialog.findViewById<RadioGroup>(R.id.rgShapes)!!.checkedRadioButtonId)

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()

        assertTrue(chosen.isEmpty())
    }
}
