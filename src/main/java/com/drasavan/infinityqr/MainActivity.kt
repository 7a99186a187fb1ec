package com.drasavan.infinityqr

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Hosts the bottom navigation and swaps the reader and generator fragments. The camera permission
 * result decides which tab opens first.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var bottomNav: BottomNavigationView
    private var permissionDenied = false // Variable para saber si se negó el permiso

    companion object {
        const val CAMERA_PERMISSION_REQUEST_CODE = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val canRequestAds = intent.getBooleanExtra("CAN_REQUEST_PERSONALIZED_ADS", false)

        bottomNav = findViewById(R.id.bottom_navigation)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The bottom inset goes to bottomNav instead of the root, so the bar's background
            // reaches the screen edge while its items sit above the system navigation.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0)
            bottomNav.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }

        checkCameraPermission(savedInstanceState)
    }

    // --- Comprobar el permiso al volver a la app ---
    override fun onResume() {
        super.onResume()
        // This acts only after a recorded denial. If the permission was granted in system settings
        // meanwhile, setup runs again so the reader tab can open.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && permissionDenied) {
            // Si el permiso fue denegado pero ahora está concedido, re-inicializamos la UI
            permissionDenied = false
            initializeUi(null) // Pasamos null porque es un refresco de estado
        }
    }

    /**
     * When the permission is missing, no tab is selected here. The UI is built once the answer
     * arrives in onRequestPermissionsResult.
     */
    private fun checkCameraPermission(savedInstanceState: Bundle?) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
        } else {
            // El permiso ya está concedido
            permissionDenied = false
            initializeUi(savedInstanceState)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, as on an interrupted request, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionDenied = false // Permiso concedido
                initializeUi(null)
            } else {
                permissionDenied = true // Permiso denegado, inicializamos la UI de todas formas
                initializeUi(null)
            }
        }
    }

    /**
     * A null state selects the initial tab again and replaces the current fragment. A restored
     * state keeps the tab and fragment that the system restores.
     */
    private fun initializeUi(savedInstanceState: Bundle?) {
        // La navegación se configura en ambos casos (con o sin permiso)
        setupNavigation(savedInstanceState)
    }

    private fun setupNavigation(savedInstanceState: Bundle?) {
        bottomNav.setOnItemSelectedListener { item ->
            val sharedPref = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            val canRequestAds = sharedPref.getBoolean("CAN_REQUEST_PERSONALIZED_ADS", false)

            when (item.itemId) {
                R.id.nav_reader -> {
                    val lectorFragment = LectorFragment()
                    val bundle = Bundle().apply {
                        // Only the reader receives the denial flag. The generator gets just the ad
                        // flag.
                        putBoolean("permission_denied", permissionDenied)
                        putBoolean("ADS_PERSONALIZED", canRequestAds)
                    }
                    lectorFragment.arguments = bundle
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, lectorFragment).setPrimaryNavigationFragment(lectorFragment).commit()
                    true
                }
                R.id.nav_generator -> {
                    val creatorFragment = CreatorFragment()
                    val bundle = Bundle().apply {
                        putBoolean("ADS_PERSONALIZED", canRequestAds)
                    }
                    creatorFragment.arguments = bundle
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, creatorFragment).commit()
                    true
                }
                else -> false
            }
        }

        // --- PANTALLA INICIAL ---
        if (savedInstanceState == null) {
            // Setting selectedItemId fires the listener above, which performs the actual fragment
            // transaction.
            bottomNav.selectedItemId = if (permissionDenied) {
                R.id.nav_generator // Si se negó el permiso, abrimos el generador
            } else {
                R.id.nav_reader // En otro caso, abrimos el lector por defecto
            }
        }
    }
}
