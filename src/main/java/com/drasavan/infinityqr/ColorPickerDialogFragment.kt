/*
 * Shows a dialog of color swatches in up to three grids: two for foreground colors and one for the
 * background color. The chosen colors go to a listener when Apply is pressed. The starting colors
 * come from the arguments bundle and default to black, black and white. Each swatch is a ViewGroup
 * whose tag holds a color string for Color.parseColor and whose second child is a checkmark image.
 * The three color fields hold the current choice, and updateCheckmarkVisibility shows the check on
 * each swatch whose color matches it.
 */
package com.drasavan.infinityqr

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.gridlayout.widget.GridLayout

class ColorPickerDialogFragment : DialogFragment() {

    /**
     * Kept only in memory, not in the arguments, so it is null again if the system recreates the
     * fragment. In that case Apply just dismisses the dialog.
     */
    private var listener: ColorPickerListener? = null

    /**
     * This field and the two below hold the working selection. They change on each swatch tap and
     * are reported only on Apply.
     */
    private var foregroundColor1: Int = Color.BLACK
    private var foregroundColor2: Int = Color.BLACK
    private var backgroundColor: Int = Color.WHITE

    interface ColorPickerListener {
        fun onColorsSelected(foregroundColor1: Int, foregroundColor2: Int, backgroundColor: Int)
    }

    fun setOnColorSelectedListener(listener: ColorPickerListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_color_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key keeps the default. With no arguments at all, the field initial values
        // stand.
        arguments?.let {
            foregroundColor1 = it.getInt("foregroundColor1", Color.BLACK)
            foregroundColor2 = it.getInt("foregroundColor2", Color.BLACK)
            backgroundColor = it.getInt("backgroundColor", Color.WHITE)
        }

        val foregroundSelector1 = view.findViewById<GridLayout>(R.id.colorSelectorForeground)
        val foregroundSelector2 = view.findViewById<GridLayout>(R.id.colorSelectorForeground2) // May be absent from the layout
        val backgroundSelector = view.findViewById<GridLayout>(R.id.colorSelectorBackground)
        val btnApply = view.findViewById<Button>(R.id.btnApply)
        val btnCancel = view.findViewById<Button>(R.id.btnCancel)

        // Initialize checkmarks based on passed colors
        updateCheckmarkVisibility(foregroundSelector1, foregroundColor1)
        // When the second grid is absent, foregroundColor2 keeps its argument value and is still
        // passed to the listener unchanged.
        if (foregroundSelector2 != null) {
            updateCheckmarkVisibility(foregroundSelector2, foregroundColor2)
        }
        updateCheckmarkVisibility(backgroundSelector, backgroundColor)

        // Set listeners for foreground color 1
        for (i in 0 until foregroundSelector1.childCount) {
            val colorView = foregroundSelector1.getChildAt(i) as ViewGroup
            val colorStr = colorView.tag.toString()
            // Each tag is parsed once here and captured by the click lambda. A tag that
            // Color.parseColor cannot read throws IllegalArgumentException while the dialog is
            // being built.
            val color = Color.parseColor(colorStr)
            colorView.setOnClickListener {
                foregroundColor1 = color
                updateCheckmarkVisibility(foregroundSelector1, foregroundColor1)
            }
        }

        // Set listeners for foreground color 2 if its selector is present
        if (foregroundSelector2 != null) {
            for (i in 0 until foregroundSelector2.childCount) {
                val colorView = foregroundSelector2.getChildAt(i) as ViewGroup
                val colorStr = colorView.tag.toString()
                val color = Color.parseColor(colorStr)
                colorView.setOnClickListener {
                    foregroundColor2 = color
                    updateCheckmarkVisibility(foregroundSelector2, foregroundColor2)
                }
            }
        }

        // Set listeners for background color
        for (i in 0 until backgroundSelector.childCount) {
            val colorView = backgroundSelector.getChildAt(i) as ViewGroup
            val colorStr = colorView.tag.toString()
            val color = Color.parseColor(colorStr)
            colorView.setOnClickListener {
                backgroundColor = color
                updateCheckmarkVisibility(backgroundSelector, backgroundColor)
            }
        }

        // Apply button
        btnApply.setOnClickListener {
            // The listener is called only here. Cancel dismisses without calling it, so taps made
            // before Cancel have no effect outside the dialog.
            listener?.onColorsSelected(foregroundColor1, foregroundColor2, backgroundColor)
            dismiss()
        }

        // Cancel button
        btnCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Matches by exact int value. For example, a swatch tagged #FF0000 parses to 0xFFFF0000 and is
     * checked only when selectedColor equals that value. A passed color that no swatch uses
     * therefore leaves every check hidden. Every child must be a ViewGroup with an ImageView at
     * index 1, or the casts throw.
     */
    private fun updateCheckmarkVisibility(gridLayout: GridLayout, selectedColor: Int) {
        for (i in 0 until gridLayout.childCount) {
            val colorView = gridLayout.getChildAt(i) as ViewGroup
            val ivCheck = colorView.getChildAt(1) as ImageView
            val colorStr = colorView.tag.toString()
            val color = Color.parseColor(colorStr)
            // INVISIBLE rather than GONE keeps the checkmark's layout space, so swatches do not
            // shift when the selection changes.
            ivCheck.visibility = if (color == selectedColor) View.VISIBLE else View.INVISIBLE
        }
    }
}
