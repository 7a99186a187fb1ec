package com.drasavan.infinityqr

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.drasavan.infinityqr.databinding.FragmentScannerBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Camera scanner hosted by LectorFragment. CameraX shows the back camera in previewView and hands
 * each frame to analyze, which decodes its luminance with ZXing. A decoded text goes to the
 * callback once, on the main thread; scanning then stays paused until resumeScanning.
 */
class ScannerFragment : Fragment(), ImageAnalysis.Analyzer {

    private var onBarcodeScanned: ((String) -> Unit)? = null
    private var camera: Camera? = null
    private var torchOn = false

    // Written on the main thread, read on the analysis thread.
    @Volatile
    private var scanning = true

    private val reader = MultiFormatReader()
    private val mainHandler = Handler(Looper.getMainLooper())
    private lateinit var analysisExecutor: ExecutorService

    fun setOnBarcodeScanned(callback: (String) -> Unit) {
        onBarcodeScanned = callback
    }

    fun pauseScanning() {
        scanning = false
    }

    fun resumeScanning() {
        scanning = true
    }

    fun toggleTorch() {
        val currentCamera = camera ?: return
        torchOn = !torchOn
        currentCamera.cameraControl.enableTorch(torchOn)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentScannerBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val previewView = FragmentScannerBinding.bind(view).previewView
        val owner = viewLifecycleOwner
        analysisExecutor = Executors.newSingleThreadExecutor()
        // A new view, as when Back returns here from a vCard, starts scanning again.
        scanning = true

        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            // With no camera (or no CameraX configuration) the failure is logged and the screen
            // stays up without a preview.
            try {
                val provider = providerFuture.get()
                val preview = Preview.Builder().build()
                preview.surfaceProvider = previewView.surfaceProvider
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                analysis.setAnalyzer(analysisExecutor, this)
                provider.unbindAll()
                camera = provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (e: Exception) {
                Log.w(TAG, "No se pudo iniciar la cámara", e)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        camera = null
        analysisExecutor.shutdown()
    }

    /**
     * Decodes the frame's luminance (its Y plane) and closes the frame.
     */
    override fun analyze(image: ImageProxy) {
        image.use {
            if (!scanning) return
            val plane = it.planes[0]
            val data = ByteArray(plane.buffer.remaining())
            plane.buffer.get(data)
            val source = PlanarYUVLuminanceSource(data, plane.rowStride, it.height, 0, 0, it.width, it.height, false)
            val text = try {
                reader.decode(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: ReaderException) {
                null
            } finally {
                reader.reset()
            }
            if (text != null) {
                mainHandler.post { deliver(text) }
            }
        }
    }

    private fun deliver(text: String) {
        if (!scanning) return
        scanning = false
        onBarcodeScanned?.invoke(text)
    }

    private companion object {
        const val TAG = "ScannerFragment"
    }
}
