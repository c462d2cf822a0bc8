/*
 * Main screen that ties injected managers and its view model to this activity's lifecycle.
 * onCreate injects dependencies, applies the stored locale, subscribes to updates and orders, and
 * collects several flows. A version update opens the update dialog, a lost connection shows a
 * pop-up, and the other flows get empty handlers. Back presses also close a shown order message,
 * and setOrderIfUnlocked passes an order on only outside PIN screens.
 */
package com.veltero.app.ui.activity.main

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import dagger.android.AndroidInjection
import com.veltero.app.managers.EmployeeCompanyManager
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.managers.PayManager
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.dialogs.update.available.UpdateDialogExtra
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseActivity
import com.walletconnect.BaseActivity2
import com.walletconnect.MainActivityCallback
import com.walletconnect.MessagePopUp
import com.walletconnect.TransactionRepository
import com.walletconnect.collectInLifecycle
import javax.inject.Inject
import kotlinx.coroutines.Job

class MainActivity : BaseActivity() {
    override val layoutId: Int
        get() = R.layout.activity_main

    // binding variable id paired with the view model
    override val bindingVariables: List<Pair<Int, MainActivityContract.ViewModel>>
        get() = listOf(22 to viewModel)

    override val fragmentPlaceHolder: Int
        get() = R.id.activity_placeholder

    lateinit var viewModel: MainActivityContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel
    override lateinit var messagePopUp: MessagePopUp

    @Inject
    lateinit var orderManager: TransactionRepository

    @Inject
    lateinit var payrollEmployerManager: EmployerCompanyViewModel

    @Inject
    lateinit var payrollEmployeeManager: EmployeeCompanyManager

    @Inject
    lateinit var payManager: PayManager

    var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields are already set when the
        // code below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        BaseActivity2.applyLocale(preferences.getLocale()?.locale)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        subscribeForUpdates(MainActivityCallback(this, 0))
        collectInLifecycle(this, viewModel.update) { update ->
            update?.let { showFragment(R.id.activity_placeholder, R.id.updateDialog, UpdateDialogExtra(it.version, it.forceUpdate)) }
        }
        orderManager.subscribe(lifecycleScope, MainActivityCallback(this, 1))
        // These four handlers discard every value; the flows are collected only while this
        // activity's lifecycle allows.
        collectInLifecycle(this, payrollEmployerManager.companyItemState) { }
        collectInLifecycle(this, payrollEmployeeManager.companyState) { }
        collectInLifecycle(this, payManager.merchantUpdates) { }
        collectInLifecycle(this, orderManager.ordersState) { }
        // The Long in the pair is ignored, and since a StateFlow hands over its current value at
        // once, starting offline shows the pop-up immediately.
        collectInLifecycle(this, viewModel.networkConnect) { (connected, _) ->
            if (!connected) showPopUp(findViewById(R.id.activity_placeholder), getString(R.string.there_is_no_internet_connection), true)
        }
        viewModel.checkUpdate()
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 200)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if(viewModel.orderMessage.value != null)
            viewModel.clickCloseOrderMessage()
    }

    fun MainActivity.setOrderIfUnlocked(it: TransactionDaoEntity)  {
        // Sets the order only when a PIN is stored and the current destination label doesn't
        // contain "pin" in any case; a null destination or label counts as not a PIN screen, so
        // the order is set.
        if (preferences.getPin() != null && !(navController.currentDestination?.label?.contains("pin", true) == true))
            viewModel.setOrder(it)
    }

}
