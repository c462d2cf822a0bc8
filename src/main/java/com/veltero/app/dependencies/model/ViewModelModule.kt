/*
 * Builds one Dagger multibound map that links each screen, dialog and activity view model class
 * listed here to a binding that returns it as a plain ViewModel. Code that injects the map can
 * then turn a requested class into an instance without naming each type. Each abstract method
 * pairs @Binds with @IntoMap and a ViewModelKey holding a class literal. That class becomes the
 * map key, the parameter is the concrete view model Dagger must already be able to build, and the
 * ViewModel return type is the map's value type. Dagger reads these annotations at compile time
 * and generates the entries, so none of these methods is ever called by app code. The file-level
 * suppression silences Kotlin's check that a public function's parameter types are at least as
 * visible as the function itself.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.veltero.app.dependencies.model

import androidx.lifecycle.ViewModel

import com.veltero.app.ui.activity.main.MainActivityViewModel
import com.veltero.app.ui.activity.splash.SplashActivityViewModel
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialogViewModel
import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialogViewModel
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogViewModel
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialogViewModel
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialogViewModel
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialogViewModel
import com.veltero.app.ui.dialogs.date.DateDialogViewModel
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogViewModel
import com.veltero.app.ui.dialogs.deleteSeed.DeleteSeedDialogViewModel
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogViewModel
import com.veltero.app.ui.dialogs.locale.LocaleDialogViewModel
import com.veltero.app.ui.dialogs.network.NetworkDialogViewModel
import com.veltero.app.ui.dialogs.networkBridge.NetworkBridgeDialogViewModel
import com.veltero.app.ui.dialogs.networkPay.NetworkPayDialogViewModel
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogViewModel
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialogViewModel
import com.veltero.app.ui.dialogs.payType.PayTypeDialogViewModel
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogViewModel
import com.veltero.app.ui.dialogs.pinLock.PinLockDialogViewModel
import com.veltero.app.ui.dialogs.qr.QrViewModel
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialogViewModel
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogViewModel
import com.veltero.app.ui.dialogs.string.StringDialogViewModel
import com.veltero.app.ui.dialogs.token.TokenDialogViewModel
import com.veltero.app.ui.dialogs.tokenBridge.TokenBridgeDialogViewModel
import com.veltero.app.ui.dialogs.tokenFilter.ChooseTokenDialogViewModel
import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialogViewModel
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialogViewModel
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialogViewModel
import com.veltero.app.ui.dialogs.update.available.UpdateDialogViewModel
import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialogViewModel
import com.veltero.app.ui.dialogs.wallet.WalletDialogViewModel
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogViewModel
import com.veltero.app.ui.fragment.general.GeneralViewModel
import com.veltero.app.ui.fragment.general.home.HomeMainViewModel
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainViewModel
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateViewModel
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkViewModel
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationViewModel
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenViewModel
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateViewModel
import com.veltero.app.ui.fragment.pay.account.details.PayAccountViewModel
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletViewModel
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameViewModel
import com.veltero.app.ui.fragment.pay.account.editNotify.PayAccountEditNotifyViewModel
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsViewModel
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateViewModel
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsViewModel
import com.veltero.app.ui.fragment.payroll.dialogs.PayrollTokenDialogViewModel
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialogViewModel
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusViewModel
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressViewModel
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogViewModel
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsViewModel
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateViewModel
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameViewModel
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamViewModel
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerRemoveEmployeeViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListViewModel
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineViewModel
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryViewModel
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsViewModel
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawViewModel
import com.veltero.app.ui.fragment.pin.PinViewModel
import com.veltero.app.ui.fragment.receive.ReceiveViewModel
import com.veltero.app.ui.fragment.request.RequestViewModel
import com.veltero.app.ui.fragment.sendLink.SendLinkViewModel
import com.veltero.app.ui.fragment.slippage.SlippageViewModel
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialogViewModel
import com.veltero.app.ui.fragment.token.add.TokenAddViewModel
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel
import com.veltero.app.ui.fragment.transaction.approve.ApproveViewModel
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitViewModel
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsViewModel
import com.veltero.app.ui.fragment.transaction.send.SendViewModel
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasViewModel
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasViewModel
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceViewModel
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpViewModel
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneViewModel
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthViewModel
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportViewModel
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedViewModel
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletViewModel
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationViewModel
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseViewModel
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.app.ui.fragment.wallet.list.WalletsViewModel
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyViewModel
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletViewModel
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmViewModel
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseViewModel
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsViewModel
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogViewModel
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialogViewModel
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmViewModel
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialogViewModel
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageViewModel
import com.veltero.app.ui.fragment.web.list.WebPageListViewModel
import com.veltero.app.ui.fragment.web.page.WebPageViewModel
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel
import com.veltero.app.ui.fragment.welcome.WelcomeViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BiometryAuthViewModel::class)
    fun biometryAuthViewModel(viewModel: BiometryAuthViewModel): ViewModel

    /**
     * Lookup matches the exact key class. Asking for ChangeBepGasViewModel::class returns this
     * entry and never the ERC variant bound below, even though the two sit in sibling packages.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChangeBepGasViewModel::class)
    fun changeBepGasViewModel(viewModel: ChangeBepGasViewModel): ViewModel

    /**
     * This is a separate key from the BEP gas entry above. A caller holding
     * ChangeErcGasViewModel::class gets this binding. Map.get with ViewModel::class itself returns
     * null, because no method here uses the base class as its key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChangeErcGasViewModel::class)
    fun changeErcGasViewModel(viewModel: ChangeErcGasViewModel): ViewModel

    /**
     * The nonce screen gets its own entry. Nothing in this module links it to the gas entries, so
     * each of the three resolves and is built independently.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChangeNonceViewModel::class)
    fun changeNonceViewModel(viewModel: ChangeNonceViewModel): ViewModel

    /**
     * The key class is in the tokenFilter package while its name says ChooseToken. The map only
     * sees the class literal, so moving or renaming the package does not change how it is looked
     * up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChooseTokenDialogViewModel::class)
    fun chooseTokenDialogViewModel(viewModel: ChooseTokenDialogViewModel): ViewModel

    /**
     * Dialog view models go into the same map as fragment and activity ones. The map does not
     * record which kind of host uses an entry; it only separates entries by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FindPrivateKeyDialogViewModel::class)
    fun findPrivateKeyDialogViewModel(viewModel: FindPrivateKeyDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeleteAccountDialogViewModel::class)
    fun deleteAccountDialogViewModel(viewModel: DeleteAccountDialogViewModel): ViewModel

    /**
     * The DeleteAccount and DeleteSeed dialogs above are two unrelated keys. Binding one gives no
     * entry for the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeleteSeedDialogViewModel::class)
    fun deleteSeedDialogViewModel(viewModel: DeleteSeedDialogViewModel): ViewModel

    /**
     * If the map is injected as Map of key to Provider<ViewModel>, only the entry actually
     * requested is built. Each get() on an unscoped binding then creates a new GeneralViewModel.
     * Injecting the plain Map of key to ViewModel would instead build every view model bound in
     * this interface at once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GeneralViewModel::class)
    fun generalViewModel(viewModel: GeneralViewModel): ViewModel

    /**
     * The pin lock dialog is one of three pin-related keys in this module, alongside
     * PinConfirmDialogViewModel and PinViewModel further down. A request must name the exact class
     * it wants.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PinLockDialogViewModel::class)
    fun pinLockDialogViewModel(viewModel: PinLockDialogViewModel): ViewModel

    /**
     * For example, looking up QrViewModel::class yields the binding declared here, typed as
     * ViewModel. The caller has to cast the result back to QrViewModel to use its own members.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QrViewModel::class)
    fun qrViewModel(viewModel: QrViewModel): ViewModel

    /**
     * RecoveryPhraseViewModel comes from the wallet create flow. SecretRecoveryPhraseViewModel,
     * bound next, comes from a different package. These are distinct keys, and neither lookup
     * falls back to the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecoveryPhraseViewModel::class)
    fun recoveryPhraseViewModel(viewModel: RecoveryPhraseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SecretRecoveryPhraseViewModel::class)
    fun secretRecoveryPhraseViewModel(viewModel: SecretRecoveryPhraseViewModel): ViewModel

    /**
     * The WalletConnect main screen and its details screen, bound next, are separate keys. So are
     * the proposal and sign-transaction dialogs registered later from the same feature folder.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WalletConnectViewModel::class)
    fun walletConnectViewModel(viewModel: WalletConnectViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WalletConnectDetailsViewModel::class)
    fun walletConnectDetailsViewModel(viewModel: WalletConnectDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WalletsViewModel::class)
    fun walletsViewModel(viewModel: WalletsViewModel): ViewModel

    /**
     * The web list, page and pager view models come from three sibling packages and get three
     * independent keys. Requesting one never creates the other two through this map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WebPageListViewModel::class)
    fun webPageListViewModel(viewModel: WebPageListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WebPageViewModel::class)
    fun webPageViewModel(viewModel: WebPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WebPagerViewModel::class)
    fun webPagerViewModel(viewModel: WebPagerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WelcomeViewModel::class)
    fun welcomeViewModel(viewModel: WelcomeViewModel): ViewModel

    /**
     * The AddWallet dialog and the AddWalletImport dialog bound next are separate classes. A
     * lookup for one returns null for the other unless both are registered, as they are here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddWalletDialogViewModel::class)
    fun addWalletDialogViewModel(viewModel: AddWalletDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddWalletImportDialogViewModel::class)
    fun addWalletImportDialogViewModel(viewModel: AddWalletImportDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressActionsDialogViewModel::class)
    fun addressActionsDialogViewModel(viewModel: AddressActionsDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AlmostDoneViewModel::class)
    fun almostDoneViewModel(viewModel: AlmostDoneViewModel): ViewModel

    /**
     * ApproveLimitViewModel lives in a package nested under approve, but map keys have no
     * inheritance or package fallback. It needs its own entry separate from ApproveViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ApproveLimitViewModel::class)
    fun approveLimitViewModel(viewModel: ApproveLimitViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ApproveViewModel::class)
    fun approveViewModel(viewModel: ApproveViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BridgeBonusInfoDialogViewModel::class)
    fun bridgeBonusInfoDialogViewModel(viewModel: BridgeBonusInfoDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BridgeDetailsDialogViewModel::class)
    fun bridgeDetailsDialogViewModel(viewModel: BridgeDetailsDialogViewModel): ViewModel

    /**
     * DateDialogViewModel differs from DialogFilterDateViewModel, which is bound near the end of
     * this interface. A caller must request whichever exact class its screen uses.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DateDialogViewModel::class)
    fun dateDialogViewModel(viewModel: DateDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditWalletViewModel::class)
    fun editWalletViewModel(viewModel: EditWalletViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmployerCreateTeamViewModel::class)
    fun employerCreateTeamViewModel(viewModel: EmployerCreateTeamViewModel): ViewModel

    /**
     * HomeMainViewModel and GeneralViewModel come from the same general package tree but are keyed
     * separately. Each screen resolves only the class it names.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeMainViewModel::class)
    fun homeMainViewModel(viewModel: HomeMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ImportFromSeedViewModel::class)
    fun importFromSeedViewModel(viewModel: ImportFromSeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LocaleDialogViewModel::class)
    fun localeDialogViewModel(viewModel: LocaleDialogViewModel): ViewModel

    /**
     * Activity-level view models such as this one and SplashActivityViewModel share this map with
     * fragment view models. The map itself does not tie a view model's lifetime to any host.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    fun mainActivityViewModel(viewModel: MainActivityViewModel): ViewModel

    /**
     * The method name says mainMenu while the key is GeneralMainMenuViewModel. Lookups use only
     * the key, so code asking for GeneralMainMenuViewModel::class resolves this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GeneralMainMenuViewModel::class)
    fun mainMenuViewModel(viewModel: GeneralMainMenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NetworkBridgeDialogViewModel::class)
    fun networkBridgeDialogViewModel(viewModel: NetworkBridgeDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NetworkDialogViewModel::class)
    fun networkDialogViewModel(viewModel: NetworkDialogViewModel): ViewModel

    /**
     * The pay account create, settings, edit name, edit backup wallet, edit notify and details
     * screens below each take a separate key. None of these bindings depends on another inside
     * this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PayAccountCreateViewModel::class)
    fun payAccountCreateViewModel(viewModel: PayAccountCreateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayAccountSettingsViewModel::class)
    fun payAccountSettingsViewModel(viewModel: PayAccountSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayAccountEditNameViewModel::class)
    fun payAccountEditNameViewModel(viewModel: PayAccountEditNameViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayAccountEditBackupWalletViewModel::class)
    fun payAccountEditBackupWalletViewModel(viewModel: PayAccountEditBackupWalletViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayAccountEditNotifyViewModel::class)
    fun payAccountEditNotifyViewModel(viewModel: PayAccountEditNotifyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayAccountViewModel::class)
    fun payAccountViewModel(viewModel: PayAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NetworkPayDialogViewModel::class)
    fun networkPayDialogViewModel(viewModel: NetworkPayDialogViewModel): ViewModel

    /**
     * Pay order details, the create-order info dialog and order creation are three different
     * classes. Each keys its own entry even though they come from related packages.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PayOrderDetailsViewModel::class)
    fun payOrderDetailsViewModel(viewModel: PayOrderDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayCreateOrderInfoDialogViewModel::class)
    fun payCreateOrderInfoDialogViewModel(viewModel: PayCreateOrderInfoDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayOrderCreateViewModel::class)
    fun payOrderCreateViewModel(viewModel: PayOrderCreateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayTypeDialogViewModel::class)
    fun payTypeDialogViewModel(viewModel: PayTypeDialogViewModel): ViewModel

    /**
     * The payroll entries that follow, from company creation through withdraw, register one class
     * each. A new payroll screen needs its own method here before a lookup by its class can
     * succeed.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PayrollCompanyCreateViewModel::class)
    fun payrollCompanyCreateViewModel(viewModel: PayrollCompanyCreateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayrollEmployeeViewModel::class)
    fun payrollEmployeeViewModel(viewModel: PayrollEmployeeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayrollEmployerAddEmployeeViewModel::class)
    fun payrollEmployerAddEmployeeViewModel(viewModel: PayrollEmployerAddEmployeeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayrollEmployerBonusViewModel::class)
    fun payrollEmployerBonusViewModel(viewModel: PayrollEmployerBonusViewModel): ViewModel

    /**
     * The change-address dialog and the change-address screen bound next share a package root but
     * are different classes. Binding only one of them would leave lookups for the other returning
     * null.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PayrollEmployerChangeAddressDialogViewModel::class)
    fun payrollEmployerChangeAddressDialogViewModel(viewModel: PayrollEmployerChangeAddressDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayrollEmployerChangeAddressViewModel::class)
    fun payrollEmployerChangeAddressViewModel(viewModel: PayrollEmployerChangeAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayrollEmployerChangeNotificationSettingsViewModel::class)
    fun payrollEmployerChangeNotificationSettingsViewModel(viewModel: PayrollEmployerChangeNotificationSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayrollEmployerCompanyEditNameViewModel::class)
    fun payrollEmployerCompanyEditNameViewModel(viewModel: PayrollEmployerCompanyEditNameViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayrollEmployerDepositViewModel::class)
    fun payrollEmployerDepositViewModel(viewModel: PayrollEmployerDepositViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayrollEmployerEmployeeDetailsViewModel::class)
    fun payrollEmployerEmployeeDetailsViewModel(viewModel: PayrollEmployerEmployeeDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayrollEmployerEmployeesListViewModel::class)
    fun payrollEmployerEmployeesListViewModel(viewModel: PayrollEmployerEmployeesListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayrollEmployerFineViewModel::class)
    fun payrollEmployerFineViewModel(viewModel: PayrollEmployerFineViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayrollEmployerHistoryViewModel::class)
    fun payrollEmployerHistoryViewModel(viewModel: PayrollEmployerHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayrollEmployerNetworksDialogViewModel::class)
    fun payrollEmployerNetworksDialogViewModel(viewModel: PayrollEmployerNetworksDialogViewModel): ViewModel

    /**
     * This view model sits deep under an employee details dialogs package. Its place in the
     * package tree does not affect lookup; only the ViewModelKey class does.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PayrollEmployerRemoveEmployeeViewModel::class)
    fun payrollEmployerRemoveEmployeeViewModel(viewModel: PayrollEmployerRemoveEmployeeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayrollEmployerSettingsViewModel::class)
    fun payrollEmployerSettingsViewModel(viewModel: PayrollEmployerSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayrollEmployerViewModel::class)
    fun payrollEmployerViewModel(viewModel: PayrollEmployerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayrollEmployerWithdrawViewModel::class)
    fun payrollEmployerWithdrawViewModel(viewModel: PayrollEmployerWithdrawViewModel): ViewModel

    /**
     * PayrollTokenDialogViewModel is separate from TokenDialogViewModel bound later. The two names
     * share a suffix, but the map keeps them as unrelated keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PayrollTokenDialogViewModel::class)
    fun payrollTokenDialogViewModel(viewModel: PayrollTokenDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PinConfirmDialogViewModel::class)
    fun pinConfirmDialogViewModel(viewModel: PinConfirmDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PinViewModel::class)
    fun pinViewModel(viewModel: PinViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrivateKeyViewModel::class)
    fun privateKeyViewModel(viewModel: PrivateKeyViewModel): ViewModel

    /**
     * The WalletConnect proposal dialog is keyed on its own class. It is independent of the
     * WalletConnect screens registered near the top.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProposalDialogViewModel::class)
    fun proposalDialogViewModel(viewModel: ProposalDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProtectWalletViewModel::class)
    fun protectWalletViewModel(viewModel: ProtectWalletViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReceiveViewModel::class)
    fun receiveViewModel(viewModel: ReceiveViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RequestViewModel::class)
    fun requestViewModel(viewModel: RequestViewModel): ViewModel

    /**
     * The reset-confirm and reset screens are separate keys. Registering one does not make the
     * other resolvable.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ResetWalletConfirmViewModel::class)
    fun resetWalletConfirmViewModel(viewModel: ResetWalletConfirmViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ResetWalletViewModel::class)
    fun resetWalletViewModel(viewModel: ResetWalletViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectEmojiDialogViewModel::class)
    fun selectEmojiDialogViewModel(viewModel: SelectEmojiDialogViewModel): ViewModel

    /**
     * The method name uses Id where the key class uses Index. Only
     * SelectIndexWalletDialogViewModel::class, as written in the key, finds this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectIndexWalletDialogViewModel::class)
    fun selectIdWalletDialogViewModel(viewModel: SelectIndexWalletDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SendLinkViewModel::class)
    fun sendLinkViewModel(viewModel: SendLinkViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SendViewModel::class)
    fun sendViewModel(viewModel: SendViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsAutoLockDialogViewModel::class)
    fun settingsAutoLockDialogViewModel(viewModel: SettingsAutoLockDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsMainViewModel::class)
    fun settingsMainViewModel(viewModel: SettingsMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsNightModeDialogViewModel::class)
    fun settingsNightModeDialogViewModel(viewModel: SettingsNightModeDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignTransactionDialogViewModel::class)
    fun signTransactionDialogViewModel(viewModel: SignTransactionDialogViewModel): ViewModel

    /**
     * The slippage info dialog lives in a package nested under slippage but keeps its own key. A
     * request for SlippageViewModel never returns this one.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SlippageInfoDialogViewModel::class)
    fun slippageInfoDialogViewModel(viewModel: SlippageInfoDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SlippageViewModel::class)
    fun slippageViewModel(viewModel: SlippageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashActivityViewModel::class)
    fun splashActivityViewModel(viewModel: SplashActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StringDialogViewModel::class)
    fun stringDialogViewModel(viewModel: StringDialogViewModel): ViewModel

    /**
     * The method is named swapViewModel, but the key and parameter are SwapCreateViewModel. A
     * search by that class name finds the binding, while a search by the method name may not.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SwapCreateViewModel::class)
    fun swapViewModel(viewModel: SwapCreateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TokenAddViewModel::class)
    fun tokenAddViewModel(viewModel: TokenAddViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TokenBridgeDialogViewModel::class)
    fun tokenBridgeDialogViewModel(viewModel: TokenBridgeDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TokenDetailsViewModel::class)
    fun tokenDetailsViewModel(viewModel: TokenDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TokenDialogViewModel::class)
    fun tokenDialogViewModel(viewModel: TokenDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TokenPayDialogViewModel::class)
    fun tokenPayDialogViewModel(viewModel: TokenPayDialogViewModel): ViewModel

    /**
     * The BEP transaction menu and the ERC menu bound further down are distinct keys. Each screen
     * has to ask for the exact variant class it displays.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TransactionBepMenuDialogViewModel::class)
    fun transactionBepMenuDialogViewModel(viewModel: TransactionBepMenuDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransactionConfirmViewModel::class)
    fun transactionConfirmViewModel(viewModel: TransactionConfirmViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransactionDeleteViewModel::class)
    fun transactionDeleteViewModel(viewModel: TransactionDeleteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransactionDetailsViewModel::class)
    fun transactionDetailsViewModel(viewModel: TransactionDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransactionErcMenuDialogViewModel::class)
    fun transactionErcMenuDialogViewModel(viewModel: TransactionErcMenuDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransactionSpeedUpViewModel::class)
    fun transactionSpeedUpViewModel(viewModel: TransactionSpeedUpViewModel): ViewModel

    /**
     * The method is named transactionViewModel, yet it binds BridgeCreateViewModel under its own
     * class key. Map lookups ignore the method name, so this entry answers only to
     * BridgeCreateViewModel::class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BridgeCreateViewModel::class)
    fun transactionViewModel(viewModel: BridgeCreateViewModel): ViewModel

    /**
     * The update-available and update-downloaded dialogs come from separate packages and take
     * separate keys. Each needs its own entry to be found.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UpdateDialogViewModel::class)
    fun updateDialogViewModel(viewModel: UpdateDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpdateDownloadedDialogViewModel::class)
    fun updateDownloadedDialogViewModel(viewModel: UpdateDownloadedDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerificationViewModel::class)
    fun verificationViewModel(viewModel: VerificationViewModel): ViewModel

    /**
     * WalletDialogViewModel, WalletImportViewModel, WalletMainViewModel and
     * WalletTypeDialogViewModel below are all distinct keys. The shared word in their names gives
     * no grouping inside the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WalletDialogViewModel::class)
    fun walletDialogViewModel(viewModel: WalletDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WalletImportViewModel::class)
    fun walletImportViewModel(viewModel: WalletImportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WalletMainViewModel::class)
    fun walletMainViewModel(viewModel: WalletMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WalletTypeDialogViewModel::class)
    fun walletTypeDialogViewModel(viewModel: WalletTypeDialogViewModel): ViewModel

    /**
     * The web request, sign message and transaction confirm dialogs each get one entry. They are
     * resolved independently of the web page, list and pager screens bound near the top.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WebRequestDialogViewModel::class)
    fun webRequestDialogViewModel(viewModel: WebRequestDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WebSignMessageViewModel::class)
    fun webSignMessageViewModel(viewModel: WebSignMessageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WebTransactionConfirmViewModel::class)
    fun webTransactionConfirmViewModel(viewModel: WebTransactionConfirmViewModel): ViewModel

    /**
     * The four history filter dialogs, for date, network, operation and token, close the interface
     * with one key each. In every method here, the key class and the parameter type are the same
     * class, so a lookup always yields an instance of the class it asked for.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DialogFilterDateViewModel::class)
    fun dialogFilterDateViewModel(viewModel: DialogFilterDateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DialogFilterNetworkViewModel::class)
    fun dialogFilterNetworkViewModel(viewModel: DialogFilterNetworkViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DialogFilterOperationViewModel::class)
    fun dialogFilterOperationViewModel(viewModel: DialogFilterOperationViewModel): ViewModel

    /**
     * Method order inside this interface has no effect on lookup, so a new binding can go anywhere
     * in it. Only its key needs to be unique within the component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DialogFilterTokenViewModel::class)
    fun dialogFilterTokenViewModel(viewModel: DialogFilterTokenViewModel): ViewModel
}
