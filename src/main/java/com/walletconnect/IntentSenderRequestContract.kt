/*
 * Activity-result contract that puts an IntentSenderRequest into an Intent under fixed action and
 * extra keys. It wraps the returned result code and Intent in an ActivityResult.
 */
package com.walletconnect

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import android.content.Intent
import androidx.activity.ComponentActivity

public class IntentSenderRequestContract : ResultContract<Any, Any>() {

    override fun createIntent(context: ComponentActivity, input: Any): Intent {
        // Input other than an IntentSenderRequest throws ClassCastException here.
        val request = input as IntentSenderRequest
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request)
    }

    override fun parseResult(intent: Intent, resultCode: Int): Any {
        // No checks are made; every result code is passed through with the intent.
        return ActivityResult(resultCode, intent)
    }
}
