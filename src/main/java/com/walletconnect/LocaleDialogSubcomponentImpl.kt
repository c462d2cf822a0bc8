/*
 * Injects a LocaleDialog. Its view model comes from a ViewModelProvider scoped to the dialog
 * passed at construction, not the instance argument, using the app component's factory. Its
 * adapter is a LocaleOptions holding English, Russian and system locales in that order.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_LocaleDialog
import com.veltero.app.ui.dialogs.locale.LocaleDialog
import com.veltero.app.ui.dialogs.locale.LocaleDialogContract
import com.veltero.app.ui.dialogs.locale.LocaleDialogViewModel
import com.veltero.app.utils.Locales

class LocaleDialogSubcomponentImpl(
	@JvmField val appComponent: VelteroAppComponent,
	@JvmField val module: LocaleDialogModule,
	@JvmField val dialog: LocaleDialog
) : DialogModule_LocaleDialog.LocaleDialogSubcomponent {
	override fun inject(instance: LocaleDialog) {
		// The cast throws if the provided factory is not a ViewModelFactory, and
		// checkNotNullFromProvides throws on a null result.
		instance.viewModel = (ViewModelProvider(dialog,
			appComponent.viewModelFactoryProvider.get() as ViewModelFactory
		).get(LocaleDialogViewModel::class.java) as LocaleDialogContract.ViewModel).also { Preconditions.checkNotNullFromProvides(it) }
		instance.adapter = LocaleOptions().apply {
			items.addAll(listOf(Locales.ENGLISH, Locales.RUSSIAN, Locales.SYSTEM))
		}
	}
}
