package com.walletconnect

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import com.veltero.app.ui.activity.capture.VelteroCaptureActivity
import com.veltero.app.ui.activity.capture.VelteroCaptureResultData

class CaptureResultContract(val parseScanResult: Boolean) : ResultContract<String?, VelteroCaptureResultData?>() {

    override fun createIntent(context: ComponentActivity, input: String?) =
        Intent(context, VelteroCaptureActivity::class.java).putExtra("capture_result_input_key", input)

    /**
     * A null or empty input returns a null result at once, without launching the capture activity.
     */
    override fun getSynchronousResult(context: ComponentActivity, input: String?) = if (input.isNullOrEmpty()) ImmediateResult(null) else null

    override fun parseResult(intent: Intent?, resultCode: Int): VelteroCaptureResultData? {
        // A cancelled result or a missing intent yields null.
        return if (intent != null && resultCode == Activity.RESULT_OK) {
            var scanResult = intent.getStringExtra("SCAN_RESULT")
            if (parseScanResult && scanResult != null) {
                // Splits on ":" and "@" and keeps the first part ProtocolTypeParser accepts as an
                // address. If none is accepted, the raw scan text is kept.
                val split = StringMatcher.split(scanResult, arrayOf(":", "@"))
                split?.firstOrNull { ProtocolTypeParser.isValidAddress(it, null) }?.let {
                    scanResult = it
                }
            }

            return VelteroCaptureResultData(
                scanResult, intent.getStringExtra("capture_result_input_key")
            )
        } else null
    }
}
