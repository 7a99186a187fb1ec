/*
 * Collects name, phone, company and email in a dialog, assembles them into vCard 3.0 text and
 * hands that text to the host's listener before dismissing. All of the work happens in the
 * generate button's click handler. onStart only widens the dialog window.
 */
package com.drasavan.infinityqr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment

class VCardDialogFragment : DialogFragment() {

    interface VCardDialogListener {
        fun onVCardGenerated(vcardContent: String)
    }

    /**
     * Must be set by the host before the button is tapped. If it is null, the text is built and
     * discarded, and the dialog still closes.
     */
    var listener: VCardDialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_vcard_form, container, false)

        val etName = view.findViewById<EditText>(R.id.etName)
        val etPhone = view.findViewById<EditText>(R.id.etPhone)
        val etCompany = view.findViewById<EditText>(R.id.etCompany)
        val etEmail = view.findViewById<EditText>(R.id.etEmail)
        val btnGenerate = view.findViewById<Button>(R.id.btnGenerateVcard)

        btnGenerate.setOnClickListener {
            val name = etName.text.toString().trim()
            val phone = etPhone.text.toString().trim()
            val company = etCompany.text.toString().trim()
            val email = etEmail.text.toString().trim()

            // Blocks only the case where every field is blank after trimming. Any single non-empty
            // field yields a card: for example, a phone alone gives just the BEGIN, VERSION, TEL
            // and END lines.
            if (name.isEmpty() && phone.isEmpty() && company.isEmpty() && email.isEmpty()) {
                Toast.makeText(context, "Por favor, ingresa al menos un dato.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val vcardBuilder = StringBuilder()
            vcardBuilder.append("BEGIN:VCARD\n")
            vcardBuilder.append("VERSION:3.0\n")
            // The same unsplit name goes into both N and FN. VCardDisplayFragment reads the FN,
            // TEL;TYPE=CELL, EMAIL;TYPE=WORK and ORG prefixes, so these prefixes must stay in step
            // with its parser.
            if (name.isNotEmpty()) {
                vcardBuilder.append("N:$name\n")
                vcardBuilder.append("FN:$name\n")
            }
            if (company.isNotEmpty()) {
                vcardBuilder.append("ORG:$company\n")
            }
            if (phone.isNotEmpty()) {
                vcardBuilder.append("TEL;TYPE=CELL:$phone\n")
            }
            if (email.isNotEmpty()) {
                vcardBuilder.append("EMAIL;TYPE=WORK:$email\n")
            }
            vcardBuilder.append("END:VCARD")

            // The callback fires before dismiss(), so the host receives the text even though the
            // dialog closes right after.
            listener?.onVCardGenerated(vcardBuilder.toString())
            dismiss()
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then. MATCH_PARENT replaces the
        // narrower default dialog width.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
