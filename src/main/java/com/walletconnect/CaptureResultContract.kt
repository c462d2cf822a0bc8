/*
 * Opens the capture activity with an optional key and turns its reply into a
 * VelteroCaptureResultData that pairs the scanned text with that key. createIntent stores the key
 * as an extra. parseResult reads the key back with SCAN_RESULT and, when parseScanResult is set,
 * narrows the text to its first piece that passes isValidAddress.
 */
package com.walletconnect

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.veltero.app.ui.activity.capture.VelteroCaptureActivity
import com.veltero.app.ui.activity.capture.VelteroCaptureResultData

/**
 * When parseScanResult is false, the scanned text is returned exactly as read.
 */
class CaptureResultContract(val parseScanResult: Boolean) : ActivityResultContract<String?, VelteroCaptureResultData?>() {

    override fun createIntent(context: Context, input: String?) =
        Intent(context, VelteroCaptureActivity::class.java).putExtra("capture_result_input_key", input)

    /**
     * The scanner always opens; the input is only the key handed back with the result.
     */
    override fun getSynchronousResult(context: Context, input: String?): SynchronousResult<VelteroCaptureResultData?>? = null

    override fun parseResult(resultCode: Int, intent: Intent?): VelteroCaptureResultData? {
        // A cancelled scan, any code other than RESULT_OK, or a null intent gives null rather than
        // an empty result.
        return if (intent != null && resultCode == Activity.RESULT_OK) {
            var scanResult = intent.getStringExtra("SCAN_RESULT")
            if (parseScanResult && scanResult != null) {
                // For example, "scheme:X@Y" splits into "scheme", "X" and "Y"; if "X" is the first
                // valid piece it becomes the result, and if no piece is valid the whole text
                // stays.
                val split = scanResult.split(":", "@")
                split.firstOrNull { it.isValidAddress(null) }?.let {
                    scanResult = it
                }
            }

            return VelteroCaptureResultData(
                scanResult, intent.getStringExtra("capture_result_input_key")
            )
        } else null
    }
}
