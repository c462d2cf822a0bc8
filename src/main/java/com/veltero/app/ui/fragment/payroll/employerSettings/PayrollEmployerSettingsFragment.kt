package com.veltero.app.ui.fragment.payroll.employerSettings

import android.app.Activity
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.IntentPassThroughContract
import com.walletconnect.observe

class PayrollEmployerSettingsFragment: BaseViewModelFragment() {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    lateinit var viewModel: PayrollEmployerSettingsContract.ViewModel

    /**
     * Registered as a property initializer because the Activity Result API only allows
     * registration before the fragment is started.
     */
    private val imagePickerLauncher = registerForActivityResult(IntentPassThroughContract()){ result ->

        if(result.resultCode == Activity.RESULT_OK){
            result.data?.data?.let {
                // Activity results arrive on the main thread, so the image is decoded there.
                val image = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, it)
                viewModel.updateImage(image)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_payroll_employer_settings

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every intent emitted on intentEvent is launched with imagePickerLauncher, so its result
        // reaches the callback above.
        observe(viewModel.intentEvent) { intent ->
            imagePickerLauncher.launch(intent)
        }
    }
}
