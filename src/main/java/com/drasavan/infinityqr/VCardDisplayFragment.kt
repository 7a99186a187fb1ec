/*
 * Shows the name, phone, email and company from vCard text passed in the fragment arguments under
 * "vcard_content". onCreateView binds the four labels first, and onViewCreated then parses and
 * fills them, so the lateinit views are set before parsing runs.
 */
package com.drasavan.infinityqr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class VCardDisplayFragment : Fragment() {

    private var vcardContent: String? = null

    private lateinit var tvVCardName: TextView
    private lateinit var tvVCardPhone: TextView
    private lateinit var tvVCardEmail: TextView
    private lateinit var tvVCardCompany: TextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_vcard_display, container, false)

        tvVCardName = view.findViewById(R.id.tvVCardName)
        tvVCardPhone = view.findViewById(R.id.tvVCardPhone)
        tvVCardEmail = view.findViewById(R.id.tvVCardEmail)
        tvVCardCompany = view.findViewById(R.id.tvVCardCompany)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no such key, nothing is parsed and the labels keep their layout
        // text.
        arguments?.let {
            it.getString("vcard_content")?.let { content ->
                vcardContent = content
                parseAndDisplayVCard(content)
            }
        }
    }

    private fun parseAndDisplayVCard(vcardText: String) {
        // Each field takes the text after the first occurrence of its prefix, up to the next
        // newline. A missing prefix gives an empty string: for example, a card with only a TEL
        // line shows "Nombre: " with nothing after it. FN is searched rather than N, and "FN:"
        // never matches inside an "N:" line.
        val name = vcardText.substringAfter("FN:", "").substringBefore("\n").trim()
        val phone = vcardText.substringAfter("TEL;TYPE=CELL:", "").substringBefore("\n").trim()
        val email = vcardText.substringAfter("EMAIL;TYPE=WORK:", "").substringBefore("\n").trim()
        val company = vcardText.substringAfter("ORG:", "").substringBefore("\n").trim()

        // Every label is always overwritten, so a field absent from the card still shows its
        // caption.
        tvVCardName.text = "Nombre: $name"
        tvVCardPhone.text = "Teléfono: $phone"
        tvVCardEmail.text = "Email: $email"
        tvVCardCompany.text = "Compañía: $company"
    }
}
