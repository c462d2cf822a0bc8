/*
 * Fills a MainActivity's fields from VelteroAppComponent: preferences, a view model, a
 * MessagePopUp, and the transaction, payroll and pay managers. Each provider result is cast to the
 * concrete type the activity field expects, so a provider bound to another type fails during
 * injection with a ClassCastException.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.managers.EmployeeCompanyManager
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.managers.PayManager
import com.veltero.app.dependencies.activity.ActivityModule_MainActivity.MainActivitySubcomponent
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.activity.main.MainActivityContract
import com.veltero.app.ui.activity.main.MainActivityViewModel

class MainActivitySubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val mainActivityModule: MainActivityModule,
    val activity: MainActivity,
) : MainActivitySubcomponent {

    override fun inject(activity: MainActivity) {
        injectMainActivity(activity)
    }

    private fun injectMainActivity(instance: MainActivity) {
        // obtained but not stored
        appComponent.applicationHelperProvider.get()
        instance.preferences = appComponent.preferencesProvider.get() as AppPreferences
        // The view model is scoped to the activity given at construction, with the factory taken
        // from the app component. ViewModelProvider hands back a MainActivityViewModel already
        // stored for that owner if there is one.
        val viewModel: MainActivityContract.ViewModel = ViewModelProvider(
            activity, appComponent.viewModelFactoryProvider.get() as ViewModelFactory
        ).get(MainActivityViewModel::class.java)
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // The same activity is passed as both constructor arguments of MessagePopUp.
        instance.messagePopUp = MessagePopUp(activity, activity)
        instance.orderManager = appComponent.pendingTransactionProvider.get() as TransactionRepository
        instance.payrollEmployerManager =
            appComponent.payrollStateProvider.get() as EmployerCompanyViewModel
        instance.payrollEmployeeManager =
            appComponent.payrollManagerProvider.get() as EmployeeCompanyManager
        instance.payManager = appComponent.payManagerProvider.get() as PayManager
    }

}
