package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.activity.ActivityModule_MainActivity.MainActivitySubcomponent
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.activity.main.MainActivityContract
import com.veltero.app.ui.activity.main.MainActivityViewModel

class MainActivitySubcomponentImpl(
    val appComponent: AppComponentImpl,
    val mainActivityModule: MainActivityModule,
    val activity: MainActivity,
) : MainActivitySubcomponent {

    override fun inject(activity: MainActivity) {
        injectMainActivity(activity)
    }

    /**
     * The view model, helper and pop-up all use the activity from the constructor, so passing
     * another activity still binds them to that one.
     */
    private fun injectMainActivity(instance: MainActivity) {
        instance.injectorMap = appComponent.createFragmentInjectorMap()
        // obtained but not stored
        appComponent.lifecycleTracker.get()
        instance.preferences = appComponent.preferences.get()
        // ViewModelProvider keys the view model to the activity's store, so re-injection returns
        // the existing instance rather than a new one.
        val viewModel: MainActivityContract.ViewModel = ViewModelProvider(
            activity, appComponent.viewModelFactoryProvider.get()
        ).get(MainActivityViewModel::class.java)
        ProvidesChecks.checkProvided(viewModel)
        instance.viewModel = viewModel
        instance.helper = LifecycleHelper(activity, activity)
        instance.messagePopUp = MessagePopUp(activity, activity)
        instance.orderManager = appComponent.orderManagerProvider.get()
        instance.payrollEmployerManager =
            appComponent.payrollEmployerViewModelProvider.get()
        instance.payrollEmployeeManager =
            appComponent.payrollEmployeeManagerProvider.get()
        instance.payManager = appComponent.payManagerProvider.get()
    }

}
