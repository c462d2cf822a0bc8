/*
 * Hosts the splash screen, giving the base activity its layout, placeholder and injected view
 * model, and collecting the view model's state while the lifecycle allows.
 */
package com.veltero.app.ui.activity.splash

import android.os.Bundle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseActivity
import dagger.android.AndroidInjection
import com.walletconnect.collectInLifecycle

class SplashActivity: BaseActivity() {
    lateinit var viewModel: SplashActivityContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.activity_splash
    override fun getFragmentPlaceHolder(): Int = R.id.activity_placeholder

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit viewModel is set before anything reads
        // getViewModel.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        collectInLifecycle(viewModel.state) { }
    }
}
