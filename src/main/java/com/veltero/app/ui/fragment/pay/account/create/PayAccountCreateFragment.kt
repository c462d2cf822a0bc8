/*
 * Hosts the pay account creation screen and relays between its view model and the system. Intents
 * emitted by the view model go to an activity-result launcher. A picked image is decoded off the
 * main thread and passed to updateImage. Network and token results from dialogs arrive under
 * fragment-result keys and go to selectNetwork and selectToken. viewModel must be assigned before
 * provideViewModel or onViewCreated read it.
 */
package com.veltero.app.ui.fragment.pay.account.create

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.IntentPassThroughContract
import com.walletconnect.observeFragmentResult
import com.walletconnect.observe
import java.io.IOException

class PayAccountCreateFragment : BaseViewModelFragment() {

    /**
     * This is registered as a field initializer because an activity-result launcher may only be
     * registered before the fragment is started.
     */
    private val imagePickerLauncher = registerForActivityResult(IntentPassThroughContract()) { result ->
        val uri = result.data?.data
        if (uri != null) {
            // Decoded on a background thread and handed back to the main thread; a picture that
            // cannot be read leaves the icon unchanged too.
            val resolver = requireContext().contentResolver
            // The resolver is fetched before the thread starts, so the worker never calls
            // requireContext on a fragment that may have detached in the meantime.
            Thread {
                val image = try {
                    MediaStore.Images.Media.getBitmap(resolver, uri)
                } catch (e: IOException) {
                    null
                } catch (e: SecurityException) {
                    null
                } catch (e: OutOfMemoryError) {
                    null
                }
                if (image != null) {
                    // Posting to the main looper brings the bitmap back to the main thread before
                    // updateImage writes the icon state.
                    Handler(Looper.getMainLooper()).post { viewModel.updateImage(image) }
                }
            }.start()
        }
    }

    lateinit var viewModel: PayAccountCreateContract.ViewModel

    override val layoutId: Int
        get() = R.layout.fragment_pay_account_create

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every intent the view model emits is launched as an image picker request, and the result
        // comes back to imagePickerLauncher.
        observe(viewModel.intentEvent) {
            imagePickerLauncher.launch(it)
        }
        // Each key is read as the given entity class. Choosing a different network here also
        // clears an earlier token through selectNetwork.
        observeFragmentResult("network_pay_result", PayNetworksEntity::class) {
            this.viewModel.selectNetwork(it)
        }
        observeFragmentResult("token_pay_result", PayTokenEntity::class) {
            this.viewModel.selectToken(it)
        }
    }
}
