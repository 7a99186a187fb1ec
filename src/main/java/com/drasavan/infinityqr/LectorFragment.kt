package com.drasavan.infinityqr

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import java.util.Locale

/**
 * Hosts the camera scanner, or an overlay when camera permission was refused. Each scanned code is
 * routed to an app, a map, the browser or a web search.
 */
class LectorFragment : Fragment() {

    private lateinit var scannerFragmentContainer: FragmentContainerView
    private lateinit var btnTorch: ImageButton
    private lateinit var btnSettings: ImageButton
    private lateinit var scannerFragment: ScannerFragment
    private lateinit var historyFileManager: HistoryFileManager

    private lateinit var permissionDeniedOverlay: View
    private lateinit var btnOpenSettings: Button
    private lateinit var btnReRequestPermission: Button
    private var isPermissionDenied = false

    // Mapeo de códigos de idioma a sus buscadores principales
    private val SEARCH_ENGINE_MAP = mapOf(
        "zh" to "https://www.baidu.com/s?wd=", // Baidu para chino
        "ru" to "https://yandex.com/search/?text=", // Yandex para ruso
        "ko" to "https://search.naver.com/search.naver?query=", // Naver para coreano
        "ja" to "https://www.yahoo.co.jp/search?p=" // Yahoo para japonés
        // Los idiomas no listados (principalmente occidentales) usarán Google por defecto
    )

    // --- SERVICES MAPPING ---
    private val SOCIAL_APP_MAP = mapOf(
        // Occidentales
        "instagram.com" to "com.instagram.android",
        "facebook.com" to "com.facebook.katana",
        "tiktok.com" to "com.zhiliaoapp.musically",
        "youtube.com" to "com.google.android.youtube",
        "t.me" to "org.telegram.messenger",
        "telegram.me" to "org.telegram.messenger",
        "whatsapp.com" to "com.whatsapp",
        "linkedin.com" to "com.linkedin.android",
        "spotify.com" to "com.spotify.music",

        // Servicios Chinos
        "weixin.qq.com" to "com.tencent.mm", // WeChat
        "alipay.com" to "com.eg.android.AlipayGphone", // Alipay
        "douyin.com" to "com.ss.android.ugc.aweme", // TikTok China
        "taobao.com" to "com.taobao.taobao",       // Taobao
        "pinduoduo.com" to "com.xunmeng.pinduoduo", // Pinduoduo

        // Otros
        "appgallery.huawei.com" to "com.huawei.appmarket",
        "huawei.com" to "com.huawei.browser",
        "twitter.com" to "com.twitter.android",
        "x.com" to "com.twitter.android",
        "reddit.com" to "com.reddit.frontpage",

        // InfinityQR (dominio principal y subdominio de perfil)
        "vendor.example" to "com.example.profiles",
        "perfiles.vendor.example" to "com.example.profiles"
    )

    // --- MAP MATCHER ---
    private val MAP_URL_MATCHERS = listOf(
        "google.com/maps", "maps.apple.com", "openstreetmap.org",
        "bing.com/maps", "yandex.ru/maps", "waze.com/ul", "petalsearch.com/map"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            // Read once from the arguments. onResume uses it to choose between resuming the
            // scanner and checking the permission again.
            isPermissionDenied = it.getBoolean("permission_denied", false)
        }
        return inflater.inflate(R.layout.fragment_lector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        historyFileManager = HistoryFileManager(requireContext())
        scannerFragmentContainer = view.findViewById(R.id.scanner_fragment_container)
        btnTorch = view.findViewById(R.id.btnTorch)
        btnSettings = view.findViewById(R.id.btnSettings)

        // Initialize permission denied UI elements
        permissionDeniedOverlay = view.findViewById(R.id.permission_denied_overlay)
        btnOpenSettings = view.findViewById(R.id.btn_open_settings)
        btnReRequestPermission = view.findViewById(R.id.btn_re_request_permission)

        if (isPermissionDenied) {
            permissionDeniedOverlay.visibility = View.VISIBLE
            btnTorch.visibility = View.GONE
            scannerFragmentContainer.visibility = View.INVISIBLE

            btnOpenSettings.setOnClickListener {
                openAppSettings()
            }

            btnReRequestPermission.setOnClickListener {
                val mainActivity = activity as? MainActivity
                mainActivity?.let {
                    // The activity is passed, so the result goes to MainActivity's permission
                    // callback with its request code.
                    ActivityCompat.requestPermissions(
                        it,
                        arrayOf(Manifest.permission.CAMERA),
                        MainActivity.CAMERA_PERMISSION_REQUEST_CODE
                    )
                }
            }
            btnTorch.visibility = View.GONE
        } else {
            permissionDeniedOverlay.visibility = View.GONE
            scannerFragmentContainer.visibility = View.VISIBLE

            // The container must already hold a ScannerFragment from the layout, or this cast
            // throws.
            scannerFragment = childFragmentManager.findFragmentById(R.id.scanner_fragment_container) as ScannerFragment

            btnTorch.visibility = View.VISIBLE
            btnTorch.setImageResource(R.drawable.ic_torch_on)

            // Handling runs before the history write. When no app handles the code's intent,
            // nothing opens and the scan is still recorded.
            scannerFragment.setOnBarcodeScanned { content ->
                try {
                    handleScannedContent(content)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                // Añade a historial y guarda
                val newQr = QrData(content, "scanned")
                // The whole file is read and rewritten on every scan. The newest entry goes to
                // index 0, so the history lists the most recent scan first, and duplicates are
                // kept.
                val newHistory = historyFileManager.getHistory().toMutableList()
                newHistory.add(0, newQr)
                historyFileManager.saveHistory(newHistory)
            }
            btnTorch.setOnClickListener {
                scannerFragment.toggleTorch()
            }
        }

        btnSettings.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireActivity().packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun handleScannedContent(content: String) {

        // 1. INTERCEPCIÓN VCARD
        if (content.startsWith("BEGIN:VCARD")) {
            handleVCardScan(content)
            return
        }

        // LÓGICA DE PARSEO DE URL
        val uri = Uri.parse(content)
        // Plain text and opaque URIs such as "geo:" have no host, so they can only match the
        // scheme and substring checks below.
        val host = uri.host

        // 2. SOCIAL MEDIA / SERVICE SCRIPT (Prioridad 1: App Interna)
        val matchingEntry = SOCIAL_APP_MAP.entries.firstOrNull { (domain, _) ->
            when (domain) {
                "weixin.qq.com" -> content.startsWith("weixin://") || (host?.contains(domain) ?: false)
                "alipay.com" -> content.startsWith("alipayqr://") || (host?.contains(domain) ?: false)
                else -> host?.contains(domain) ?: false
            }
        }

        val packageName = matchingEntry?.value
        if (packageName != null) {
            openAppOrBrowser(uri, packageName)
            return
        }

        // 3. MAP SCRIPT (Prioridad 2)
        // Lógica especial de Waze para evitar que abra la web si está instalada.
        if (content.contains("waze.com/ul", ignoreCase = true)) {
            val wazeIntent = Intent(Intent.ACTION_VIEW).apply {
                // Convierte la coordenada de Waze a un URI nativo para abrir la app
                data = Uri.parse("waze://?ll=${uri.getQueryParameter("ll")}&navigate=yes")
            }
            startActivity(wazeIntent)
            return
        }

        // Matching is case-insensitive over the whole content, not just the host.
        if (MAP_URL_MATCHERS.any { content.contains(it, ignoreCase = true) } || content.startsWith("geo:", ignoreCase = true)) {
            val mapIntent = Intent(Intent.ACTION_VIEW).apply {
                data = uri
            }
            startActivity(mapIntent)
            return
        }

        // 4. BROWSER FALLBACK
        // (Si el contenido es una URL simple y no se ha manejado en los pasos 2 o 3)
        if (content.startsWith("http://") || content.startsWith("https://")) {
            val genericIntent = Intent(Intent.ACTION_VIEW).apply {
                data = uri
            }
            startActivity(genericIntent)
            return
        }

        // 5. DYNAMIC SEARCH ENGINE (Último recurso: Busca el contenido como texto)
        val currentLang = Locale.getDefault().language

        // Obtener el buscador regional o usar Google como default
        val baseUrl = SEARCH_ENGINE_MAP[currentLang] ?: "https://www.google.com/search?q="

        // Codificar el contenido de forma segura para URL
        val encodedContent = Uri.encode(content)
        val searchUri = Uri.parse("$baseUrl$encodedContent")

        val searchIntent = Intent(Intent.ACTION_VIEW).apply {
            data = searchUri
        }
        startActivity(searchIntent)
    }

    /**
     * Back returns to the scanner through the back stack. If the transaction throws, the raw vCard
     * is copied to the clipboard instead.
     */
    private fun handleVCardScan(vcardContent: String) {
        try {
            val displayFragment = VCardDisplayFragment()
            val args = Bundle().apply {
                putString("vcard_content", vcardContent)
            }
            displayFragment.arguments = args

            childFragmentManager.beginTransaction()
                .replace(R.id.scanner_fragment_container, displayFragment)
                .addToBackStack(null)
                .commit()

            // This is reached only from the scan callback, so scannerFragment is already set.
            // onResume resumes scanning.
            scannerFragment.pauseScanning()

        } catch (e: Exception) {
            e.printStackTrace()
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("vCard Content", vcardContent)
            clipboard.setPrimaryClip(clip)
        }
    }

    /**
     * Attempts to open the specific package via deep link. If the package is not installed,
     * it opens the URI in the default browser as a fallback.
     */
    private fun openAppOrBrowser(uri: Uri, packageName: String) {
        val appIntent = Intent(Intent.ACTION_VIEW, uri)
        // setPackage limits the launch to that app. If the app is missing, startActivity throws
        // and the catch relaunches without a package, letting any handler take it.
        appIntent.setPackage(packageName)

        try {
            startActivity(appIntent)
        } catch (e: Exception) {
            val webIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(webIntent)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isPermissionDenied) {
            // Check if scannerFragment has been initialized before accessing it
            if (::scannerFragment.isInitialized) {
                scannerFragment.resumeScanning()
            }
        } else {
            // Check if permission has been granted in settings
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // If permission is granted, recreate the activity to restore the camera UI
                requireActivity().recreate()
            }
        }
    }
}
