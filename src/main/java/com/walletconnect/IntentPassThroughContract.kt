package com.walletconnect

import android.content.Intent
import androidx.activity.ComponentActivity

class IntentPassThroughContract : ResultContract<Intent, ContractResult>() {

    /**
     * The caller's intent is launched unchanged.
     */
    override fun createIntent(context: ComponentActivity, input: Intent): Intent = input

    override fun parseResult(intent: Intent?, resultCode: Int): ContractResult {
        // Data and result code are returned as delivered; a null intent stays null.
        return ContractResult(intent, resultCode)
    }
}
