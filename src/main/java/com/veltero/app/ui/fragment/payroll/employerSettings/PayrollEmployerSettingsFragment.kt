/*
 * Hosts the employer settings screen. When the view model emits an intent, the fragment launches
 * it through an activity-result launcher. When an image comes back, the fragment decodes a bitmap
 * off the main thread and passes it to updateImage. The lateinit viewModel must be assigned before
 * the view is created, because onViewCreated and provideViewModel read it and an unassigned
 * lateinit throws.
 */
package com.veltero.app.ui.fragment.payroll.employerSettings

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.IntentPassThroughContract
import com.walletconnect.observe
import java.io.IOException

class PayrollEmployerSettingsFragment: BaseViewModelFragment() {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    lateinit var viewModel: PayrollEmployerSettingsContract.ViewModel

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts, as
     * registerForActivityResult requires. A result other than RESULT_OK, or one without a data
     * URI, is ignored.
     */
    private val imagePickerLauncher = registerForActivityResult(IntentPassThroughContract()){ result ->

        if(result.resultCode == Activity.RESULT_OK){
            result.data?.data?.let { uri ->
                // Activity results arrive on the main thread, so the image is decoded on a
                // background thread and handed back to the main thread.
                val resolver = requireContext().contentResolver
                Thread {
                    // An IO, security or out-of-memory failure while decoding yields null and the
                    // update is skipped, so this path only passes a non-null bitmap to the view
                    // model.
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
                        Handler(Looper.getMainLooper()).post { viewModel.updateImage(image) }
                    }
                }.start()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_payroll_employer_settings

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each intent from the view model goes through the launcher, so its result comes back to
        // the callback above.
        observe(viewModel.intentEvent) { intent ->
            imagePickerLauncher.launch(intent)
        }
    }
}
