/*
 * Activity result contract that opens the system create-document picker for any MIME type,
 * offering the input string as the suggested file name, and yields the chosen Uri.
 */
package com.walletconnect

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

class CreateDocumentContract : ResultContract<String, Uri?>() {

    override fun getSynchronousResult(
        context: ComponentActivity,
        input: String
    ): SynchronousResult<Uri?>? {
        return null
    }

    override fun createIntent(context: ComponentActivity, input: String): Intent {
        return Intent(Intent.ACTION_CREATE_DOCUMENT)
            .setType("*/*")
            .putExtra(Intent.EXTRA_TITLE, input)
    }

    override fun parseResult(intent: Intent, resultCode: Int): Uri? {
        // Any result code other than RESULT_OK, cancellation included, gives null instead of the
        // returned data.
        return if (resultCode != Activity.RESULT_OK) null else intent?.data
    }
}
