package com.walletconnect

import android.app.Activity
import android.content.Intent
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * The scanner's capture manager: a code the camera decodes, or one read from a picked image,
 * goes back to the caller with the key it was started with ("capture_result_input_key").
 */
class VelteroCaptureManager(
    private val inputKey: String?,
    private val activity: Activity,
    barcodeView: DecoratedBarcodeView,
) : CaptureManager(activity, barcodeView) {

    override fun returnResult(rawResult: BarcodeResult) = returnResult(rawResult.text)

    fun returnResult(content: String) {
        activity.setResult(
            Activity.RESULT_OK,
            Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, content).putExtra("capture_result_input_key", inputKey)
        )
        closeAndFinish()
    }
}
