package com.drasavan.infinityqr

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class SettingsActivity : AppCompatActivity() {

    /**
     * Opened through openUrl, like the legal links below.
     */
    private val PAYPAL_ME_URL = "https://www.paypal.com/paypalme/ExampleDonor?country.x=GT&locale.x=es_XC"

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        // Ajuste para que el contenido respete las áreas seguras del sistema (barras de notificación y navegación)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // All four sides are padded here, because this screen has no bottom bar to take the
            // bottom inset.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // --- CONFIGURACIÓN INICIAL DE VISIBILIDAD ---
        // Ocultamos la sección de comunidad
        findViewById<CardView>(R.id.cardCommunity).visibility = View.GONE

        // --- REFERENCIAS A LAS VISTAS ---
        val termsOfServiceRow = findViewById<TextView>(R.id.termsOfServiceRow)
        val privacyPolicyRow = findViewById<TextView>(R.id.privacyPolicyRow)
        val donateText = findViewById<TextView>(R.id.tv_donate)
        val tvAdOptions = findViewById<TextView>(R.id.tvAdOptions)
        val versionTextView = findViewById<TextView>(R.id.tv_version_footer)

        // --- LISTENERS DE CLIC ---

        // Listener para Términos y Condiciones
        termsOfServiceRow.setOnClickListener {
            // Accented characters in the path are percent-encoded as UTF-8. Keep them encoded when
            // editing these links.
            openUrl("https://www.app-maker.example/inicio/infinityqr/t%C3%A9rminos-y-condiciones")
        }

        // Listener para Políticas de Privacidad
        privacyPolicyRow.setOnClickListener {
            openUrl("https://www.app-maker.example/inicio/infinityqr/pol%C3%ADticas-de-privacidad")
        }

        // Listener para Donaciones (PayPal)
        donateText.setOnClickListener {
            openUrl(PAYPAL_ME_URL)
        }

        // Listener para el botón "Opciones de Anuncios"
        tvAdOptions.setOnClickListener {
            val intent = Intent(this, AdsSettingsActivity::class.java)
            startActivity(intent)
        }

        // --- MOSTRAR VERSIÓN DE LA APP ---
        displayAppVersion(versionTextView)
    }

    private fun displayAppVersion(versionTextView: TextView) {
        try {
            // getPackageInfo throws when the package is not found. The catch-all below covers that
            // and any other failure with the placeholder resource.
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // Construye el texto con el prefijo "Versión" y el nombre de la versión real
            val versionText = "Versión " + packageInfo.versionName
            versionTextView.text = versionText
        } catch (e: Exception) {
            // En caso de que no se pueda leer la versión, muestra un texto por defecto.
            versionTextView.text = getString(R.string.version_placeholder)
        }
    }

    /**
     * Función de ayuda para abrir una URL en el navegador del usuario.
     * @param url La dirección web a la que se quiere acceder.
     */
    private fun openUrl(url: String) {
        // The URL opens in whatever app handles ACTION_VIEW for it, usually a browser. With none,
        // nothing opens.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
