/*
 * Hosts the account settings screen and wires it to its view model. Intents from intentEvent are
 * launched for an activity result, and picked networks and tokens come back as fragment results
 * under their named keys. A picked image is decoded into a Bitmap and handed to updateImage:
 * MediaStore decodes it before Android P, and ImageDecoder from P on.
 */
package com.veltero.app.ui.fragment.pay.account.settings

import android.graphics.ImageDecoder
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.IntentPassThroughContract
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class PayAccountSettingsFragment : BaseViewModelFragment() {

    /**
     * Must be assigned before onViewCreated, since provideViewModel reads it there.
     */
    lateinit var viewModel: PayAccountSettingsContract.ViewModel

    override fun getLayoutId() = R.layout.fragment_pay_account_settings

    override fun provideViewModel(): PayAccountSettingsContract.ViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(provideViewModel().intentEvent) {
            imagePickLauncher.launch(it)
        }

        observeFragmentResult("network_pay_result", PayNetworksEntity::class) {
            provideViewModel().selectNetwork(it)
        }

        observeFragmentResult("token_pay_result", PayTokenEntity::class) {
            provideViewModel().selectToken(it)
        }
    }

    /**
     * Registered in a property initializer so it exists before the fragment is started, which
     * registerForActivityResult requires.
     */
    val imagePickLauncher = registerForActivityResult(IntentPassThroughContract()) { intent ->
        try {
            // A null result returns without touching the view model.
            intent ?: return@registerForActivityResult

            val imageUri = intent.data?.data

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.getBitmap(requireContext().contentResolver, imageUri)
            } else {
                val source = ImageDecoder.createSource(requireContext().contentResolver, imageUri!!)
                // isMutableRequired makes ImageDecoder return a mutable bitmap instead of its
                // default immutable one.
                ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                    decoder.isMutableRequired = true
                }
            }.let { image ->
                provideViewModel().updateImage(image)
            }
        } catch (ex: Exception) {
            // an image that cannot be decoded is ignored
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
