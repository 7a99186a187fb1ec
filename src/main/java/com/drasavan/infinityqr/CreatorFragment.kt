/*
 * Builds styled QR codes from typed text or from a vCard string and shows them. On save it writes
 * a PNG to the shared Pictures collection and prepends an entry to the history kept by
 * HistoryFileManager. The chosen colours and optional logo URI live in mutable fields that the
 * colour dialog and photo picker update and that each generation reads. Pressing generate shows a
 * preloaded interstitial ad when one is ready, and the ad's dismiss or show-failure callback then
 * runs the generation; otherwise it runs at once. A successful generation swaps the generate
 * button for the save button, and saving swaps them back and clears the input, image and logo.
 */
package com.drasavan.infinityqr

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import androidx.fragment.app.Fragment
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File

/**
 * Acts as the VCardDialogFragment listener, so vCard content built in that dialog comes back
 * through onVCardGenerated.
 */
class CreatorFragment : Fragment(), VCardDialogFragment.VCardDialogListener {

    // Vistas
    private lateinit var etContent: EditText
    private lateinit var btnGenerate: Button
    private lateinit var btnSave: Button
    private lateinit var ivQrCode: ImageView
    private lateinit var btnColorPicker: ImageButton
    private lateinit var btnImagePicker: ImageButton
    private lateinit var btnVcard: ImageButton
    private lateinit var ivSettings: ImageView

    // Gestor de Historial
    private lateinit var historyFileManager: HistoryFileManager

    // Estado
    private var qrBitmap: Bitmap? = null
    /**
     * Text encoded in the last generated bitmap, kept with qrBitmap so the save handler records
     * what was drawn rather than whatever the text box now holds.
     */
    private var qrContent: String = ""
    /**
     * Content URI of the chosen logo, or null for no logo; it stays set across generations until a
     * save clears it.
     */
    private var logoUri: Uri? = null
    private val STORAGE_PERMISSION_REQUEST_CODE = 102

    // Colores por defecto
    private var qrColorForeground: Int = Color.BLACK
    /**
     * Second end of the foreground gradient; it equals the first colour by default, so modules
     * start solid black.
     */
    private var qrColorForeground2: Int = Color.BLACK
    private var qrColorBackground: Int = Color.WHITE

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. A cancelled pick delivers null and leaves any earlier logo in
     * place.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            logoUri = uri
            Log.d("PhotoPicker", "Imagen seleccionada: $uri")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_creator, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here because requireContext only works once the fragment is attached.
        historyFileManager = HistoryFileManager(requireContext())

        // Recogemos de las preferencias si se pueden pedir anuncios personalizados
        val sharedPrefs = requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // Defaults to false, so with no stored choice the ad request is sent as non-personalized.
        val canServePersonalized = sharedPrefs.getBoolean("CAN_REQUEST_PERSONALIZED_ADS", false)

        // The ad arrives asynchronously; until onAdLoaded stores it, generate clicks skip the ad.
        loadInterstitialAd(canServePersonalized)

        etContent = view.findViewById(R.id.etContent)
        btnGenerate = view.findViewById(R.id.btnGenerate)
        btnSave = view.findViewById(R.id.btnSave)
        ivQrCode = view.findViewById(R.id.ivQrCode)
        btnColorPicker = view.findViewById(R.id.btnColorPicker)
        btnImagePicker = view.findViewById(R.id.btnImagePicker)
        btnVcard = view.findViewById(R.id.btnVcard)
        ivSettings = view.findViewById(R.id.ivSettings) // Botón del índice/historial


        // Listener para abrir Historial (Activity nueva)
        ivSettings.setOnClickListener {
            startActivity(Intent(requireContext(), HistoryActivity::class.java))
        }

        // 1. Selector de Color
        btnColorPicker.setOnClickListener {
            showColorPickerDialog()
        }

        // 2. Selector de Imagen (Logo)
        btnImagePicker.setOnClickListener {
            checkStoragePermissionAndOpenGallery()
        }

        // 3. Selector de vCard (vCard)
        btnVcard.setOnClickListener {
            val dialog = VCardDialogFragment()
            dialog.listener = this
            dialog.show(childFragmentManager, "VCardFormDialog")
        }

        // 4. Generar QR
        btnGenerate.setOnClickListener {
            // Checked here as well as in generateQrCodeAfterAd, so blank input neither shows an ad
            // nor generates.
            val text = etContent.text.toString().trim()
            if (text.isEmpty()) return@setOnClickListener

            // Enganchamos la publicidad
            if (mInterstitialAd != null) {
                // The QR is not drawn here; the full-screen callback set in loadInterstitialAd
                // calls generateQrCodeAfterAd once the ad closes or fails to show, reading the
                // text box at that moment.
                mInterstitialAd?.show(requireActivity())
            } else {
                generateQrCodeAfterAd()
            }
        }

        // 5. Guardar QR
        btnSave.setOnClickListener {
            // Copied to a local so the null check smart-casts; a null bitmap means nothing has
            // been generated yet, so the click does nothing.
            val bitmapToSave = qrBitmap
            if (bitmapToSave != null) {
                // A) Guardar en Galería
                saveImageToGallery(bitmapToSave)

                // B) Guardar en Historial
                val newItem = QrData(content = qrContent, type = "generated")

                // Leemos, añadimos y guardamos usando el Gestor
                val currentHistory = historyFileManager.getHistory().toMutableList()
                // The whole list is read and rewritten on each save, and repeated content is
                // stored again as a new entry.
                currentHistory.add(0, newItem) // Añadimos al principio
                historyFileManager.saveHistory(currentHistory)

                // --- C) RESETEAR LA ESTÉTICA ---
                btnSave.visibility = View.GONE
                btnGenerate.visibility = View.VISIBLE

                // Reiniciamos la caja de texto
                etContent.text.clear()

                // Quitamos la imagen del QR
                ivQrCode.setImageDrawable(null)

                // Limpiamos la URI del logo
                logoUri = null

            }
        }
    }

    /**
     * Mirrors generateQrCodeAfterAd but takes the text from the dialog instead of the text box,
     * which is left untouched. An encoding failure is only printed, leaving the previous image and
     * buttons as they were.
     */
    override fun onVCardGenerated(vcardContent: String) {
        try {
            // The vCard path generates directly without showing an ad, using the current colours
            // and logo.
            // Generamos el Bitmap con los estilos
            val bitmap = generateQrCode(
                vcardContent,
                qrColorForeground,
                qrColorForeground2,
                qrColorBackground,
                logoUri
            )

            qrBitmap = bitmap
            qrContent = vcardContent
            ivQrCode.setImageBitmap(bitmap)

            // Actualizamos la visibilidad
            btnGenerate.visibility = View.GONE
            btnSave.visibility = View.VISIBLE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Encodes content as UTF-8 with ZXing and paints every set cell with one gradient paint, so
     * colour depends on position. The gradient runs diagonally from foregroundColor1 at the
     * top-left to foregroundColor2 at the bottom-right, and CLAMP holds the end colours beyond it;
     * at pixel (256,256) of a 512 matrix the colour is the midway blend. The bitmap takes its size
     * from bitMatrix rather than the literal 512.
     */
    private fun generateQrCode(
        content: String,
        foregroundColor1: Int,
        foregroundColor2: Int,
        backgroundColor: Int,
        logoUri: Uri? = null
    ): Bitmap {
        val writer = QRCodeWriter()
        // encode throws for content too long for any QR version; both callers catch the exception.
        val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, 512, 512, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))

        val width = bitMatrix.width
        val height = bitMatrix.height
        val bitmap = createBitmap(width, height)
        val canvas = Canvas(bitmap)

        // Background is filled first and only set cells are painted over it, so unset cells keep
        // backgroundColor.
        canvas.drawColor(backgroundColor)

        val gradient = LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(),
            intArrayOf(foregroundColor1, foregroundColor2),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )

        val paint = Paint().apply { shader = gradient }

        // One 1x1 rectangle per set cell; a 512x512 matrix means 262144 cells checked.
        for (x in 0 until width) {
            for (y in 0 until height) {
                if (bitMatrix[x, y]) {
                    canvas.drawRect(Rect(x, y, x + 1, y + 1), paint)
                }
            }
        }

        // The logo is painted after the modules, covering the centre of the code.
        logoUri?.let {
            drawLogoOnQr(bitmap, it)
        }

        return bitmap
    }

    /**
     * A 512-pixel-wide code gets a 76-pixel logo: 512 * 0.15 = 76.8, truncated by toInt.
     */
    private val LOGO_SIZE_RATIO = 0.15f // 15% del tamaño del QR

    /**
     * Draws into qrBitmap in place, so the caller's bitmap gains the logo without a new object.
     * Any exception while opening or decoding the URI is printed and the code keeps no logo.
     */
    private fun drawLogoOnQr(qrBitmap: Bitmap, logoUri: Uri) {
        try {
            // 1. Cargamos la imagen de la galería
            val inputStream = requireContext().contentResolver.openInputStream(logoUri)
            val originalLogoBitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()

            // Content that is not a decodable image yields null here, and the QR is returned
            // without a logo.
            if (originalLogoBitmap == null) return

            val qrWidth = qrBitmap.width
            val qrHeight = qrBitmap.height

            // Calculamos el tamaño del logo
            val logoSize = (qrWidth * LOGO_SIZE_RATIO).toInt()

            // 2. Escalamos el bitmap
            val scaledLogo = originalLogoBitmap.scale(logoSize, logoSize, false)

            // 3. Recortamos la imagen a círculo
            val circularLogo = getCircularBitmap(scaledLogo)

            // 4. Dibujamos el logo
            val canvas = Canvas(qrBitmap)

            // Coordenadas (Centro)
            val left = (qrWidth - circularLogo.width) / 2f
            // The logo is square, so left and top match; for 512 and a 76 logo, (512 - 76) / 2 =
            // 218.0.
            val top = (qrHeight - circularLogo.height) / 2f

            // No paint is passed; the transparent corners left by getCircularBitmap let the
            // modules underneath show.
            canvas.drawBitmap(circularLogo, left, top, null)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns a new bitmap of the same size holding only the largest oval inside the input's
     * bounds; for the square logos drawLogoOnQr passes this is a circle, and pixels outside it are
     * fully transparent.
     */
    private fun getCircularBitmap(bitmap: Bitmap): Bitmap {

        // 1. Creamos un "lienzo" nuevo que tenga la forma exacta de la imagen anterior, pero con espacio para transparencia.
        val output = createBitmap(bitmap.width, bitmap.height)

        // 2. Preparamos el lienzo y definimos los límites rectangulares de nuestra futura imagen circular.
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)

        // 3. Activamos el suavizado para evitar los bordes dentados típicos de los píxeles al dibujar curvas.
        paint.isAntiAlias = true
        // Only this colour's alpha matters: SRC_IN later keeps the drawn pixels where the
        // destination is opaque, so any opaque colour gives the same mask.
        paint.color = 0xFF424242.toInt()

        // 4. "Rellenamos" todo nuestro lienzo nuevo con transparencia absoluta para limpiarlo por completo.
        canvas.drawARGB(0, 0, 0, 0)

        // 5. Dibujamos la forma circular que servirá de molde.
        canvas.drawOval(rectF, paint)

        // 6. Mantenemos el dibujo anterior y copiamos la imagen encima, pero SOLO en las partes
        // exactas donde ya se había dibujado el círculo en el paso 5;
        // todo lo demás seguirá siendo transparente.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        // 7. Pintamos los píxeles de la imagen original dentro de los límites de nuestro molde circular.
        canvas.drawBitmap(bitmap, rect, rect, paint)

        // 8. Proceso finalizado.
        return output
    }


    /**
     * Passes the current three colours in so the dialog can start from them. The listener writes
     * the picks back into fields, which affect only codes generated afterwards, not the one on
     * screen.
     */
    private fun showColorPickerDialog() {
        val dialog = ColorPickerDialogFragment()
        val args = Bundle()
        args.putInt("foregroundColor1", qrColorForeground)
        args.putInt("foregroundColor2", qrColorForeground2)
        args.putInt("backgroundColor", qrColorBackground)

        dialog.arguments = args
        dialog.setOnColorSelectedListener(object : ColorPickerDialogFragment.ColorPickerListener {
            override fun onColorsSelected(foregroundColor1: Int, foregroundColor2: Int, backgroundColor: Int) {
                qrColorForeground = foregroundColor1
                qrColorForeground2 = foregroundColor2
                qrColorBackground = backgroundColor
            }
        })
        dialog.show(childFragmentManager, "ColorPicker")
    }

    private fun checkStoragePermissionAndOpenGallery() {
        openGallery()
    }

    private fun openGallery() {
        // ImageOnly limits the system picker to images; the result arrives in the pickMedia
        // callback.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    @Suppress("DEPRECATION")
    private fun saveImageToGallery(bitmap: Bitmap) {

        // The millisecond timestamp gives each save its own display name.
        val filename = "InfinityQR_${System.currentTimeMillis()}.png"
        val resolver = requireContext().contentResolver
        var imageUri: Uri? = null

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            // Files land in Pictures/InfinityQR; RELATIVE_PATH is a MediaStore column added in
            // Android 10.
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "InfinityQR")
        }

        try {
                // insert creates the MediaStore row and returns its URI, and the PNG bytes are
                // then streamed to it; a null URI means nothing is written.
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            if (imageUri != null) {
                // use closes the stream even if compress throws; PNG is lossless, so the quality
                // value 100 is ignored.
                resolver.openOutputStream(imageUri)?.use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs both directly and from the ad callbacks, so it rereads the text box instead of taking a
     * parameter; if the box was emptied meanwhile, nothing is generated. On success it stores the
     * bitmap and text as the pair the save handler uses.
     */
    private fun generateQrCodeAfterAd() {
        val content = etContent.text.toString().trim()
        if (content.isEmpty()) return

        try {
            // 1. Generamos el Bitmap con los estilos
            val bitmap = generateQrCode(
                content,
                qrColorForeground,
                qrColorForeground2,
                qrColorBackground,
                logoUri
            )

            qrBitmap = bitmap
            qrContent = content
            ivQrCode.setImageBitmap(bitmap)

            btnGenerate.visibility = View.GONE
            btnSave.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // --- PUBLICIDAD ---
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Each loaded ad is shown once: both full-screen callbacks clear the reference and start
     * loading the next with the same personalization flag, then generate the QR the user asked
     * for.
     */
    private fun loadInterstitialAd(isPersonalized: Boolean) {
        val adRequestBuilder = AdRequest.Builder()

        if (!isPersonalized) {
            val extras = Bundle().apply {
                // npa set to 1 is the AdMob network extra requesting non-personalized ads.
                putString("npa", "1")
            }
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }

        val adRequest = adRequestBuilder.build()

        InterstitialAd.load(
            requireContext(),
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            object : InterstitialAdLoadCallback() {

                // Caso "Éxito"
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // Stored only on success; the generate handler treats non-null as the sign
                    // that an ad is ready.
                    mInterstitialAd = interstitialAd

                    mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

                        // Caso "Anuncio cerrado"
                        override fun onAdDismissedFullScreenContent() {
                            mInterstitialAd = null
                            loadInterstitialAd(isPersonalized)
                            generateQrCodeAfterAd()
                        }

                        // Caso "Error en la pantalla completa"
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            mInterstitialAd = null
                            loadInterstitialAd(isPersonalized)
                            generateQrCodeAfterAd()
                        }
                    }
                }

                // Caso "Error de carga"
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // No retry is made here, so generate clicks go straight to
                    // generateQrCodeAfterAd until a later load succeeds.
                    mInterstitialAd = null
                }
            })
    }
}
