package com.walletconnect

import android.content.Intent
import androidx.activity.ComponentActivity

public class IntentSenderRequestContract : ic() {

    /**
     * Wraps the request under the action and extra key that the AndroidX intent-sender contract
     * uses.
     */
    override fun a(context: ComponentActivity, input: Any): Intent {
        val request = input as i74
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request)
    }

    /**
     * The returned intent may be null; it is passed on with the result code.
     */
    override fun c(intent: Intent?, resultCode: Int): Any {
        return gc(intent, resultCode)
    }
}
