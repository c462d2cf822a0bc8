/*
 * Each class here is empty, with no fields or methods, and none overrides equals, so two instances
 * are never equal.
 */
package com.walletconnect

/*
 * The modules of the screens' subcomponents. Each subcomponent implementation is handed a new one by its
 * factory; none of them provides anything (the component's providers are built inline), so they are empty.
 */

class AddWalletDialogState

class ApproveFragmentDependencies

class BiometryAuthModule

class ChangeBepGasModule

class ChangeErcGasModule

class ChangeNonceFragmentModule

class ChooseTokenDialogModule

class DeleteSeedDialogModule

class DialogFilterOperationModule

class DialogModule

class EditWalletPresenter

class FindPrivateKeyDialogModule

class FragmentModule

class GeneralMainMenuFragmentModule

class GeneralModule

class HomeMainFragmentModule

class LocaleDialogModule

class MainActivityModule

class NetworkPayDialogModule

class PayAccountEditBackupWalletModule

class PayAccountEditNotifyModule

class PayAccountModule

class PayOrderCreateModule

class PayOrderDetailsFragmentModule

class PayTypeDialogModule

class PayrollEmployeeFragmentModule

class PayrollEmployerAddEmployeeFragmentModule

class PayrollEmployerEmployeeDetailsModule

class PayrollEmployerEmployeesListModule

class PayrollEmployerFineFragmentModule

class PayrollEmployerHistoryFragmentModule

class PayrollEmployerWithdrawModule

class PayrollNetworksDialogModule

class ProposalDialogModule

class ProtectWalletFragmentModule

class QrDialogModule

class RecoveryPhraseFragmentModule

class RequestFragmentModule

class ResetWalletModule

class SavedStateStore

class SelectIndexWalletModule

/**
 * SendLinkPresenter keeps it as module, but its inject reads only the app component and the
 * screen.
 */
class SendLinkState

/**
 * SettingsAutoLockDialogSubcomponentFactory makes a new one on every create call, so no two
 * injectors share an instance.
 */
class SettingsAutoLockDialogModule

class SettingsMainFragmentModule

class SlippageFragmentModule

class SlippageInfoDialogModule

/**
 * SplashActivitySubcomponentImpl stores it as module; inject uses only the preferences and
 * view-model providers.
 */
class SplashModule

/**
 * StringDialogSubcomponentImpl keeps it as module and never reads it while injecting.
 */
class StringDialogModule

class SwapCreateController

class SwapStateHolder

class TokenBridgeModule

class TokenDialogState

class TokenPayDialogModule

class TransactionDetailsFragmentModule

class TransactionErcMenuDialogModule

class UpdateDialogModule

class VerificationModule

class WalletImportModule

class WebPageFragmentModule

class WebPageListFragmentModule

class WebRequestDialogModule

class WebTransactionConfirmModule
