/*
 * Assembles the app's dependency graph with Dagger and hands it out to the Android screens. The
 * constructor and initialize() turn the Application and four module objects into a chain of
 * providers, most wrapped in DoubleCheck or SingleCheck so that a binding is built once and then
 * shared by everything that receives the same provider field. All view model providers are
 * gathered into one map keyed by view model class, and each activity, fragment and dialog class is
 * paired with a member injector that holds a reference back to this component. inject() gives a
 * VelteroApplication a DispatchingAndroidInjector built from that pairing, plus the single object
 * held by walletConnectManagerProvider. Fields must be assigned in dependency order, which is why
 * initialize() runs only after every constructor field it reads has been set.
 */
package com.walletconnect;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import javax.inject.Provider;

import com.veltero.app.application.VelteroApplication;
import com.veltero.app.dependencies.AppComponent;
import com.veltero.app.network.CloudInterceptor_Factory;
import com.veltero.app.network.repositories.OauthRepository_Factory;
import com.veltero.app.network.repositories.OrderRepository_Factory;
import com.veltero.app.network.repositories.PayRepository_Factory;
import com.veltero.app.network.repositories.PayrollRepository_Factory;
import com.veltero.app.network.repositories.SettingsRepository_Factory;
import com.veltero.app.network.repositories.SwapRepository_Factory;
import com.veltero.app.network.repositories.TronRepository_Factory;
import com.veltero.app.network.repositories.WalletRepository_Factory;
import com.veltero.app.protocols.ProtocolManager_Factory;
import com.veltero.app.protocols.bitcoin.Bep20_Factory;
import com.veltero.app.protocols.bitcoin.ElectrumRequestManager_Factory;
import com.veltero.app.protocols.bitcoin.HistoryBep_Factory;
import com.veltero.app.protocols.bitcoin.SendBep_Factory;
import com.veltero.app.protocols.etherium.Erc20_Factory;
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager_Factory;
import com.veltero.app.protocols.etherium.web3j.Web3jManager_Factory;
import com.veltero.app.protocols.tron.Trc20_Factory;
import com.veltero.app.ui.activity.main.MainActivity;
import com.veltero.app.ui.activity.main.MainActivityViewModel;
import com.veltero.app.ui.activity.splash.SplashActivity;
import com.veltero.app.ui.activity.splash.SplashActivityViewModel;
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialog;
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialogViewModel;
import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialog;
import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialogViewModel;
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialog;
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogViewModel;
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialog;
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialogViewModel;
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialog;
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialogViewModel;
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialog;
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialogViewModel;
import com.veltero.app.ui.dialogs.date.DateDialog;
import com.veltero.app.ui.dialogs.date.DateDialogViewModel;
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialog;
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogViewModel;
import com.veltero.app.ui.dialogs.deleteSeed.DeleteSeedDialog;
import com.veltero.app.ui.dialogs.deleteSeed.DeleteSeedDialogViewModel;
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialog;
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogViewModel;
import com.veltero.app.ui.dialogs.locale.LocaleDialog;
import com.veltero.app.ui.dialogs.locale.LocaleDialogViewModel;
import com.veltero.app.ui.dialogs.network.NetworkDialog;
import com.veltero.app.ui.dialogs.network.NetworkDialogViewModel;
import com.veltero.app.ui.dialogs.networkBridge.NetworkBridgeDialog;
import com.veltero.app.ui.dialogs.networkBridge.NetworkBridgeDialogViewModel;
import com.veltero.app.ui.dialogs.networkPay.NetworkPayDialog;
import com.veltero.app.ui.dialogs.networkPay.NetworkPayDialogViewModel;
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialog;
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogViewModel;
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialog;
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialogViewModel;
import com.veltero.app.ui.dialogs.payType.PayTypeDialog;
import com.veltero.app.ui.dialogs.payType.PayTypeDialogViewModel;
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog;
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogViewModel;
import com.veltero.app.ui.dialogs.pinLock.PinLockDialog;
import com.veltero.app.ui.dialogs.pinLock.PinLockDialogViewModel;
import com.veltero.app.ui.dialogs.qr.QrDialog;
import com.veltero.app.ui.dialogs.qr.QrViewModel;
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialog;
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialogViewModel;
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialog;
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogViewModel;
import com.veltero.app.ui.dialogs.string.StringDialog;
import com.veltero.app.ui.dialogs.string.StringDialogViewModel;
import com.veltero.app.ui.dialogs.token.TokenDialog;
import com.veltero.app.ui.dialogs.token.TokenDialogViewModel;
import com.veltero.app.ui.dialogs.tokenBridge.TokenBridgeDialog;
import com.veltero.app.ui.dialogs.tokenBridge.TokenBridgeDialogViewModel;
import com.veltero.app.ui.dialogs.tokenFilter.ChooseTokenDialog;
import com.veltero.app.ui.dialogs.tokenFilter.ChooseTokenDialogViewModel;
import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialog;
import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialogViewModel;
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialog;
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialogViewModel;
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialog;
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialogViewModel;
import com.veltero.app.ui.dialogs.update.available.UpdateDialog;
import com.veltero.app.ui.dialogs.update.available.UpdateDialogViewModel;
import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialog;
import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialogViewModel;
import com.veltero.app.ui.dialogs.wallet.WalletDialog;
import com.veltero.app.ui.dialogs.wallet.WalletDialogViewModel;
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialog;
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogViewModel;
import com.veltero.app.ui.fragment.general.GeneralFragment;
import com.veltero.app.ui.fragment.general.GeneralViewModel;
import com.veltero.app.ui.fragment.general.home.HomeMainFragment;
import com.veltero.app.ui.fragment.general.home.HomeMainViewModel;
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuFragment;
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel;
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment;
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainViewModel;
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment;
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateFragment;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateViewModel;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkFragment;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkViewModel;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationFragment;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationViewModel;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenSheet;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenViewModel;
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateFragment;
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateViewModel;
import com.veltero.app.ui.fragment.pay.account.details.PayAccountFragment;
import com.veltero.app.ui.fragment.pay.account.details.PayAccountViewModel;
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletFragment;
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletViewModel;
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameFragment;
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameViewModel;
import com.veltero.app.ui.fragment.pay.account.editNotify.PayAccountEditNotifyFragment;
import com.veltero.app.ui.fragment.pay.account.editNotify.PayAccountEditNotifyViewModel;
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsFragment;
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsViewModel;
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateFragment;
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateViewModel;
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsFragment;
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsViewModel;
import com.veltero.app.ui.fragment.payroll.dialogs.PayrollTokenDialog;
import com.veltero.app.ui.fragment.payroll.dialogs.PayrollTokenDialogViewModel;
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeFragment;
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel;
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerFragment;
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel;
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialog;
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialogViewModel;
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusFragment;
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusViewModel;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressFragment;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressViewModel;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialog;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogViewModel;
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsFragment;
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsViewModel;
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateFragment;
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateViewModel;
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameFragment;
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameViewModel;
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamFragment;
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamViewModel;
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositFragment;
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositViewModel;
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeFragment;
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeViewModel;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsFragment;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsViewModel;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerEmployeeDeleteDialog;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerRemoveEmployeeViewModel;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListFragment;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListViewModel;
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineFragment;
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineViewModel;
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryFragment;
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryViewModel;
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsFragment;
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsViewModel;
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawFragment;
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawViewModel;
import com.veltero.app.ui.fragment.pin.PinFragment;
import com.veltero.app.ui.fragment.pin.PinViewModel;
import com.veltero.app.ui.fragment.receive.ReceiveFragment;
import com.veltero.app.ui.fragment.receive.ReceiveViewModel;
import com.veltero.app.ui.fragment.request.RequestFragment;
import com.veltero.app.ui.fragment.request.RequestViewModel;
import com.veltero.app.ui.fragment.sendLink.SendLinkFragment;
import com.veltero.app.ui.fragment.sendLink.SendLinkViewModel;
import com.veltero.app.ui.fragment.slippage.SlippageFragment;
import com.veltero.app.ui.fragment.slippage.SlippageViewModel;
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialog;
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialogViewModel;
import com.veltero.app.ui.fragment.token.add.TokenAddFragment;
import com.veltero.app.ui.fragment.token.add.TokenAddViewModel;
import com.veltero.app.ui.fragment.token.details.TokenDetailsFragment;
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel;
import com.veltero.app.ui.fragment.transaction.approve.ApproveFragment;
import com.veltero.app.ui.fragment.transaction.approve.ApproveViewModel;
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitFragment;
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitViewModel;
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateFragment;
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel;
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmFragment;
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel;
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteFragment;
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel;
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsFragment;
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsViewModel;
import com.veltero.app.ui.fragment.transaction.send.SendFragment;
import com.veltero.app.ui.fragment.transaction.send.SendViewModel;
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasFragment;
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasViewModel;
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasFragment;
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasViewModel;
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceFragment;
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceViewModel;
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpFragment;
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpViewModel;
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateFragment;
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel;
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneFragment;
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneViewModel;
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthFragment;
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthViewModel;
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportFragment;
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportViewModel;
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedFragment;
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedViewModel;
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletFragment;
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletViewModel;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationFragment;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationViewModel;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseFragment;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseViewModel;
import com.veltero.app.ui.fragment.wallet.edit.EditWalletFragment;
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel;
import com.veltero.app.ui.fragment.wallet.list.WalletsFragment;
import com.veltero.app.ui.fragment.wallet.list.WalletsViewModel;
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyFragment;
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyViewModel;
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletFragment;
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletViewModel;
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmFragment;
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmViewModel;
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseFragment;
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseViewModel;
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsFragment;
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsViewModel;
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialog;
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogViewModel;
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialog;
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialogViewModel;
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectFragment;
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel;
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmDialog;
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmViewModel;
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialog;
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialogViewModel;
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageDialog;
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageViewModel;
import com.veltero.app.ui.fragment.web.list.WebPageListFragment;
import com.veltero.app.ui.fragment.web.list.WebPageListViewModel;
import com.veltero.app.ui.fragment.web.page.WebPageFragment;
import com.veltero.app.ui.fragment.web.page.WebPageViewModel;
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment;
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel;
import com.veltero.app.ui.fragment.welcome.WelcomeFragment;
import com.veltero.app.ui.fragment.welcome.WelcomeViewModel;

import java.util.LinkedHashMap;

/**
 * Keeps every provider of the graph in a public field, so any injector or factory that is given
 * this component can reach any binding directly. The fields form three groups: non-final providers
 * set by initialize(), final injector objects created by field initializers, and final providers
 * set in the constructor body.
 */
public final class VelteroAppComponent implements AppComponent {
    /**
     * This field and every non-final field after it, down to webPageViewModelFactory, is assigned
     * only inside initialize(). Until the constructor calls initialize() as its last step they are
     * all null, so no provider built earlier in the constructor may be handed one of them.
     */
    public ViewModelFactory4 transactionDeleteViewModelFactory;
    public ViewModelFactory4 transactionSpeedUpViewModelFactory;
    public ViewModelFactory4 tokenAddViewModelFactory;
    public ViewModelProviderFactory walletConnectViewModelFactory;
    public SwitchingProvider proposalDialogViewModelFactory;
    public SwitchingProvider walletConnectDetailsViewModelFactory;
    public ViewModelFactory2 signTransactionDialogViewModelFactory;
    public ViewModelFactory2 webRequestDialogViewModelFactory;
    public ViewModelFactory4 transactionConfirmViewModelFactory;
    public SwitchingProvider payAccountViewModelFactory;
    /**
     * Filled by initialize() with a SingleCheck provider over a PayRepository made from a
     * DoubleCheck network service and oauthRepositoryFactory. payManagerProvider and several pay
     * view model factories all receive this one field, so they share whatever instance it caches.
     */
    public Provider payRepositoryProvider;
    public ViewModelFactory4 payAccountCreateViewModelFactory;
    /**
     * A DoubleCheck provider, so a single pay manager instance is shared by the general menu
     * factory and by each pay account and pay order view model factory built in initialize().
     */
    public Provider payManagerProvider;
    public ViewModelFactory4 payOrderCreateViewModelFactory;
    public ViewModelProviderFactory generalMainMenuViewModelFactory;
    public SwitchingProvider payAccountEditBackupWalletViewModelFactory;
    public ViewModelFactory3 payrollEmployeeViewModelFactory;
    public SwitchingProvider payAccountEditNameViewModelFactory;
    /**
     * Shared by the payroll employer view model factory and the payroll employer networks dialog
     * factory, so both see the same cached instance.
     */
    public Provider payrollCompanyProvider;
    public SwitchingProvider payAccountEditNotifyViewModelFactory;
    /**
     * Shared by the payroll employer view model factory and the payroll employer history view
     * model factory; SingleCheck caches the first value it builds.
     */
    public Provider payrollHistoryProvider;
    public SwitchingProvider payAccountSettingsViewModelFactory;
    public ViewModelFactory3 payrollEmployerViewModelFactory;
    /**
     * Holds the class-to-provider map that initialize() fills with 116 view model entries; it is
     * created only after the last entry is added.
     */
    public MapProvider viewModelFactoriesMap;
    public ViewModelFactory2 payrollCompanyCreateViewModelFactory;
    /**
     * A DoubleCheck provider built over viewModelFactoriesMap, so every caller of get() receives
     * the same instance.
     */
    public Provider viewModelFactoryProvider;
    /**
     * Kept as a field because two view model factories, add-employee and change-address, receive
     * it, and so they share one cached value.
     */
    public Provider employeeContractProvider;
    /**
     * Assigned last in initialize(); it draws on the database, data manager, token manager,
     * transaction manager and order protocol providers, so all of those must already be set.
     */
    public Provider pendingTransactionProvider;
    public ViewModelFactory4 payrollEmployerAddEmployeeViewModelFactory;
    public ViewModelProviderFactory payrollEmployerDepositViewModelFactory;
    public Provider payrollSettingsContractProvider;
    public ViewModelFactory4 payrollEmployerSettingsViewModelFactory;
    public Provider withdrawContractProvider;
    public ViewModelProviderFactory payrollEmployerWithdrawViewModelFactory;
    public ViewModelFactory2 payrollEmployerEmployeeDetailsViewModelFactory;
    public ViewModelFactory2 payrollEmployerBonusViewModelFactory;
    public SwitchingProvider payrollEmployerCompanyEditNameViewModelFactory;
    public ViewModelFactory2 payrollEmployerFineViewModelFactory;
    public ViewModelFactory2 payrollEmployerRemoveEmployeeViewModelFactory;
    public ViewModelFactory4 payrollEmployerChangeAddressViewModelFactory;
    public SwitchingProvider payrollEmployerChangeNotificationSettingsViewModelFactory;
    public ViewModelFactory3 approveViewModelFactory;
    public ViewModelFactory3 editWalletViewModelFactory;
    public SwitchingProvider walletsViewModelFactory;
    public ViewModelFactory4 walletImportViewModelFactory;
    public SwitchingProvider deleteAccountDialogViewModelFactory;
    public ViewModelProviderFactory deleteSeedDialogViewModelFactory;
    public SwitchingProvider webTransactionConfirmViewModelFactory;
    public SwitchingProvider webSignMessageViewModelFactory;
    public ViewModelFactory4 pinLockDialogViewModelFactory;
    public ViewModelFactory4 pinConfirmDialogViewModelFactory;
    public ViewModelFactory2 selectIndexWalletDialogViewModelFactory;
    public MultiProvider almostDoneViewModelFactory;
    public SwitchingProvider payrollEmployerNetworksDialogViewModelFactory;
    public SwitchingProvider payrollTokenDialogViewModelFactory;
    public ViewModelFactory2 payrollEmployerEmployeesListViewModelFactory;
    public SwitchingProvider payrollEmployerChangeAddressDialogViewModelFactory;
    public ViewModelProviderFactory payrollEmployerHistoryViewModelFactory;
    public ViewModelFactory4 addressActionsDialogViewModelFactory;
    public SwitchingProvider webPagerViewModelFactory;
    public ViewModelFactory2 webPageViewModelFactory;
    /**
     * Refers to this same object; it holds no separate state.
     */
    public final VelteroAppComponent appComponent = this;
    /**
     * These injector objects are created by field initializers, which Java runs before the
     * constructor body. At that moment every provider field is still null, so an injector can use
     * the providers only after construction has finished. The field name, not the injector's type
     * name, tells which screen each serves; the pairing is fixed in androidInjector().
     */
    public final ClientProvider3 splashActivityInjector = new ClientProvider3(this);
    public final MainActivityInjector mainActivityInjector = new MainActivityInjector(this);
    public final PinFragmentInjector pinFragmentInjector = new PinFragmentInjector(this);
    public final ResetWalletFragmentInjector resetWalletFragmentInjector = new ResetWalletFragmentInjector(this);
    public final ResetWalletConfirmFragmentInjector resetWalletConfirmFragmentInjector = new ResetWalletConfirmFragmentInjector(this);
    public final WelcomeFragmentInjector welcomeFragmentInjector = new WelcomeFragmentInjector(this);
    public final ImportFromSeedFragmentInjector importFromSeedFragmentInjector = new ImportFromSeedFragmentInjector(this);
    public final BiometryAuthFragmentInjectorProvider biometryAuthFragmentInjector = new BiometryAuthFragmentInjectorProvider(this);
    public final ProtectWalletFragmentInjector protectWalletFragmentInjector = new ProtectWalletFragmentInjector(this);
    public final GeneralFragmentInjectorProvider generalFragmentInjector = new GeneralFragmentInjectorProvider(this);
    public final RecoveryPhraseFragmentInjector recoveryPhraseFragmentInjector = new RecoveryPhraseFragmentInjector(this);
    public final VerificationFragmentInjector verificationFragmentInjector = new VerificationFragmentInjector(this);
    public final WalletMainFragmentInjector walletMainFragmentInjector = new WalletMainFragmentInjector(this);
    public final SendFragmentInjector sendFragmentInjector = new SendFragmentInjector(this);
    public final BridgeCreateFragmentInjectorProvider bridgeCreateFragmentInjector = new BridgeCreateFragmentInjectorProvider(this);
    public final TransactionDetailsFragmentFactoryProvider transactionDetailsFragmentInjector = new TransactionDetailsFragmentFactoryProvider(this);
    public final ObjectProvider settingsMainFragmentInjector = new ObjectProvider(this);
    public final ClientProvider2 receiveFragmentInjector = new ClientProvider2(this);
    public final RequestFragmentInjector requestFragmentInjector = new RequestFragmentInjector(this);
    public final SendLinkFactoryProvider sendLinkFragmentInjector = new SendLinkFactoryProvider(this);
    public final SwapCreateFragmentInjector swapCreateFragmentInjector = new SwapCreateFragmentInjector(this);
    public final HomeMainFragmentInjector homeMainFragmentInjector = new HomeMainFragmentInjector(this);
    public final HolderProvider secretRecoveryPhraseFragmentInjector = new HolderProvider(this);
    public final PrivateKeyFragmentInjector privateKeyFragmentInjector = new PrivateKeyFragmentInjector(this);
    public final TokenDetailsFragmentInjector tokenDetailsFragmentInjector = new TokenDetailsFragmentInjector(this);
    public final PayrollEmployeeFragmentInjector payrollEmployeeFragmentInjector = new PayrollEmployeeFragmentInjector(this);
    public final PayrollEmployerFragmentInjector payrollEmployerFragmentInjector = new PayrollEmployerFragmentInjector(this);
    public final PayrollCompanyCreateFragmentInjector payrollCompanyCreateFragmentInjector = new PayrollCompanyCreateFragmentInjector(this);
    public final PayrollEmployerAddEmployeeFragmentInjector payrollEmployerAddEmployeeFragmentInjector = new PayrollEmployerAddEmployeeFragmentInjector(this);
    public final SessionProvider payrollEmployerDepositFragmentInjector = new SessionProvider(this);
    public final PayrollEmployerSettingsFragmentInjector payrollEmployerSettingsFragmentInjector = new PayrollEmployerSettingsFragmentInjector(this);
    public final PayrollEmployerWithdrawFragmentInjector payrollEmployerWithdrawFragmentInjector = new PayrollEmployerWithdrawFragmentInjector(this);
    public final PayrollEmployerEmployeeDetailsFragmentInjectorProvider payrollEmployerEmployeeDetailsFragmentInjector = new PayrollEmployerEmployeeDetailsFragmentInjectorProvider(this);
    public final ClientProvider payrollEmployerBonusFragmentInjector = new ClientProvider(this);
    public final PayrollEmployerCompanyEditNameFragmentInjector payrollEmployerCompanyEditNameFragmentInjector = new PayrollEmployerCompanyEditNameFragmentInjector(this);
    public final PayrollEmployerFineFragmentInjector payrollEmployerFineFragmentInjector = new PayrollEmployerFineFragmentInjector(this);
    public final PayrollEmployerChangeAddressFragmentInjector payrollEmployerChangeAddressFragmentInjector = new PayrollEmployerChangeAddressFragmentInjector(this);
    public final PayrollEmployerChangeNotificationSettingsFragmentInjector payrollEmployerChangeNotificationSettingsFragmentInjector = new PayrollEmployerChangeNotificationSettingsFragmentInjector(this);
    public final ApproveFragmentInjector approveFragmentInjector = new ApproveFragmentInjector(this);
    public final ChangeErcGasFragmentInjectorProvider changeErcGasFragmentInjector = new ChangeErcGasFragmentInjectorProvider(this);
    public final ChangeBepGasFragmentInjector changeBepGasFragmentInjector = new ChangeBepGasFragmentInjector(this);
    public final ChangeNonceFragmentInjector changeNonceFragmentInjector = new ChangeNonceFragmentInjector(this);
    public final EditWalletFragmentInjector editWalletFragmentInjector = new EditWalletFragmentInjector(this);
    public final WalletsFragmentInjector walletsFragmentInjector = new WalletsFragmentInjector(this);
    public final WalletImportFragmentInjectorProvider walletImportFragmentInjector = new WalletImportFragmentInjectorProvider(this);
    public final AlmostDoneFragmentInjector almostDoneFragmentInjector = new AlmostDoneFragmentInjector(this);
    public final EmployerCreateTeamFragmentInjector employerCreateTeamFragmentInjector = new EmployerCreateTeamFragmentInjector(this);
    public final HolderProvider2 payrollEmployerEmployeesListFragmentInjector = new HolderProvider2(this);
    public final PayrollEmployerHistoryFactoryProvider payrollEmployerHistoryFragmentInjector = new PayrollEmployerHistoryFactoryProvider(this);
    public final GeneralMainMenuFragmentInjector generalMainMenuFragmentInjector = new GeneralMainMenuFragmentInjector(this);
    public final WebPagerFragmentInjector webPagerFragmentInjector = new WebPagerFragmentInjector(this);
    public final WebPageInjector webPageInjector = new WebPageInjector(this);
    public final WebPageListInjector webPageListInjector = new WebPageListInjector(this);
    public final TransactionDeleteFragmentInjector transactionDeleteFragmentInjector = new TransactionDeleteFragmentInjector(this);
    public final TransactionSpeedUpFragmentInjector transactionSpeedUpFragmentInjector = new TransactionSpeedUpFragmentInjector(this);
    public final TokenAddFragmentInjector tokenAddFragmentInjector = new TokenAddFragmentInjector(this);
    public final WalletConnectFragmentInjector walletConnectFragmentInjector = new WalletConnectFragmentInjector(this);
    public final WalletConnectDetailsFragmentInjector walletConnectDetailsFragmentInjector = new WalletConnectDetailsFragmentInjector(this);
    public final TransactionConfirmFragmentInjector transactionConfirmFragmentInjector = new TransactionConfirmFragmentInjector(this);
    public final ApproveLimitFragmentInjector approveLimitFragmentInjector = new ApproveLimitFragmentInjector(this);
    public final SlippageFragmentInjector slippageFragmentInjector = new SlippageFragmentInjector(this);
    public final PayAccountFragmentInjectorProvider payAccountFragmentInjector = new PayAccountFragmentInjectorProvider(this);
    public final PayAccountCreateFragmentInjector payAccountCreateFragmentInjector = new PayAccountCreateFragmentInjector(this);
    public final PayOrderCreateFragmentInjectorProvider payOrderCreateFragmentInjector = new PayOrderCreateFragmentInjectorProvider(this);
    public final PayOrderDetailsFragmentInjector payOrderDetailsFragmentInjector = new PayOrderDetailsFragmentInjector(this);
    public final PayAccountEditBackupWalletFragmentInjector payAccountEditBackupWalletFragmentInjector = new PayAccountEditBackupWalletFragmentInjector(this);
    public final PayAccountEditNameFragmentInjector payAccountEditNameFragmentInjector = new PayAccountEditNameFragmentInjector(this);
    public final PayAccountEditNotifyFragmentInjector payAccountEditNotifyFragmentInjector = new PayAccountEditNotifyFragmentInjector(this);
    public final PayAccountSettingsFragmentInjector payAccountSettingsFragmentInjector = new PayAccountSettingsFragmentInjector(this);
    public final HolderProvider3 updateDialogInjector = new HolderProvider3(this);
    public final QrDialogInjector qrDialogInjector = new QrDialogInjector(this);
    public final TokenDialogFactoryProvider tokenDialogInjector = new TokenDialogFactoryProvider(this);
    public final NetworkDialogInjector networkDialogInjector = new NetworkDialogInjector(this);
    public final TransactionErcMenuDialogInjector transactionErcMenuDialogInjector = new TransactionErcMenuDialogInjector(this);
    public final TransactionBepMenuDialogInjector transactionBepMenuDialogInjector = new TransactionBepMenuDialogInjector(this);
    public final DeleteAccountDialogInjector deleteAccountDialogInjector = new DeleteAccountDialogInjector(this);
    public final DeleteSeedDialogInjector deleteSeedDialogInjector = new DeleteSeedDialogInjector(this);
    public final AddWalletDialogFactoryProvider addWalletDialogInjector = new AddWalletDialogFactoryProvider(this);
    public final ModuleProvider webTransactionConfirmDialogInjector = new ModuleProvider(this);
    public final WebSignMessageDialogInjector webSignMessageDialogInjector = new WebSignMessageDialogInjector(this);
    public final PinLockDialogInjector pinLockDialogInjector = new PinLockDialogInjector(this);
    public final PinConfirmDialogInjector pinConfirmDialogInjector = new PinConfirmDialogInjector(this);
    public final SelectEmojiDialogInjector selectEmojiDialogInjector = new SelectEmojiDialogInjector(this);
    public final SelectIndexWalletDialogInjector selectIndexWalletDialogInjector = new SelectIndexWalletDialogInjector(this);
    public final ServiceProviderFactory payrollEmployerNetworksDialogInjector = new ServiceProviderFactory(this);
    public final PayrollTokenDialogInjector payrollTokenDialogInjector = new PayrollTokenDialogInjector(this);
    public final PayrollEmployerEmployeeDeleteDialogInjector payrollEmployerEmployeeDeleteDialogInjector = new PayrollEmployerEmployeeDeleteDialogInjector(this);
    public final FactoryProvider2 payrollEmployerChangeAddressDialogInjector = new FactoryProvider2(this);
    public final ModuleProvider2 dateDialogInjector = new ModuleProvider2(this);
    public final PayTypeDialogInjector payTypeDialogInjector = new PayTypeDialogInjector(this);
    public final ChooseTokenDialogInjector chooseTokenDialogInjector = new ChooseTokenDialogInjector(this);
    public final BridgeDetailsDialogInjector bridgeDetailsDialogInjector = new BridgeDetailsDialogInjector(this);
    public final BridgeBonusInfoDialogInjector bridgeBonusInfoDialogInjector = new BridgeBonusInfoDialogInjector(this);
    public final AddressActionsDialogInjector addressActionsDialogInjector = new AddressActionsDialogInjector(this);
    public final HistoryNetworkDialogInjector historyNetworkDialogInjector = new HistoryNetworkDialogInjector(this);
    public final HistoryTokenDialogInjector historyTokenDialogInjector = new HistoryTokenDialogInjector(this);
    public final HistoryDateDialogInjector historyDateDialogInjector = new HistoryDateDialogInjector(this);
    public final HistoryOperationDialogInjector historyOperationDialogInjector = new HistoryOperationDialogInjector(this);
    public final WalletTypeDialogInjector walletTypeDialogInjector = new WalletTypeDialogInjector(this);
    public final SupplierFactory networkBridgeDialogInjector = new SupplierFactory(this);
    public final ProposalDialogInjectorProvider proposalDialogInjector = new ProposalDialogInjectorProvider(this);
    public final SignTransactionDialogInjector signTransactionDialogInjector = new SignTransactionDialogInjector(this);
    public final WalletDialogInjector walletDialogInjector = new WalletDialogInjector(this);
    public final ProviderFactory webRequestDialogInjector = new ProviderFactory(this);
    public final FactoryProvider stringDialogInjector = new FactoryProvider(this);
    public final SlippageInfoDialogInjector slippageInfoDialogInjector = new SlippageInfoDialogInjector(this);
    public final TokenBridgeDialogInjector tokenBridgeDialogInjector = new TokenBridgeDialogInjector(this);
    public final AddWalletImportDialogInjector addWalletImportDialogInjector = new AddWalletImportDialogInjector(this);
    public final SettingsAutoLockDialogInjectorProvider settingsAutoLockDialogInjector = new SettingsAutoLockDialogInjectorProvider(this);
    public final ModelProvider settingsNightModeDialogInjector = new ModelProvider(this);
    public final UpdateDownloadedDialogInjector updateDownloadedDialogInjector = new UpdateDownloadedDialogInjector(this);
    public final LocaleDialogInjector localeDialogInjector = new LocaleDialogInjector(this);
    public final FindPrivateKeyDialogInjector findPrivateKeyDialogInjector = new FindPrivateKeyDialogInjector(this);
    public final TokenPayDialogInjectorProvider tokenPayDialogInjector = new TokenPayDialogInjectorProvider(this);
    public final NetworkPayDialogInjectorProvider networkPayDialogInjector = new NetworkPayDialogInjectorProvider(this);
    public final PayCreateOrderInfoDialogInjector payCreateOrderInfoDialogInjector = new PayCreateOrderInfoDialogInjector(this);
    /**
     * The root of the graph: it is given the Application, and every provider below that needs the
     * Application receives this field rather than the raw object.
     */
    public final ConstantSupplier applicationProvider;
    /**
     * DoubleCheck makes this a single instance, so the object inject() stores on the application
     * is the same one handed to the wallet connect and connect-details view model factories.
     */
    public final Provider walletConnectManagerProvider;
    public final Provider preferencesProvider;
    public final Provider applicationHelperProvider;
    public final Provider databaseProvider;
    public final Provider walletDaoProvider;
    public final Provider mnemonicDaoProvider;
    public final Provider dataManagerProvider;
    public final Provider walletStateProvider;
    /**
     * Not wrapped in DoubleCheck or SingleCheck, so whether get() returns a new object on each
     * call is decided by MultiProvider itself.
     */
    public final MultiProvider splashViewModelFactory;
    public final Provider sharedStateProvider;
    public final CloudInterceptor_Factory cloudInterceptorFactory;
    public final Provider mainApiProvider;
    public final Provider settingsManagerProvider;
    public final Provider web3jManagerProvider;
    public final Web3jConnectManager_Factory web3jConnectManagerFactory;
    public final Provider ercApiProvider;
    public final Erc20_Factory erc20Factory;
    public final Provider tronServiceProvider;
    public final Trc20_Factory trc20Factory;
    public final Provider electrumRequestManagerProvider;
    public final Provider historyBepProvider;
    public final Provider protocolManagerProvider;
    public final Provider walletRepositoryProvider;
    public final Provider protocolServiceProvider;
    public final Provider walletServiceProvider;
    public final Provider swapRepositoryProvider;
    public final Provider tokenManagerProvider;
    public final Provider chainManagerProvider;
    public final Provider oauthApiProvider;
    public final OauthRepository_Factory oauthRepositoryFactory;
    public final Provider configProvider;
    public final Provider orderRepositoryProvider;
    public final Provider orderManagerProvider;
    /**
     * Receives seven providers plus a trailing integer; it is unscoped and is registered in the
     * view model map under MainActivityViewModel.
     */
    public final DependencyProvider mainActivityViewModelFactory;
    public final ViewModelFactory2 pinCodeProvider;
    public final Provider pinSettingsProvider;
    public final Provider mnemonicServiceProvider;
    public final Provider walletGeneratorProvider;
    public final Provider walletImporterProvider;
    public final ViewModelFactory3 pinViewModelFactory;
    public final ViewModelFactory2 resetWalletConfirmViewModelFactory;
    public final SwitchingProvider importFromSeedViewModelFactory;
    public final ViewModelFactory2 biometryAuthViewModelFactory;
    public final ViewModelFactory2 protectWalletViewModelFactory;
    public final ViewModelFactory2 generalViewModelFactory;
    public final ViewModelFactory2 recoveryPhraseViewModelFactory;
    public final Provider balanceManagerProvider;
    public final Provider addressFormatterProvider;
    public final Provider transactionManagerProvider;
    public final Provider transactionHistoryProvider;
    public final Provider payrollRepositoryProvider;
    public final Provider payrollContractProvider;
    public final Provider payrollManagerProvider;
    public final RepositoryProvider walletMainViewModelFactory;
    public final Provider sendManagerProvider;
    public final ViewModelFactory4 sendViewModelFactory;
    public final SwitchingProvider orderProtocolProvider;
    public final MultiProvider bridgeCreateViewModelFactory;
    public final Provider web3jConnectionProvider;
    public final Provider payrollStateProvider;
    public final ViewModelFactory4 transactionDetailsViewModelFactory;
    public final SwitchingProvider settingsMainViewModelFactory;
    public final ViewModelFactory2 receiveViewModelFactory;
    public final ViewModelFactory2 requestViewModelFactory;
    public final Provider swapQuoteProvider;
    public final Provider approvalProvider;
    public final Provider swapManagerProvider;
    public final Provider feeProvider;
    public final DependencyProvider swapCreateViewModelFactory;
    public final ViewModelProviderFactory homeMainViewModelFactory;
    public final SwitchingProvider secretRecoveryPhraseViewModelFactory;
    public final ViewModelFactory2 privateKeyViewModelFactory;
    public final Provider tokenRepositoryProvider;
    public final ViewModelFactory3 tokenDetailsViewModelFactory;

    /**
     * The four module arguments are passed only to the providers that need them and are not stored
     * in fields; networkModule is also forwarded to initialize(). Statement order matters
     * throughout: a final field read before its own assignment in this body would be null, so each
     * provider is created after every provider it receives.
     */
    public VelteroAppComponent(RoomModule roomModule, NetworkModule networkModule, DatabaseModule databaseModule, ConfigModule configModule, Application application) {
        // A null application fails here with NullPointerException before any provider is built.
        // The module arguments are not checked and reach their providers as given.
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // Every binding that needs the Application depends on this provider, so it has to be
        // created first.
        applicationProvider = new ConstantSupplier(application);
        // DoubleCheck.provider caches the first value built by the wrapped provider under a lock,
        // so every later get(), from any thread, returns that same instance.
        walletConnectManagerProvider = DoubleCheck.provider(new ViewModelFactory2(applicationProvider, 22));
        // One shared preferences object; the pin, splash, settings, import, biometry, home, wallet
        // main and almost-done factories all receive this same field.
        preferencesProvider = DoubleCheck.provider(new ViewModelFactory2(applicationProvider, 2));
        // The application helper receives both the application and the preferences provider, so it
        // is created after both.
        applicationHelperProvider = DoubleCheck.provider(new SwitchingProvider(applicationProvider, preferencesProvider, 0));
        // SingleCheck.provider caches the first value it builds without locking, so two threads
        // calling get() at the same moment may each build one; after that the cached value is
        // returned. This provider is a local and stays reachable only through the database
        // provider that receives it.
        Provider databaseBuilderProvider = SingleCheck.provider(new ViewModelFactory2(applicationProvider, 1));
        // The single database instance; the three DAO providers, the wallet state, the Erc20,
        // Trc20 and Bep20 factories, the history provider and the pending transaction provider all
        // read through this field.
        databaseProvider = DoubleCheck.provider(new ServiceProvider(databaseModule, applicationProvider, databaseBuilderProvider, 7));
        // Each DAO provider reads from the one database provider, so each DAO comes from the same
        // database instance; SingleCheck keeps the first DAO object built.
        walletDaoProvider = SingleCheck.provider(new ViewModelFactory2(databaseProvider, 3));
        mnemonicDaoProvider = SingleCheck.provider(new ViewModelFactory2(databaseProvider, 5));
        // A local: only dataManagerProvider receives the settings DAO, so no field keeps it.
        Provider settingsDaoProvider = SingleCheck.provider(new ViewModelFactory2(databaseProvider, 4));
        // The data manager is built from roomModule, the application and two DAOs, so both DAO
        // providers must exist first. It is the most shared binding in the graph; almost every
        // manager and view model factory below receives it.
        dataManagerProvider = DoubleCheck.provider(new ViewModelProviderFactory(roomModule, applicationProvider, settingsDaoProvider, walletDaoProvider));
        // Wallet state combines the database, the data manager and preferences; it is shared by
        // the splash, reset-confirm and almost-done factories.
        walletStateProvider = SingleCheck.provider(new ViewModelFactory4(databaseProvider, dataManagerProvider, preferencesProvider, 15));
        // The splash factory needs the wallet and mnemonic DAOs, wallet state and data manager, so
        // it can only be created once all of them are assigned.
        splashViewModelFactory = new MultiProvider(preferencesProvider, walletDaoProvider, mnemonicDaoProvider, walletStateProvider, dataManagerProvider, 2);
        // One shared state object, taken from a static factory constant; the cloud interceptor,
        // the web3j connect manager and the main activity view model all receive this same field.
        sharedStateProvider = DoubleCheck.provider(CommonInstanceFactories.SHARED_STATE);
        // An unscoped factory: each network service provider below receives this one factory
        // object, and whether each request gets a new interceptor depends on that factory.
        cloudInterceptorFactory = CloudInterceptor_Factory.create(sharedStateProvider);
        // Each network service provider is built from the same network module, application and
        // interceptor factory and differs only in its trailing integer. Each is wrapped in its own
        // DoubleCheck, so each is a separate single instance.
        mainApiProvider = DoubleCheck.provider(new ServiceProvider(networkModule, applicationProvider, cloudInterceptorFactory, 0));
        // A local: the settings manager is the only consumer of the settings repository here.
        Provider settingsRepositoryProvider = SingleCheck.provider(SettingsRepository_Factory.create(mainApiProvider));
        settingsManagerProvider = SingleCheck.provider(new ViewModelFactory2(settingsRepositoryProvider, 28));
        // The web3j manager has no dependencies and is a single instance under DoubleCheck; only
        // the web3j connect manager factory receives it.
        web3jManagerProvider = DoubleCheck.provider(Web3jManager_Factory.create());
        // An unscoped factory, stored because many bindings receive it: Erc20, the web3j
        // connection provider, the payroll contract providers in initialize() and the web
        // transaction confirm factory.
        web3jConnectManagerFactory = Web3jConnectManager_Factory.create(web3jManagerProvider, sharedStateProvider);
        // A separate network service instance; both the Erc20 factory and the swap repository
        // receive it.
        ercApiProvider = DoubleCheck.provider(new ServiceProvider(networkModule, applicationProvider, cloudInterceptorFactory, 4));
        // An unscoped factory kept in a field; the protocol manager, the payroll contract
        // provider, the web sign-message factory, the payroll history factory and the wallet
        // connect factory all receive it.
        erc20Factory = Erc20_Factory.create(web3jConnectManagerFactory, walletDaoProvider, databaseProvider, ercApiProvider);
        // The network service behind the Tron repository is created inline and wrapped in its own
        // DoubleCheck; no field keeps it, so the repository is the only way to reach it.
        Provider tronRepositoryProvider = SingleCheck.provider(TronRepository_Factory.create((Provider) DoubleCheck.provider(new ServiceProvider(networkModule, applicationProvider, cloudInterceptorFactory, 6))));
        tronServiceProvider = SingleCheck.provider(new IndexedProvider(tronRepositoryProvider, 5));
        // Trc20 receives yet another inline DoubleCheck network service that no field keeps,
        // alongside the shared DAOs, database, Tron service and data manager.
        trc20Factory = Trc20_Factory.create(walletDaoProvider, databaseProvider, tronServiceProvider, dataManagerProvider, (Provider) DoubleCheck.provider(new ServiceProvider(networkModule, applicationProvider, cloudInterceptorFactory, 5)));
        // One electrum request manager, shared by the history provider and by the Bep20 and
        // SendBep bindings inside the protocol manager.
        electrumRequestManagerProvider = DoubleCheck.provider(ElectrumRequestManager_Factory.create(dataManagerProvider));
        // History reads from the same database and electrum request manager as the other Bep20
        // bindings, so both must be assigned before this line.
        historyBepProvider = DoubleCheck.provider(HistoryBep_Factory.create(databaseProvider, electrumRequestManagerProvider));
        // The protocol manager combines the Erc20 and Trc20 factories with a Bep20 provider built
        // inline; that Bep20 provider is a DoubleCheck single instance reachable only through the
        // protocol manager. Many later bindings receive protocolManagerProvider, so it must be set
        // before the wallet repository and everything after it.
        protocolManagerProvider = SingleCheck.provider(ProtocolManager_Factory.create(erc20Factory, trc20Factory,
                DoubleCheck.provider(Bep20_Factory.create(databaseProvider, walletDaoProvider, electrumRequestManagerProvider, historyBepProvider, SendBep_Factory.create(electrumRequestManagerProvider, walletDaoProvider)))));
        // The wallet repository needs the main API and the protocol manager, which is why it
        // follows both.
        walletRepositoryProvider = SingleCheck.provider(WalletRepository_Factory.create(mainApiProvider, protocolManagerProvider));
        protocolServiceProvider = SingleCheck.provider(new ViewModelFactory2(protocolManagerProvider, 29));
        // The wallet service pairs the wallet repository with the data manager; the token manager
        // on the following lines receives it.
        walletServiceProvider = SingleCheck.provider(new SwitchingProvider(walletRepositoryProvider, dataManagerProvider, 27));
        swapRepositoryProvider = SingleCheck.provider(SwapRepository_Factory.create(ercApiProvider));
        // One token manager shared by the main activity, wallet main, swap, home, token details,
        // payroll, deposit, withdraw and token-add factories, and by the pending transaction
        // provider.
        tokenManagerProvider = DoubleCheck.provider(new ViewModelProviderFactory(dataManagerProvider, protocolServiceProvider, walletServiceProvider, swapRepositoryProvider, 0));
        // One chain manager, shared by the main activity factory and the transaction history
        // provider.
        chainManagerProvider = DoubleCheck.provider(new SwitchingProvider(dataManagerProvider, protocolManagerProvider, 1));
        oauthApiProvider = DoubleCheck.provider(new ServiceProvider(networkModule, applicationProvider, cloudInterceptorFactory, 1));
        // An unscoped OAuth repository factory, reused by the order, payroll and pay repositories.
        oauthRepositoryFactory = OauthRepository_Factory.create(walletDaoProvider, protocolManagerProvider, dataManagerProvider, oauthApiProvider);
        // The config provider is built from configModule alone and cached by DoubleCheck; only the
        // order repository receives it.
        configProvider = DoubleCheck.provider(new MapProvider(configModule));
        // The order repository combines the OAuth repository factory with config; both the order
        // manager and the order protocol provider receive it.
        orderRepositoryProvider = SingleCheck.provider(OrderRepository_Factory.create(oauthRepositoryFactory, configProvider));
        orderManagerProvider = SingleCheck.provider(new SwitchingProvider(orderRepositoryProvider, dataManagerProvider, 29));
        // The main activity factory needs settings, wallet DAO, wallet repository, shared state,
        // token manager, chain manager and order manager, so it comes after all of them are
        // assigned.
        mainActivityViewModelFactory = new DependencyProvider(settingsManagerProvider, walletDaoProvider, walletRepositoryProvider, sharedStateProvider, tokenManagerProvider, chainManagerProvider, orderManagerProvider, 0);
        // Unscoped and shared by three factories: pin, pin lock and pin confirm.
        pinCodeProvider = new ViewModelFactory2(preferencesProvider, 14);
        pinSettingsProvider = SingleCheck.provider(new ViewModelFactory2(dataManagerProvider, 27));
        // The mnemonic service reads from the mnemonic DAO and is shared by the pin and
        // almost-done factories.
        mnemonicServiceProvider = SingleCheck.provider(new IndexedProvider(mnemonicDaoProvider, 0));
        // One wallet generator over the protocol manager; the importer, recovery phrase and edit
        // wallet factories receive it.
        walletGeneratorProvider = DoubleCheck.provider(new ViewModelFactory2(protocolManagerProvider, 26));
        // The wallet importer ties the generator, both DAOs and the wallet repository together, so
        // all four must be assigned before this line.
        walletImporterProvider = SingleCheck.provider(new ViewModelProviderFactory(walletGeneratorProvider, mnemonicDaoProvider, walletDaoProvider, walletRepositoryProvider, 9));
        // The pin factory takes six providers, including the importer built on the line above.
        pinViewModelFactory = new ViewModelFactory3(preferencesProvider, pinCodeProvider, pinSettingsProvider, mnemonicServiceProvider, walletImporterProvider, dataManagerProvider, 2);
        resetWalletConfirmViewModelFactory = new ViewModelFactory2(walletStateProvider, 21);
        importFromSeedViewModelFactory = new SwitchingProvider(preferencesProvider, dataManagerProvider, 17);
        biometryAuthViewModelFactory = new ViewModelFactory2(preferencesProvider, 17);
        protectWalletViewModelFactory = new ViewModelFactory2(dataManagerProvider, 18);
        generalViewModelFactory = new ViewModelFactory2(dataManagerProvider, 7);
        recoveryPhraseViewModelFactory = new ViewModelFactory2(walletGeneratorProvider, 19);
        // One cached balance manager, used by transactions, wallet main, swap, delete-seed,
        // approve and token details.
        balanceManagerProvider = SingleCheck.provider(new SwitchingProvider(dataManagerProvider, protocolManagerProvider, 4));
        addressFormatterProvider = SingleCheck.provider(FormatterFactories.ADDRESS_FORMATTER);
        // The transaction manager receives the balance manager, so the balance manager must be
        // assigned first.
        transactionManagerProvider = SingleCheck.provider(new ProviderFactory2(balanceManagerProvider, protocolManagerProvider, 15));
        // History needs the transaction manager from the line above and the chain manager from
        // earlier, which fixes this order.
        transactionHistoryProvider = SingleCheck.provider(new ViewModelFactory4(transactionManagerProvider, dataManagerProvider, chainManagerProvider, 16));
        // The payroll repository's network service is created inline under its own DoubleCheck and
        // is not kept in any field.
        payrollRepositoryProvider = SingleCheck.provider(PayrollRepository_Factory.create((Provider) DoubleCheck.provider(new ServiceProvider(networkModule, applicationProvider, cloudInterceptorFactory, 3)), oauthRepositoryFactory));
        // The payroll contract provider combines the payroll repository with the Erc20 factory;
        // the payroll manager and the payroll employee factory receive it.
        payrollContractProvider = SingleCheck.provider(new ProviderFactory2(payrollRepositoryProvider, erc20Factory, 0));
        // One payroll manager, received by the wallet main factory here and by the general menu
        // factory in initialize().
        payrollManagerProvider = DoubleCheck.provider(new SwitchingProvider(payrollContractProvider, dataManagerProvider, 3));
        // Wallet main receives nine providers, including order, payroll and importer bindings, so
        // it must follow all of them.
        walletMainViewModelFactory = new RepositoryProvider(dataManagerProvider, preferencesProvider, tokenManagerProvider, balanceManagerProvider, addressFormatterProvider, transactionHistoryProvider, orderManagerProvider, payrollManagerProvider, walletImporterProvider);
        // One send manager, shared by the send and bridge-create factories.
        sendManagerProvider = SingleCheck.provider(new ProviderFactory2(dataManagerProvider, protocolManagerProvider, 13));
        sendViewModelFactory = new ViewModelFactory4(sendManagerProvider, walletRepositoryProvider, dataManagerProvider, 12);
        // Unscoped but kept in a field, because both the bridge-create factory and the pending
        // transaction provider in initialize() receive it.
        orderProtocolProvider = new SwitchingProvider(orderRepositoryProvider, protocolManagerProvider, 28);
        bridgeCreateViewModelFactory = new MultiProvider(orderManagerProvider, orderProtocolProvider, sendManagerProvider, dataManagerProvider, walletRepositoryProvider, 4);
        // Wraps the unscoped connect manager factory in SingleCheck, giving the payroll state one
        // cached connection.
        web3jConnectionProvider = SingleCheck.provider(new IndexedProvider(web3jConnectManagerFactory, 3));
        // One payroll state instance; most payroll view model factories in initialize() and the
        // transaction details factory here share it, so it must exist before any of them.
        payrollStateProvider = DoubleCheck.provider(new MultiProvider(protocolServiceProvider, tokenManagerProvider, payrollRepositoryProvider, web3jConnectionProvider, dataManagerProvider, 1));
        // Transaction details needs the payroll state, so this line has to follow its assignment.
        transactionDetailsViewModelFactory = new ViewModelFactory4(transactionManagerProvider, dataManagerProvider, payrollStateProvider, 11);
        settingsMainViewModelFactory = new SwitchingProvider(preferencesProvider, dataManagerProvider, 6);
        receiveViewModelFactory = new ViewModelFactory2(dataManagerProvider, 15);
        requestViewModelFactory = new ViewModelFactory2(dataManagerProvider, 16);
        // Swap quote and approval providers both pair the protocol manager with the data manager,
        // and each caches its own value under SingleCheck.
        swapQuoteProvider = SingleCheck.provider(new SwitchingProvider(protocolManagerProvider, dataManagerProvider, 26));
        approvalProvider = SingleCheck.provider(new SwitchingProvider(protocolManagerProvider, dataManagerProvider, 25));
        // The swap manager combines the swap repository, the main API and the data manager; the
        // swap-create and approve factories share it.
        swapManagerProvider = SingleCheck.provider(new ViewModelFactory4(swapRepositoryProvider, mainApiProvider, dataManagerProvider, 17));
        feeProvider = SingleCheck.provider(new ProviderFactory2(dataManagerProvider, protocolManagerProvider, 14));
        // Swap create takes seven providers: data, tokens, quote, approval, swap manager, fee and
        // balance; all must already be assigned.
        swapCreateViewModelFactory = new DependencyProvider(dataManagerProvider, tokenManagerProvider, swapQuoteProvider, approvalProvider, swapManagerProvider, feeProvider, balanceManagerProvider, 1);
        homeMainViewModelFactory = new ViewModelProviderFactory(walletDaoProvider, dataManagerProvider, preferencesProvider, tokenManagerProvider, 2);
        secretRecoveryPhraseViewModelFactory = new SwitchingProvider(walletDaoProvider, mnemonicDaoProvider, 19);
        privateKeyViewModelFactory = new ViewModelFactory2(protocolManagerProvider, 20);
        // The token repository is shared by the token details factory on the following line and by
        // the token-add factory in initialize().
        tokenRepositoryProvider = SingleCheck.provider(new ViewModelProviderFactory(protocolManagerProvider, walletRepositoryProvider, swapRepositoryProvider, dataManagerProvider, 8));
        tokenDetailsViewModelFactory = new ViewModelFactory3(balanceManagerProvider, transactionHistoryProvider, tokenRepositoryProvider, preferencesProvider, dataManagerProvider, tokenManagerProvider, 5);
        // Must stay last: initialize() reads many providers assigned above, such as data manager,
        // payroll state and order protocol, and would pass null for any not yet set.
        initialize(networkModule);
    }

    // Maps each injectable activity, fragment and dialog class to its member injector.
    public final DispatchingAndroidInjector<Object> androidInjector() {
        // The expected size only presizes the builder; it matches the 116 entries added below, and
        // a different count would still build.
        ImmutableMap.Builder<Class<?>, Provider<AndroidInjector.Factory<?>>> builder = ImmutableMap.builderWithExpectedSize(116);
        // ImmutableMap keeps insertion order, and build() throws IllegalArgumentException if any
        // class is added twice, so each screen class may appear only once.
        builder.put(SplashActivity.class, splashActivityInjector);
        builder.put(MainActivity.class, mainActivityInjector);
        builder.put(PinFragment.class, pinFragmentInjector);
        builder.put(ResetWalletFragment.class, resetWalletFragmentInjector);
        builder.put(ResetWalletConfirmFragment.class, resetWalletConfirmFragmentInjector);
        builder.put(WelcomeFragment.class, welcomeFragmentInjector);
        builder.put(ImportFromSeedFragment.class, importFromSeedFragmentInjector);
        builder.put(BiometryAuthFragment.class, biometryAuthFragmentInjector);
        builder.put(ProtectWalletFragment.class, protectWalletFragmentInjector);
        builder.put(GeneralFragment.class, generalFragmentInjector);
        builder.put(RecoveryPhraseFragment.class, recoveryPhraseFragmentInjector);
        builder.put(VerificationFragment.class, verificationFragmentInjector);
        builder.put(WalletMainFragment.class, walletMainFragmentInjector);
        builder.put(SendFragment.class, sendFragmentInjector);
        builder.put(BridgeCreateFragment.class, bridgeCreateFragmentInjector);
        builder.put(TransactionDetailsFragment.class, transactionDetailsFragmentInjector);
        builder.put(SettingsMainFragment.class, settingsMainFragmentInjector);
        builder.put(ReceiveFragment.class, receiveFragmentInjector);
        builder.put(RequestFragment.class, requestFragmentInjector);
        builder.put(SendLinkFragment.class, sendLinkFragmentInjector);
        builder.put(SwapCreateFragment.class, swapCreateFragmentInjector);
        builder.put(HomeMainFragment.class, homeMainFragmentInjector);
        builder.put(SecretRecoveryPhraseFragment.class, secretRecoveryPhraseFragmentInjector);
        builder.put(PrivateKeyFragment.class, privateKeyFragmentInjector);
        builder.put(TokenDetailsFragment.class, tokenDetailsFragmentInjector);
        builder.put(PayrollEmployeeFragment.class, payrollEmployeeFragmentInjector);
        builder.put(PayrollEmployerFragment.class, payrollEmployerFragmentInjector);
        builder.put(PayrollCompanyCreateFragment.class, payrollCompanyCreateFragmentInjector);
        builder.put(PayrollEmployerAddEmployeeFragment.class, payrollEmployerAddEmployeeFragmentInjector);
        builder.put(PayrollEmployerDepositFragment.class, payrollEmployerDepositFragmentInjector);
        builder.put(PayrollEmployerSettingsFragment.class, payrollEmployerSettingsFragmentInjector);
        builder.put(PayrollEmployerWithdrawFragment.class, payrollEmployerWithdrawFragmentInjector);
        builder.put(PayrollEmployerEmployeeDetailsFragment.class, payrollEmployerEmployeeDetailsFragmentInjector);
        builder.put(PayrollEmployerBonusFragment.class, payrollEmployerBonusFragmentInjector);
        builder.put(PayrollEmployerCompanyEditNameFragment.class, payrollEmployerCompanyEditNameFragmentInjector);
        builder.put(PayrollEmployerFineFragment.class, payrollEmployerFineFragmentInjector);
        builder.put(PayrollEmployerChangeAddressFragment.class, payrollEmployerChangeAddressFragmentInjector);
        builder.put(PayrollEmployerChangeNotificationSettingsFragment.class, payrollEmployerChangeNotificationSettingsFragmentInjector);
        builder.put(ApproveFragment.class, approveFragmentInjector);
        builder.put(ChangeErcGasFragment.class, changeErcGasFragmentInjector);
        builder.put(ChangeBepGasFragment.class, changeBepGasFragmentInjector);
        builder.put(ChangeNonceFragment.class, changeNonceFragmentInjector);
        builder.put(EditWalletFragment.class, editWalletFragmentInjector);
        builder.put(WalletsFragment.class, walletsFragmentInjector);
        builder.put(WalletImportFragment.class, walletImportFragmentInjector);
        builder.put(AlmostDoneFragment.class, almostDoneFragmentInjector);
        builder.put(EmployerCreateTeamFragment.class, employerCreateTeamFragmentInjector);
        builder.put(PayrollEmployerEmployeesListFragment.class, payrollEmployerEmployeesListFragmentInjector);
        builder.put(PayrollEmployerHistoryFragment.class, payrollEmployerHistoryFragmentInjector);
        builder.put(GeneralMainMenuFragment.class, generalMainMenuFragmentInjector);
        builder.put(WebPagerFragment.class, webPagerFragmentInjector);
        builder.put(WebPageFragment.class, webPageInjector);
        builder.put(WebPageListFragment.class, webPageListInjector);
        builder.put(TransactionDeleteFragment.class, transactionDeleteFragmentInjector);
        builder.put(TransactionSpeedUpFragment.class, transactionSpeedUpFragmentInjector);
        builder.put(TokenAddFragment.class, tokenAddFragmentInjector);
        builder.put(WalletConnectFragment.class, walletConnectFragmentInjector);
        builder.put(WalletConnectDetailsFragment.class, walletConnectDetailsFragmentInjector);
        builder.put(TransactionConfirmFragment.class, transactionConfirmFragmentInjector);
        builder.put(ApproveLimitFragment.class, approveLimitFragmentInjector);
        builder.put(SlippageFragment.class, slippageFragmentInjector);
        builder.put(PayAccountFragment.class, payAccountFragmentInjector);
        builder.put(PayAccountCreateFragment.class, payAccountCreateFragmentInjector);
        builder.put(PayOrderCreateFragment.class, payOrderCreateFragmentInjector);
        builder.put(PayOrderDetailsFragment.class, payOrderDetailsFragmentInjector);
        builder.put(PayAccountEditBackupWalletFragment.class, payAccountEditBackupWalletFragmentInjector);
        builder.put(PayAccountEditNameFragment.class, payAccountEditNameFragmentInjector);
        builder.put(PayAccountEditNotifyFragment.class, payAccountEditNotifyFragmentInjector);
        builder.put(PayAccountSettingsFragment.class, payAccountSettingsFragmentInjector);
        builder.put(UpdateDialog.class, updateDialogInjector);
        builder.put(QrDialog.class, qrDialogInjector);
        builder.put(TokenDialog.class, tokenDialogInjector);
        builder.put(NetworkDialog.class, networkDialogInjector);
        builder.put(TransactionErcMenuDialog.class, transactionErcMenuDialogInjector);
        builder.put(TransactionBepMenuDialog.class, transactionBepMenuDialogInjector);
        builder.put(DeleteAccountDialog.class, deleteAccountDialogInjector);
        builder.put(DeleteSeedDialog.class, deleteSeedDialogInjector);
        builder.put(AddWalletDialog.class, addWalletDialogInjector);
        builder.put(WebTransactionConfirmDialog.class, webTransactionConfirmDialogInjector);
        builder.put(WebSignMessageDialog.class, webSignMessageDialogInjector);
        builder.put(PinLockDialog.class, pinLockDialogInjector);
        builder.put(PinConfirmDialog.class, pinConfirmDialogInjector);
        builder.put(SelectEmojiDialog.class, selectEmojiDialogInjector);
        builder.put(SelectIndexWalletDialog.class, selectIndexWalletDialogInjector);
        builder.put(PayrollEmployerNetworksDialog.class, payrollEmployerNetworksDialogInjector);
        builder.put(PayrollTokenDialog.class, payrollTokenDialogInjector);
        builder.put(PayrollEmployerEmployeeDeleteDialog.class, payrollEmployerEmployeeDeleteDialogInjector);
        builder.put(PayrollEmployerChangeAddressDialog.class, payrollEmployerChangeAddressDialogInjector);
        builder.put(DateDialog.class, dateDialogInjector);
        builder.put(PayTypeDialog.class, payTypeDialogInjector);
        builder.put(ChooseTokenDialog.class, chooseTokenDialogInjector);
        builder.put(BridgeDetailsDialog.class, bridgeDetailsDialogInjector);
        builder.put(BridgeBonusInfoDialog.class, bridgeBonusInfoDialogInjector);
        builder.put(AddressActionsDialog.class, addressActionsDialogInjector);
        // The four history filter screen classes are paired with the history injector fields; the
        // field names differ from the class names, and the class key is what dispatch matches on.
        builder.put(DialogFilterNetworkFragment.class, historyNetworkDialogInjector);
        builder.put(DialogFilterTokenSheet.class, historyTokenDialogInjector);
        builder.put(DialogFilterDateFragment.class, historyDateDialogInjector);
        builder.put(DialogFilterOperationFragment.class, historyOperationDialogInjector);
        builder.put(WalletTypeDialog.class, walletTypeDialogInjector);
        builder.put(NetworkBridgeDialog.class, networkBridgeDialogInjector);
        builder.put(ProposalDialog.class, proposalDialogInjector);
        builder.put(SignTransactionDialog.class, signTransactionDialogInjector);
        builder.put(WalletDialog.class, walletDialogInjector);
        builder.put(WebRequestDialog.class, webRequestDialogInjector);
        builder.put(StringDialog.class, stringDialogInjector);
        builder.put(SlippageInfoDialog.class, slippageInfoDialogInjector);
        builder.put(TokenBridgeDialog.class, tokenBridgeDialogInjector);
        builder.put(AddWalletImportDialog.class, addWalletImportDialogInjector);
        builder.put(SettingsAutoLockDialog.class, settingsAutoLockDialogInjector);
        builder.put(SettingsNightModeDialog.class, settingsNightModeDialogInjector);
        builder.put(UpdateDownloadedDialog.class, updateDownloadedDialogInjector);
        builder.put(LocaleDialog.class, localeDialogInjector);
        builder.put(FindPrivateKeyDialog.class, findPrivateKeyDialogInjector);
        builder.put(TokenPayDialog.class, tokenPayDialogInjector);
        builder.put(NetworkPayDialog.class, networkPayDialogInjector);
        // The last of 116 entries; each new injectable screen needs its own line here, or
        // dispatching injection for it will fail.
        builder.put(PayCreateOrderInfoDialog.class, payCreateOrderInfoDialogInjector);
        // The built map is the only thing the DispatchingAndroidInjector receives from this method.
        ImmutableMap<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = builder.build();
        // The second map, for injectors keyed by class name, is empty, so lookup uses only the
        // class keys above. Injecting an instance whose class has no entry makes the
        // DispatchingAndroidInjector throw IllegalArgumentException.
        return DispatchingAndroidInjector_Factory.newInstance(injectors, ImmutableMap.of());
    }

    // Builds the rest of the graph, including the view model factory map.
    public final void initialize(NetworkModule networkModule) {
        // The pay repository gets its own inline DoubleCheck network service, which no field
        // keeps, plus the OAuth repository factory set in the constructor.
        payRepositoryProvider = SingleCheck.provider(PayRepository_Factory.create((Provider) DoubleCheck.provider(new ServiceProvider(networkModule, applicationProvider, cloudInterceptorFactory, 2)), oauthRepositoryFactory));
        // The pay manager depends on the pay repository from the line above, so the two lines
        // cannot be swapped.
        payManagerProvider = DoubleCheck.provider(new SwitchingProvider(payRepositoryProvider, dataManagerProvider, 2));
        // Reads payrollStateProvider and payrollManagerProvider, both assigned in the constructor
        // before this method runs.
        generalMainMenuViewModelFactory = new ViewModelProviderFactory(payrollStateProvider, payrollManagerProvider, payManagerProvider, dataManagerProvider, 3);
        // A local: only the payroll employee factory receives it.
        Provider payrollEmployeeProvider = SingleCheck.provider(new IndexedProvider(payrollRepositoryProvider, 1));
        // Unlike its sibling contract providers below, this one is not wrapped in SingleCheck and
        // is passed straight to the employee factory.
        ProviderFactory2 employeeWithdrawProvider = new ProviderFactory2(dataManagerProvider, web3jConnectManagerFactory, 11);
        // The employee factory combines the payroll contract, data, tokens, employee repository,
        // address formatter and withdraw provider.
        payrollEmployeeViewModelFactory = new ViewModelFactory3(payrollContractProvider, dataManagerProvider, tokenManagerProvider, payrollEmployeeProvider, addressFormatterProvider, employeeWithdrawProvider, 0);
        payrollCompanyProvider = SingleCheck.provider(new IndexedProvider(payrollRepositoryProvider, 2));
        payrollHistoryProvider = SingleCheck.provider(new ProviderFactory2(payrollRepositoryProvider, dataManagerProvider, 8));
        // The employer factory reads payroll state, company and history together, so all three
        // must be assigned before it.
        payrollEmployerViewModelFactory = new ViewModelFactory3(payrollStateProvider, dataManagerProvider, tokenManagerProvider, payrollCompanyProvider, payrollHistoryProvider, preferencesProvider, 1);
        // Each payroll contract provider here pairs the data manager with the unscoped connect
        // manager factory and differs only in its trailing integer; each SingleCheck wrapper
        // caches its own value.
        Provider companyCreateContractProvider = SingleCheck.provider(new ProviderFactory2(dataManagerProvider, web3jConnectManagerFactory, 4));
        payrollCompanyCreateViewModelFactory = new ViewModelFactory2(companyCreateContractProvider, 9);
        employeeContractProvider = SingleCheck.provider(new ProviderFactory2(dataManagerProvider, web3jConnectManagerFactory, 1));
        // Add-employee and change-address share employeeContractProvider, so they use the same
        // cached contract object.
        payrollEmployerAddEmployeeViewModelFactory = new ViewModelFactory4(payrollStateProvider, employeeContractProvider, walletRepositoryProvider, 6);
        Provider depositContractProvider = SingleCheck.provider(new ProviderFactory2(dataManagerProvider, web3jConnectManagerFactory, 6));
        payrollEmployerDepositViewModelFactory = new ViewModelProviderFactory(dataManagerProvider, tokenManagerProvider, payrollStateProvider, depositContractProvider, 4);
        payrollSettingsContractProvider = SingleCheck.provider(new ProviderFactory2(dataManagerProvider, web3jConnectManagerFactory, 5));
        // Settings combines the payroll repository with the payroll state, so the payroll state
        // must already be set.
        Provider payrollSettingsProvider = SingleCheck.provider(new ProviderFactory2(payrollRepositoryProvider, payrollStateProvider, 12));
        payrollEmployerSettingsViewModelFactory = new ViewModelFactory4(payrollStateProvider, payrollSettingsContractProvider, payrollSettingsProvider, 7);
        withdrawContractProvider = SingleCheck.provider(new ProviderFactory2(dataManagerProvider, web3jConnectManagerFactory, 10));
        payrollEmployerWithdrawViewModelFactory = new ViewModelProviderFactory(dataManagerProvider, tokenManagerProvider, payrollStateProvider, withdrawContractProvider, 6);
        // Employee details needs only the payroll state.
        payrollEmployerEmployeeDetailsViewModelFactory = new ViewModelFactory2(payrollStateProvider, 10);
        Provider bonusContractProvider = SingleCheck.provider(new ProviderFactory2(dataManagerProvider, web3jConnectManagerFactory, 2));
        payrollEmployerBonusViewModelFactory = new ViewModelFactory2(bonusContractProvider, 8);
        // Edit-name pairs the payroll repository with the payroll state.
        payrollEmployerCompanyEditNameViewModelFactory = new SwitchingProvider(payrollRepositoryProvider, payrollStateProvider, 16);
        Provider fineContractProvider = SingleCheck.provider(new ProviderFactory2(dataManagerProvider, web3jConnectManagerFactory, 7));
        payrollEmployerFineViewModelFactory = new ViewModelFactory2(fineContractProvider, 13);
        Provider removeEmployeeContractProvider = SingleCheck.provider(new ProviderFactory2(dataManagerProvider, web3jConnectManagerFactory, 9));
        payrollEmployerRemoveEmployeeViewModelFactory = new ViewModelFactory2(removeEmployeeContractProvider, 11);
        // Receives the same three providers as the add-employee factory; the two differ only in
        // their trailing integer.
        payrollEmployerChangeAddressViewModelFactory = new ViewModelFactory4(payrollStateProvider, employeeContractProvider, walletRepositoryProvider, 5);
        // Notification settings pairs the payroll state with the payroll repository.
        payrollEmployerChangeNotificationSettingsViewModelFactory = new SwitchingProvider(payrollStateProvider, payrollRepositoryProvider, 15);
        // Approve draws on balance, formatter, fee, swap manager, transactions and approval, all
        // assigned in the constructor.
        approveViewModelFactory = new ViewModelFactory3(balanceManagerProvider, addressFormatterProvider, feeProvider, swapManagerProvider, transactionManagerProvider, approvalProvider, 3);
        editWalletViewModelFactory = new ViewModelFactory3(walletGeneratorProvider, mnemonicDaoProvider, walletDaoProvider, walletRepositoryProvider, dataManagerProvider, addressFormatterProvider, 4);
        walletsViewModelFactory = new SwitchingProvider(walletDaoProvider, dataManagerProvider, 18);
        walletImportViewModelFactory = new ViewModelFactory4(walletImporterProvider, preferencesProvider, dataManagerProvider, 14);
        deleteAccountDialogViewModelFactory = new SwitchingProvider(walletDaoProvider, dataManagerProvider, 5);
        deleteSeedDialogViewModelFactory = new ViewModelProviderFactory(walletDaoProvider, mnemonicDaoProvider, balanceManagerProvider, dataManagerProvider, 1);
        webTransactionConfirmViewModelFactory = new SwitchingProvider(dataManagerProvider, web3jConnectManagerFactory, 22);
        webSignMessageViewModelFactory = new SwitchingProvider(dataManagerProvider, erc20Factory, 23);
        // Pin lock and pin confirm receive the same three providers and differ only in their
        // trailing integer.
        pinLockDialogViewModelFactory = new ViewModelFactory4(preferencesProvider, pinCodeProvider, pinSettingsProvider, 2);
        pinConfirmDialogViewModelFactory = new ViewModelFactory4(preferencesProvider, pinCodeProvider, pinSettingsProvider, 1);
        selectIndexWalletDialogViewModelFactory = new ViewModelFactory2(protocolManagerProvider, 6);
        // Almost-done reuses the importer, mnemonic service and wallet state from the constructor.
        almostDoneViewModelFactory = new MultiProvider(preferencesProvider, mnemonicServiceProvider, walletImporterProvider, dataManagerProvider, walletStateProvider, 5);
        payrollEmployerNetworksDialogViewModelFactory = new SwitchingProvider(dataManagerProvider, payrollCompanyProvider, 13);
        payrollTokenDialogViewModelFactory = new SwitchingProvider(payrollStateProvider, dataManagerProvider, 12);
        payrollEmployerEmployeesListViewModelFactory = new ViewModelFactory2(payrollStateProvider, 12);
        // A local contract provider, received only by the change-address dialog factory on the
        // following line.
        Provider changeAddressContractProvider = SingleCheck.provider(new ProviderFactory2(dataManagerProvider, web3jConnectManagerFactory, 3));
        payrollEmployerChangeAddressDialogViewModelFactory = new SwitchingProvider(payrollStateProvider, changeAddressContractProvider, 14);
        // The history factory reads payrollHistoryProvider, which is assigned earlier in this
        // method.
        payrollEmployerHistoryViewModelFactory = new ViewModelProviderFactory(payrollHistoryProvider, transactionManagerProvider, payrollStateProvider, erc20Factory, 5);
        addressActionsDialogViewModelFactory = new ViewModelFactory4(addressFormatterProvider, dataManagerProvider, walletRepositoryProvider, 0);
        webPagerViewModelFactory = new SwitchingProvider(transactionManagerProvider, dataManagerProvider, 24);
        webPageViewModelFactory = new ViewModelFactory2(dataManagerProvider, 25);
        // A local provider over the protocol manager, received only by the transaction delete
        // factory.
        Provider cancelTransactionProvider = SingleCheck.provider(new IndexedProvider(protocolManagerProvider, 4));
        // Delete and speed-up both start from the transaction manager and the wallet repository,
        // but only delete receives the provider from the line above.
        transactionDeleteViewModelFactory = new ViewModelFactory4(transactionManagerProvider, cancelTransactionProvider, walletRepositoryProvider, 10);
        transactionSpeedUpViewModelFactory = new ViewModelFactory4(transactionManagerProvider, protocolManagerProvider, walletRepositoryProvider, 13);
        tokenAddViewModelFactory = new ViewModelFactory4(tokenManagerProvider, dataManagerProvider, tokenRepositoryProvider, 8);
        // The wallet connect factory receives the single walletConnectManagerProvider, the same
        // object inject() later stores on the application.
        walletConnectViewModelFactory = new ViewModelProviderFactory(walletConnectManagerProvider, dataManagerProvider, walletDaoProvider, erc20Factory, 7);
        proposalDialogViewModelFactory = new SwitchingProvider(dataManagerProvider, walletDaoProvider, 21);
        walletConnectDetailsViewModelFactory = new SwitchingProvider(dataManagerProvider, walletConnectManagerProvider, 20);
        signTransactionDialogViewModelFactory = new ViewModelFactory2(dataManagerProvider, 23);
        webRequestDialogViewModelFactory = new ViewModelFactory2(dataManagerProvider, 24);
        // Transaction confirm needs the payroll repository, the payroll state and the transaction
        // manager.
        transactionConfirmViewModelFactory = new ViewModelFactory4(payrollRepositoryProvider, payrollStateProvider, transactionManagerProvider, 9);
        // Account, backup wallet, name, notify and settings factories all share the one pay
        // manager; all but the account factory also receive the pay repository.
        payAccountViewModelFactory = new SwitchingProvider(payManagerProvider, dataManagerProvider, 7);
        payAccountCreateViewModelFactory = new ViewModelFactory4(payManagerProvider, payRepositoryProvider, dataManagerProvider, 3);
        payOrderCreateViewModelFactory = new ViewModelFactory4(payManagerProvider, payRepositoryProvider, dataManagerProvider, 4);
        payAccountEditBackupWalletViewModelFactory = new SwitchingProvider(payManagerProvider, payRepositoryProvider, 8);
        payAccountEditNameViewModelFactory = new SwitchingProvider(payManagerProvider, payRepositoryProvider, 9);
        payAccountEditNotifyViewModelFactory = new SwitchingProvider(payManagerProvider, payRepositoryProvider, 10);
        payAccountSettingsViewModelFactory = new SwitchingProvider(payManagerProvider, payRepositoryProvider, 11);
        // Collects view model providers keyed by view model class; the finished map becomes
        // viewModelFactoriesMap.
        ViewModelMapBuilder viewModels = new ViewModelMapBuilder(0);
        // Entries mix provider fields built above with static constants from factory holder
        // classes that receive no providers here. All 116 puts must run before the map is handed
        // to MapProvider at the end of this method.
        viewModels.put(SplashActivityViewModel.class, splashViewModelFactory);
        viewModels.put(MainActivityViewModel.class, mainActivityViewModelFactory);
        viewModels.put(PinViewModel.class, pinViewModelFactory);
        // Here and below, the holder class of a constant does not always match its view model, as
        // with CHANGE_NONCE from TokenDialogFactories; only the key class decides which view model
        // an entry serves.
        viewModels.put(ResetWalletViewModel.class, ResetWalletFactories.RESET_WALLET);
        viewModels.put(ResetWalletConfirmViewModel.class, resetWalletConfirmViewModelFactory);
        viewModels.put(WelcomeViewModel.class, WelcomeFactories.WELCOME);
        viewModels.put(ImportFromSeedViewModel.class, importFromSeedViewModelFactory);
        viewModels.put(BiometryAuthViewModel.class, biometryAuthViewModelFactory);
        viewModels.put(ProtectWalletViewModel.class, protectWalletViewModelFactory);
        viewModels.put(GeneralViewModel.class, generalViewModelFactory);
        viewModels.put(RecoveryPhraseViewModel.class, recoveryPhraseViewModelFactory);
        viewModels.put(VerificationViewModel.class, VerificationFactories.VERIFICATION);
        viewModels.put(WalletMainViewModel.class, walletMainViewModelFactory);
        viewModels.put(SendViewModel.class, sendViewModelFactory);
        viewModels.put(BridgeCreateViewModel.class, bridgeCreateViewModelFactory);
        viewModels.put(TransactionDetailsViewModel.class, transactionDetailsViewModelFactory);
        viewModels.put(UpdateDialogViewModel.class, UpdateDialogFactories.UPDATE_DIALOG);
        viewModels.put(SettingsMainViewModel.class, settingsMainViewModelFactory);
        viewModels.put(ReceiveViewModel.class, receiveViewModelFactory);
        viewModels.put(RequestViewModel.class, requestViewModelFactory);
        viewModels.put(SendLinkViewModel.class, SendLinkFactories.SEND_LINK);
        viewModels.put(QrViewModel.class, QrFactories.QR);
        viewModels.put(SwapCreateViewModel.class, swapCreateViewModelFactory);
        viewModels.put(HomeMainViewModel.class, homeMainViewModelFactory);
        viewModels.put(SecretRecoveryPhraseViewModel.class, secretRecoveryPhraseViewModelFactory);
        viewModels.put(PrivateKeyViewModel.class, privateKeyViewModelFactory);
        viewModels.put(TokenDetailsViewModel.class, tokenDetailsViewModelFactory);
        viewModels.put(GeneralMainMenuViewModel.class, generalMainMenuViewModelFactory);
        viewModels.put(PayrollEmployeeViewModel.class, payrollEmployeeViewModelFactory);
        viewModels.put(PayrollEmployerViewModel.class, payrollEmployerViewModelFactory);
        viewModels.put(PayrollCompanyCreateViewModel.class, payrollCompanyCreateViewModelFactory);
        viewModels.put(PayrollEmployerAddEmployeeViewModel.class, payrollEmployerAddEmployeeViewModelFactory);
        viewModels.put(PayrollEmployerDepositViewModel.class, payrollEmployerDepositViewModelFactory);
        viewModels.put(PayrollEmployerSettingsViewModel.class, payrollEmployerSettingsViewModelFactory);
        viewModels.put(PayrollEmployerWithdrawViewModel.class, payrollEmployerWithdrawViewModelFactory);
        viewModels.put(PayrollEmployerEmployeeDetailsViewModel.class, payrollEmployerEmployeeDetailsViewModelFactory);
        viewModels.put(TokenDialogViewModel.class, TokenDialogFactories.TOKEN_DIALOG);
        viewModels.put(NetworkDialogViewModel.class, NetworkDialogFactories.NETWORK_DIALOG);
        viewModels.put(PayrollEmployerBonusViewModel.class, payrollEmployerBonusViewModelFactory);
        viewModels.put(PayrollEmployerCompanyEditNameViewModel.class, payrollEmployerCompanyEditNameViewModelFactory);
        viewModels.put(PayrollEmployerFineViewModel.class, payrollEmployerFineViewModelFactory);
        viewModels.put(PayrollEmployerRemoveEmployeeViewModel.class, payrollEmployerRemoveEmployeeViewModelFactory);
        viewModels.put(PayrollEmployerChangeAddressViewModel.class, payrollEmployerChangeAddressViewModelFactory);
        viewModels.put(PayrollEmployerChangeNotificationSettingsViewModel.class, payrollEmployerChangeNotificationSettingsViewModelFactory);
        viewModels.put(ApproveViewModel.class, approveViewModelFactory);
        viewModels.put(ChangeErcGasViewModel.class, GasFactories.CHANGE_ERC_GAS);
        viewModels.put(ChangeBepGasViewModel.class, BepGasFactories.CHANGE_BEP_GAS);
        viewModels.put(ChangeNonceViewModel.class, TokenDialogFactories.CHANGE_NONCE);
        viewModels.put(TransactionErcMenuDialogViewModel.class, QrFactories.TRANSACTION_ERC_MENU);
        viewModels.put(TransactionBepMenuDialogViewModel.class, TransactionMenuFactories.TRANSACTION_BEP_MENU);
        viewModels.put(EditWalletViewModel.class, editWalletViewModelFactory);
        viewModels.put(WalletsViewModel.class, walletsViewModelFactory);
        viewModels.put(WalletImportViewModel.class, walletImportViewModelFactory);
        viewModels.put(DeleteAccountDialogViewModel.class, deleteAccountDialogViewModelFactory);
        viewModels.put(DeleteSeedDialogViewModel.class, deleteSeedDialogViewModelFactory);
        viewModels.put(AddWalletDialogViewModel.class, AddWalletFactories.ADD_WALLET_DIALOG);
        viewModels.put(WebTransactionConfirmViewModel.class, webTransactionConfirmViewModelFactory);
        viewModels.put(WebSignMessageViewModel.class, webSignMessageViewModelFactory);
        viewModels.put(PinLockDialogViewModel.class, pinLockDialogViewModelFactory);
        viewModels.put(PinConfirmDialogViewModel.class, pinConfirmDialogViewModelFactory);
        viewModels.put(SelectEmojiDialogViewModel.class, EmojiFactories.SELECT_EMOJI_DIALOG);
        viewModels.put(SelectIndexWalletDialogViewModel.class, selectIndexWalletDialogViewModelFactory);
        viewModels.put(AlmostDoneViewModel.class, almostDoneViewModelFactory);
        viewModels.put(PayrollEmployerNetworksDialogViewModel.class, payrollEmployerNetworksDialogViewModelFactory);
        viewModels.put(EmployerCreateTeamViewModel.class, CreateTeamFactories.EMPLOYER_CREATE_TEAM);
        viewModels.put(PayrollTokenDialogViewModel.class, payrollTokenDialogViewModelFactory);
        viewModels.put(PayrollEmployerEmployeesListViewModel.class, payrollEmployerEmployeesListViewModelFactory);
        viewModels.put(PayrollEmployerChangeAddressDialogViewModel.class, payrollEmployerChangeAddressDialogViewModelFactory);
        viewModels.put(PayrollEmployerHistoryViewModel.class, payrollEmployerHistoryViewModelFactory);
        viewModels.put(DateDialogViewModel.class, DateFactories.DATE_DIALOG);
        viewModels.put(PayTypeDialogViewModel.class, GasFactories.PAY_TYPE_DIALOG);
        viewModels.put(ChooseTokenDialogViewModel.class, ChooseTokenFactories.CHOOSE_TOKEN_DIALOG);
        viewModels.put(BridgeDetailsDialogViewModel.class, BridgeDetailsFactories.BRIDGE_DETAILS_DIALOG);
        viewModels.put(BridgeBonusInfoDialogViewModel.class, BridgeBonusFactories.BRIDGE_BONUS_INFO_DIALOG);
        viewModels.put(AddressActionsDialogViewModel.class, addressActionsDialogViewModelFactory);
        viewModels.put(DialogFilterNetworkViewModel.class, FilterNetworkFactories.FILTER_NETWORK_DIALOG);
        viewModels.put(DialogFilterTokenViewModel.class, FilterTokenFactories.FILTER_TOKEN_DIALOG);
        viewModels.put(DialogFilterDateViewModel.class, SendLinkFactories.FILTER_DATE_DIALOG);
        viewModels.put(DialogFilterOperationViewModel.class, AddWalletFactories.FILTER_OPERATION_DIALOG);
        viewModels.put(WalletTypeDialogViewModel.class, AddWalletFactories.WALLET_TYPE_DIALOG);
        viewModels.put(WebPagerViewModel.class, webPagerViewModelFactory);
        viewModels.put(WebPageViewModel.class, webPageViewModelFactory);
        viewModels.put(WebPageListViewModel.class, FilterTokenFactories.WEB_PAGE_LIST);
        viewModels.put(TransactionDeleteViewModel.class, transactionDeleteViewModelFactory);
        viewModels.put(TransactionSpeedUpViewModel.class, transactionSpeedUpViewModelFactory);
        viewModels.put(TokenAddViewModel.class, tokenAddViewModelFactory);
        viewModels.put(NetworkBridgeDialogViewModel.class, NetworkBridgeFactories.NETWORK_BRIDGE_DIALOG);
        viewModels.put(WalletConnectViewModel.class, walletConnectViewModelFactory);
        viewModels.put(ProposalDialogViewModel.class, proposalDialogViewModelFactory);
        viewModels.put(WalletConnectDetailsViewModel.class, walletConnectDetailsViewModelFactory);
        viewModels.put(SignTransactionDialogViewModel.class, signTransactionDialogViewModelFactory);
        viewModels.put(WalletDialogViewModel.class, FilterNetworkFactories.WALLET_DIALOG);
        viewModels.put(WebRequestDialogViewModel.class, webRequestDialogViewModelFactory);
        viewModels.put(TransactionConfirmViewModel.class, transactionConfirmViewModelFactory);
        viewModels.put(StringDialogViewModel.class, CommonInstanceFactories.STRING_DIALOG);
        viewModels.put(ApproveLimitViewModel.class, NetworkBridgeFactories.APPROVE_LIMIT);
        viewModels.put(SlippageViewModel.class, WelcomeFactories.SLIPPAGE);
        viewModels.put(SlippageInfoDialogViewModel.class, FilterTokenFactories.SLIPPAGE_INFO_DIALOG);
        viewModels.put(TokenBridgeDialogViewModel.class, GasFactories.TOKEN_BRIDGE_DIALOG);
        viewModels.put(AddWalletImportDialogViewModel.class, FilterTokenFactories.ADD_WALLET_IMPORT_DIALOG);
        viewModels.put(SettingsAutoLockDialogViewModel.class, FilterNetworkFactories.AUTO_LOCK_DIALOG);
        viewModels.put(SettingsNightModeDialogViewModel.class, AddWalletFactories.NIGHT_MODE_DIALOG);
        viewModels.put(UpdateDownloadedDialogViewModel.class, ResetWalletFactories.UPDATE_DOWNLOADED_DIALOG);
        viewModels.put(LocaleDialogViewModel.class, VerificationFactories.LOCALE_DIALOG);
        viewModels.put(FindPrivateKeyDialogViewModel.class, FindPrivateKeyFactories.FIND_PRIVATE_KEY_DIALOG);
        viewModels.put(PayAccountViewModel.class, payAccountViewModelFactory);
        viewModels.put(PayAccountCreateViewModel.class, payAccountCreateViewModelFactory);
        viewModels.put(TokenPayDialogViewModel.class, ChooseTokenFactories.TOKEN_PAY_DIALOG);
        viewModels.put(NetworkPayDialogViewModel.class, CreateTeamFactories.NETWORK_PAY_DIALOG);
        viewModels.put(PayOrderCreateViewModel.class, payOrderCreateViewModelFactory);
        viewModels.put(PayOrderDetailsViewModel.class, BepGasFactories.PAY_ORDER_DETAILS);
        viewModels.put(PayAccountEditBackupWalletViewModel.class, payAccountEditBackupWalletViewModelFactory);
        viewModels.put(PayAccountEditNameViewModel.class, payAccountEditNameViewModelFactory);
        viewModels.put(PayAccountEditNotifyViewModel.class, payAccountEditNotifyViewModelFactory);
        viewModels.put(PayAccountSettingsViewModel.class, payAccountSettingsViewModelFactory);
        viewModels.put(PayCreateOrderInfoDialogViewModel.class, PayOrderInfoFactories.PAY_CREATE_ORDER_INFO_DIALOG);
        // Created only after every put, so any consumer of this provider sees the complete map;
        // the cast treats the builder's map as a raw LinkedHashMap.
        viewModelFactoriesMap = new MapProvider((LinkedHashMap) viewModels.map);
        // Built over the complete map and cached by DoubleCheck, so all callers share a single
        // instance.
        viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactory2(viewModelFactoriesMap, 0));
        // The final assignment; it uses orderProtocolProvider from the constructor and
        // transactionManagerProvider, both already set.
        pendingTransactionProvider = DoubleCheck.provider(new MultiProvider(databaseProvider, dataManagerProvider, tokenManagerProvider, transactionManagerProvider, orderProtocolProvider, 0));
    }

    /**
     * Fills the application's two members from this graph; the platform's injection of activities,
     * fragments and dialogs then goes through the injector stored here.
     */
    @Override
    public final void inject(Object o) {
        // Only a VelteroApplication can be injected. Any other object throws ClassCastException
        // here, before either field is assigned.
        VelteroApplication application = (VelteroApplication) o;
        // androidInjector() builds a new injector map and DispatchingAndroidInjector on each call, so calling
        // inject() again replaces the application's injector with a fresh one.
        application.androidInjector = androidInjector();
        // Because walletConnectManagerProvider is a DoubleCheck provider, repeated calls store the
        // same instance. A value that is not a SessionRepository would throw ClassCastException
        // after androidInjector has already been replaced.
        application.walletConnectManager = (SessionRepository) walletConnectManagerProvider.get();
    }
}
