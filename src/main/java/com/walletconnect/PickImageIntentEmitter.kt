/*
 * Builds an image chooser and passes it to the view model by emitting it on its intent event flow,
 * suspending until the emit completes.
 */
package com.walletconnect

import android.content.Intent
import android.os.Parcelable
import android.provider.MediaStore
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateViewModel

class PickImageIntentEmitter(private val viewModel: PayAccountCreateViewModel) {

    suspend operator fun invoke() {
        val getIntent = Intent(Intent.ACTION_GET_CONTENT)
        getIntent.type = "image/*"

        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.type = "image/*"

        val chooserIntent = Intent.createChooser(getIntent, "Select Image")
        // EXTRA_INITIAL_INTENTS lists the gallery pick as an extra choice alongside the
        // GET_CONTENT targets.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(pickIntent))

        (viewModel.intentEvent as kotlinx.coroutines.flow.MutableSharedFlow<Intent>).emit(chooserIntent)
    }
}
