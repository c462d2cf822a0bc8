/*
 * Builds one object per get() call, picking which by the id fixed at construction. The wrapped
 * provider supplies a single dependency, which is cast to the type the chosen constructor needs
 * and passed straight in. Each call asks the wrapped provider once and constructs a new object, so
 * nothing is cached at this level. The dependency's runtime type must match the branch for the id,
 * or the cast fails.
 */
package com.walletconnect

import javax.inject.Provider
import android.app.Application

import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.repositories.SettingsRepository
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.MainDatabase
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogViewModel
import com.veltero.app.ui.fragment.general.GeneralViewModel
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusViewModel
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerRemoveEmployeeViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListViewModel
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineViewModel
import com.veltero.app.ui.fragment.receive.ReceiveViewModel
import com.veltero.app.ui.fragment.request.RequestViewModel
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthViewModel
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletViewModel
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseViewModel
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyViewModel
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmViewModel
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialogViewModel
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialogViewModel
import com.veltero.app.ui.fragment.web.page.WebPageViewModel
import com.veltero.app.usecases.cache.CacheUseCase

class ViewModelFactory2(
    val provider: Provider<*>,
    val id: Int
) : Provider<Any> {

    /**
     * The when runs on every call, and id is read-only, so a given instance always takes the same
     * branch; if the provider yields a different type, that branch's cast throws
     * ClassCastException.
     */
    override fun get(): Any = when (id) {
        // Because generic types are erased, this cast checks only that the value is a Map, not the
        // types of its keys or values.
        0 -> ViewModelFactory((provider.get() as Map<Any?, @JvmSuppressWildcards Any?>))
        // Ids 1 and 2 both build AppPreferences: id 1 passes the Application itself, and id 2
        // passes its application context.
        1 -> AppPreferences((provider.get() as Application))
        2 -> AppPreferences((provider.get() as Application).applicationContext)
        3 -> WalletRepository2((provider.get() as MainDatabase))
        4 -> CacheRepository((provider.get() as MainDatabase))
        5 -> DatabaseHolder((provider.get() as MainDatabase))
        6 -> SelectIndexWalletDialogViewModel((provider.get() as ProtocolManager))
        7 -> GeneralViewModel((provider.get() as CacheUseCase))
        8 -> PayrollEmployerBonusViewModel((provider.get() as CacheWeb3jConfig))
        9 -> PayrollCompanyCreateViewModel((provider.get() as CacheWeb3Holder))
        10 -> PayrollEmployerEmployeeDetailsViewModel((provider.get() as EmployerCompanyViewModel))
        11 -> PayrollEmployerRemoveEmployeeViewModel((provider.get() as CacheWeb3Holder3))
        12 -> PayrollEmployerEmployeesListViewModel((provider.get() as EmployerCompanyViewModel))
        13 -> PayrollEmployerFineViewModel((provider.get() as CacheAndConnectionHolder))
        // Id 14 takes the AppPreferences that ids 1 and 2 build, as does id 17, so either of those
        // providers can feed it.
        14 -> SecurePreferenceHasher((provider.get() as AppPreferences))
        15 -> ReceiveViewModel((provider.get() as CacheUseCase))
        16 -> RequestViewModel((provider.get() as CacheUseCase))
        17 -> BiometryAuthViewModel((provider.get() as AppPreferences))
        18 -> ProtectWalletViewModel((provider.get() as CacheUseCase))
        // Id 19 consumes a ProtocolManagerHolder, the type that id 26 builds from a
        // ProtocolManager.
        19-> RecoveryPhraseViewModel((provider.get() as ProtocolManagerHolder))
        20 -> PrivateKeyViewModel((provider.get() as ProtocolManager))
        21 -> ResetWalletConfirmViewModel((provider.get() as MainDatabaseViewModel))
        22 -> SessionRepository((provider.get() as Application))
        23 -> SignTransactionDialogViewModel((provider.get() as CacheUseCase))
        24 -> WebRequestDialogViewModel((provider.get() as CacheUseCase))
        25 -> WebPageViewModel((provider.get() as CacheUseCase))
        26-> ProtocolManagerHolder((provider.get() as ProtocolManager))
        27-> LockUseCase((provider.get() as CacheUseCase))
        // Any id outside 0 to 28, including negative ones, falls through to the else branch and
        // builds GetBalanceUseCase from a ProtocolManager.
        28-> VersionUpdateChecker((provider.get() as SettingsRepository))
        else -> GetBalanceUseCase((provider.get() as ProtocolManager))
    }
}
