package com.drasavan.infinityqr

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Diálogo de selección de forma para el código QR personalizado
 * Permite al usuario elegir entre diferentes formas: cuadrado, redondeado, circular o rombo
 */
class ShapePickerDialogFragment : DialogFragment() {

    /**
     * Interfaz para comunicar la forma seleccionada
     */
    interface ShapePickerListener {
        /**
         * Invoked only from the OK button, never on cancel.
         */
        fun onShapeSelected(shape: QrShape)
    }

    companion object {
        private const val ARG_SELECTED_SHAPE = "selected_shape"
        private const val TAG = "ShapePicker"

        /**
         * Crea una nueva instancia del diálogo con la forma actual seleccionada
         * @param selectedShape Forma actualmente seleccionada
         * @return Fragmento de diálogo listo para mostrar
         */
        fun newInstance(selectedShape: QrShape): ShapePickerDialogFragment {
            Log.d(TAG, "newInstance: Creando fragmento con la forma: $selectedShape")
            val fragment = ShapePickerDialogFragment()
            val args = Bundle()
            // The shape is stored by enum name, and onCreateDialog turns it back with valueOf.
            args.putString(ARG_SELECTED_SHAPE, selectedShape.name)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The listener is not kept in arguments. A recreated dialog has it null until set again, and a
     * null listener means the choice is not delivered.
     */
    var listener: ShapePickerListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = requireActivity().layoutInflater
        // A null parent is fine here because AlertDialog supplies the container for the view.
        val dialogView = inflater.inflate(R.layout.dialog_shape_picker, null)

        val radioGroup = dialogView.findViewById<RadioGroup>(R.id.rgShapes)

        // Obtener la forma actual desde los argumentos
        val currentShapeName = arguments?.getString(ARG_SELECTED_SHAPE)
        // A missing argument falls back to SQUARE. A name that is not a QrShape constant makes
        // valueOf throw IllegalArgumentException.
        val currentShape = if (currentShapeName != null) QrShape.valueOf(currentShapeName) else QrShape.SQUARE

        Log.d(TAG, "onCreateDialog: La forma actual cargada es: $currentShape")

        // Marcar el RadioButton correspondiente a la forma actual
        when (currentShape) {
            QrShape.SQUARE -> radioGroup.check(R.id.rbSquare)
            QrShape.ROUNDED -> radioGroup.check(R.id.rbRounded)
            QrShape.CIRCLE -> radioGroup.check(R.id.rbCircle)
            QrShape.DIAMOND -> radioGroup.check(R.id.rbDiamond)
        }

        // Configurar diálogo con botones OK y Cancelar
        builder.setView(dialogView)
            .setPositiveButton("OK") { _, _ ->
                // Determinar qué forma fue seleccionada
                val selectedShape = when (radioGroup.checkedRadioButtonId) {
                    R.id.rbSquare -> QrShape.SQUARE
                    R.id.rbRounded -> QrShape.ROUNDED
                    R.id.rbCircle -> QrShape.CIRCLE
                    R.id.rbDiamond -> QrShape.DIAMOND
                    else -> QrShape.SQUARE
                }
                Log.d(TAG, "onPositiveButton: Se ha seleccionado la forma: $selectedShape")
                // Notificar al listener
                listener?.onShapeSelected(selectedShape)
            }
            .setNegativeButton("Cancelar") { dialog, _ ->
                Log.d(TAG, "onNegativeButton: Diálogo cancelado.")
                // Closes the dialog without notifying the listener.
                dialog.cancel()
            }

        return builder.create()
    }
}
