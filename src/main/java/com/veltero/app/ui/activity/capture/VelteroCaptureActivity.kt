/*
 * Hosts a camera barcode scanner and also decodes a barcode from an image picked in the gallery.
 * onCreate sets up the scanner view and hands it, with the launching intent, to
 * VelteroCaptureManager. Every later lifecycle, permission and save-state callback is forwarded to
 * that manager, so it must exist before any of them runs. The camera path ends in decode() and the
 * gallery path in returnResult, and back or cancel finish the activity with a canceled result.
 */
package com.veltero.app.ui.activity.capture

import android.app.Activity
import android.content.Intent
import android.graphics.ImageDecoder
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import com.veltero.wallet.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.walletconnect.VelteroCaptureManager

class VelteroCaptureActivity : Activity() {

    companion object {
        /**
         * Equals Activity.RESULT_CANCELED (0), so callers see a back press as an ordinary
         * cancellation.
         */
        const val canceledResultCode = 0
    }

    var captureManager: VelteroCaptureManager? = null
    var barcodeView: DecoratedBarcodeView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capture)
        findViewById<View>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.cancel).setOnClickListener { onBackPressed() }
        // The gallery's image comes back as request 113.
        findViewById<View>(R.id.img).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 113)
        }
        val scannerView = findViewById<View>(R.id.zxing_barcode_scanner) as DecoratedBarcodeView
        // Allows every format in BarcodeFormat, with no extra hints or character set.
        scannerView.setDecoderFactory(DefaultDecoderFactory(BarcodeFormat.values().asList(), null, null, 2))
        barcodeView = scannerView
        // Built before decode() and before any forwarded callback; the !! uses in the other
        // callbacks rely on this having run.
        captureManager = VelteroCaptureManager(intent.getStringExtra("capture_result_input_key"), this, barcodeView!!).also {
            it.initializeFromIntent(intent, savedInstanceState)
        }
        captureManager!!.decode()
    }

    override fun onResume() {
        super.onResume()
        captureManager!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        captureManager!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager!!.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager!!.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        captureManager!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view gets the key first, and only keys it doesn't consume reach the default
        // handling.
        return barcodeView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode != Activity.RESULT_OK || requestCode != 113)
            return
        runCatching {
            // Because runCatching is inline, this return leaves onActivityResult itself, so a
            // result with no data is dropped without the error toast.
            val imageUri = intent?.data ?: return
            val bitmap = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P) MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri) else {
                val source = ImageDecoder.createSource(this.contentResolver, imageUri)
                // A software allocator is needed because getPixels below cannot read hardware
                // bitmaps.
                ImageDecoder.decodeBitmap(source) { decoder, _, _ -> decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE }
            }
            // One ARGB int per pixel, row by row: a 1080x1920 image takes 2,073,600 ints, about
            // 8.3 MB.
            val pixels = IntArray(bitmap.width * bitmap.height).also { px ->
                bitmap.getPixels(px, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            }
            val binaryImage = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
            // Tries all supported formats and throws if none is found; that failure, like a
            // decoding or I/O failure, ends in the toast below.
            val result = MultiFormatReader().decode(binaryImage)
            captureManager?.returnResult(result.text)
        }.onFailure {
            Toast.makeText(this,getString(R.string.error_data), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        setResult(canceledResultCode, Intent(Intents.Scan.ACTION))
        finish()
    }
}
