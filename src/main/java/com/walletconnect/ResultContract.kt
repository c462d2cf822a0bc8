package com.walletconnect

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * Contract for starting an activity and turning its result into a typed output.
 *
 * @param I the type of input required by this contract
 * @param O the type of output produced by this contract
 */
abstract class ResultContract<in I, O> {
    /**
     * Builds the intent that starts the activity.
     */
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Converts the returned intent and result code into the output.
     */
    abstract fun parseResult(intent: Intent, resultCode: Int) : O?

    /**
     * A result that is available without starting the activity; null by default.
     */
    open fun getSynchronousResult(context: ComponentActivity, input: I) : SynchronousResult<O>? {
        // This base implementation always returns null. Subclasses that can answer from the input
        // alone override it.
        return null
    }
}
