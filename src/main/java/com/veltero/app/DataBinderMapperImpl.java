/*
 * Turns an inflated view and its layout resource id into the matching generated binding object for
 * this app's data-binding layouts. A static table first maps each R.layout id to a dense code from
 * 1 to 207. getDataBinder then splits the codes into blocks of 50: codes 1–50 and 51–100 go to two
 * static helper methods, and codes 101–207 are handled inline. Every branch checks the passed
 * view's tag before it builds anything. Most branches call a binding constructor, while three
 * build the binding by hand through the nested Bindings helper. The remaining overrides answer the
 * library's other queries: dependent mappers, layout ids by name, and variable-id names found by
 * reflection.
 */
package com.veltero.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.walletconnect.ViewTwoTextBinding;
import com.walletconnect.DialogBottomBridgeDetailsBinding;
import com.walletconnect.PayrollEmployeeFragmentBinding;
import com.walletconnect.EmployerCreateTeamBinding;
import com.walletconnect.DialogFilterTokenItemBinding;
import com.walletconnect.ItemPayrollEmployeeCompanyBinding;
import com.walletconnect.ItemTransactionDetailsHeaderNameBinding;
import com.walletconnect.ItemVerificationKeysBinding;
import com.walletconnect.HomeMainBinding;
import com.walletconnect.DialogBottomSettingsAutolockBinding;
import com.walletconnect.DialogDeleteSeedBinding;
import com.walletconnect.DialogPayrollEmployerEmployeeDeleteBinding;
import com.walletconnect.FragmentReceiveBinding;
import com.walletconnect.ItemBalanceNetworkBinding;
import com.walletconnect.SecretRecoveryPhraseBinding2;
import com.walletconnect.PayrollHistoryItemBinding;
import com.walletconnect.BalanceTokenItemBinding2;
import com.walletconnect.ViewLoadingBinding;
import com.walletconnect.DialogBottomChooseTokenBinding;
import com.walletconnect.HomeMainWalletItemBinding;
import com.walletconnect.PayrollEmployerBalanceItemBinding;
import com.walletconnect.TransactionItemBinding;
import com.walletconnect.ItemWalletBinding;
import com.walletconnect.FragmentAlmostDoneBinding;
import com.walletconnect.NetworkSelectorBinding;
import com.walletconnect.SettingsNightModeBinding;
import com.walletconnect.FragmentPayrollEmployerDepositBinding;
import com.walletconnect.DialogPayrollTokenBinding;
import com.walletconnect.RecoveryPhraseCreateBinding;
import com.walletconnect.FragmentApproveBinding;
import com.walletconnect.ItemBridgeDetailsBinding;
import com.walletconnect.FragmentWalletsBinding;
import com.walletconnect.ItemImportFromSeedHelpBinding;
import com.walletconnect.ItemPayrollEmployerEmployeeDetailsBinding;
import com.walletconnect.TokenDetailsBinding2;
import com.walletconnect.DateDialogBindingImpl;
import com.walletconnect.ItemBridgeNetworkSelectBinding;
import com.walletconnect.ItemPercentBinding;
import com.walletconnect.BalanceTokenItemBinding;
import com.walletconnect.TransactionSwapItemBinding;
import com.walletconnect.ItemWalletConnectBinding;
import com.walletconnect.SettingsMainBinding;
import com.walletconnect.FragmentPayAccountBinding;
import com.walletconnect.DialogBottomStringBinding;
import com.walletconnect.FragmentPayrollEmployerEmployeeDetailsBinding;
import com.walletconnect.QrCodeBinding;
import com.walletconnect.WebPageFragmentBinding;
import com.walletconnect.EmptyLayoutBinding;
import com.walletconnect.ItemRecoveryPhraseBinding;
import com.walletconnect.ItemWalletDialogBinding;
import com.walletconnect.FragmentBiometryAuthBinding;
import com.walletconnect.DialogBottomFilterDateBinding;
import com.walletconnect.FragmentPayrollEmployerAddEmployeeBinding;
import com.walletconnect.FragmentRequestBinding;
import com.walletconnect.ApproveLimitBinding;
import com.walletconnect.ItemBridgeTargetAddBinding;
import com.walletconnect.ItemLocaleBinding;
import com.walletconnect.ItemSeedBinding;
import com.walletconnect.ItemTransactionDetailsStatusBinding;
import com.walletconnect.WalletMainFragmentBinding;
import com.walletconnect.DialogBottomFilterNetworkBinding;
import com.walletconnect.DialogBottomTokenBinding;
import com.walletconnect.FragmentPayrollEmployerEmployeesListBinding;
import com.walletconnect.DialogSignMessageBinding;
import com.walletconnect.FragmentWebPageListBinding;
import com.walletconnect.SelectIndexWalletItemBinding;
import com.walletconnect.WalletMainItemBinding;
import com.walletconnect.LayoutIdMap;
import com.walletconnect.DialogFilterOperationBinding;
import com.walletconnect.PayAccountCreateBinding;
import com.walletconnect.FragmentPayrollEmployerBinding;
import com.walletconnect.BridgeCreateBinding;
import com.walletconnect.ServiceMainCardBinding;
import com.walletconnect.ItemTransactionDetailsTotalBinding;
import com.walletconnect.FragmentChangeBepGasBinding;
import com.walletconnect.DialogBottomFilterTokenBinding;
import com.walletconnect.DialogBottomTokenBridgeBinding;
import com.walletconnect.PayAccountDataBinding;
import com.walletconnect.ItemWalletMainTabsBinding;
import com.walletconnect.PayrollEmployerFineBinding;
import com.walletconnect.FragmentTransactionConfirmBinding;
import com.walletconnect.SeedPhraseConfirmBinding;
import com.walletconnect.WebPagerFragmentBindingImpl;
import com.walletconnect.ItemPayNetworkSelectBinding;
import com.walletconnect.ItemServiceCompanyBinding;
import com.walletconnect.TransactionApproveBinding;
import com.walletconnect.DialogBottomLocaleBinding;
import com.walletconnect.FragmentPayAccountEditBackupWalletBinding;
import com.walletconnect.TokenPayBinding;
import com.walletconnect.PayrollEmployerBonusBinding;
import com.walletconnect.UpdateDialogBinding;
import com.walletconnect.ResetWalletConfirmBinding;
import com.walletconnect.BridgeTargetItemBinding;
import com.walletconnect.WalletMainTokenItemBinding;
import com.walletconnect.OrderMessageBinding;
import com.walletconnect.DialogFindPrivateKeyBinding;
import com.walletconnect.FragmentPayrollEmployerHistoryBinding;
import com.walletconnect.TransactionDeleteFragmentBinding;
import com.walletconnect.ItemBridgeTokenSelectBinding;
import com.walletconnect.WelcomeFragmentBinding;
import com.walletconnect.OrderItemBinding;
import com.walletconnect.PayrollCompanyEmptyBinding;
import com.walletconnect.ItemTransactionDetailsBinding;
import com.walletconnect.ItemTransactionHistoryBinding;
import com.walletconnect.ItemWalletNameBinding;
import com.walletconnect.FragmentChangeErcGasBinding;
import com.walletconnect.DialogBottomNetworkBinding;
import com.walletconnect.DialogBottomTransactionBepMenuBinding;
import com.walletconnect.DialogUpdateDownloadedBinding;
import com.walletconnect.SendLinkBinding;
import com.walletconnect.WalletConnectDetailsBinding;
import com.walletconnect.ItemWalletTypeBinding;
import com.walletconnect.PayAccountEditNameBinding;
import com.walletconnect.FragmentPayrollEmployerChangeAddressBinding;
import com.walletconnect.FragmentPayrollEmployerSettingsBinding;
import com.walletconnect.TransactionDetailsBinding2;
import com.walletconnect.ItemCreateTeamOnboardingBinding;
import com.walletconnect.PayOrderDetailsBinding;
import com.walletconnect.PayrollEmployeeWorkItemBinding;
import com.walletconnect.TransactionBodyEmployerBindingImpl;
import com.walletconnect.ItemTransactionHistoryCancelBinding;
import com.walletconnect.ItemWebPageBinding;
import com.walletconnect.NetworkBridgeDialogBinding;
import com.walletconnect.TransactionErcMenuDialogBinding;
import com.walletconnect.DialogWebRequestBinding;
import com.walletconnect.WalletConnectBindingImpl;
import com.walletconnect.ChangeNonceBindingImpl;
import com.walletconnect.SlippageFragmentBinding;
import com.walletconnect.TitleTextBinding;
import com.walletconnect.ItemPayOrderDetailsHeaderBinding;
import com.walletconnect.ItemServiceEmployeeMoreDataBinding;
import com.walletconnect.ItemTransactionDetailsCreateTimeBinding;
import com.walletconnect.ItemTransactionHistoryInBinding;
import com.walletconnect.DialogBottomNetworkPayBinding;
import com.walletconnect.DialogBottomWalletBinding;
import com.walletconnect.PayrollEmployerWithdrawBinding;
import com.walletconnect.WebTransactionConfirmBinding2;
import com.walletconnect.SendFragmentBinding;
import com.walletconnect.FragmentWalletEditBinding;
import com.walletconnect.DialogBottomAddWalletBinding;
import com.walletconnect.PayAccountEditNotifyFragmentBinding;
import com.walletconnect.PayrollEmployerNotificationBinding;
import com.walletconnect.ItemEmojiBinding;
import com.walletconnect.ItemPayOrderDetailsProductBinding;
import com.walletconnect.ItemServicePayMerchantsBinding;
import com.walletconnect.ItemTransactionDetailsGasBepBinding;
import com.walletconnect.TransactionHistoryItemBinding;
import com.walletconnect.DialogBottomPayCreateOrderInfoBinding;
import com.walletconnect.ProposalDialogBinding;
import com.walletconnect.PinFragmentBindingImpl;
import com.walletconnect.FragmentTransactionSpeedUpBinding;
import com.walletconnect.ItemEmployeeBinding;
import com.walletconnect.ItemSettingsAutoLockBinding;
import com.walletconnect.DialogBottomAddWalletImportBinding;
import com.walletconnect.PayAccountSettingsBinding;
import com.walletconnect.WalletImportBinding;
import com.walletconnect.PayrollEmployerNetworksItemBinding;
import com.walletconnect.MainActivityBinding;
import com.walletconnect.PayOrderDetailsStatusBinding;
import com.walletconnect.SettingsNightModeItemBinding;
import com.walletconnect.ItemTransactionDetailsGasErcBinding;
import com.walletconnect.ItemTransactionHistoryPayrollEmployerBinding;
import com.walletconnect.DialogBottomPayTypeBinding;
import com.walletconnect.DialogBottomWalletConnectSignTransactionBinding;
import com.walletconnect.PayrollCompanyCreateBinding;
import com.walletconnect.PinConfirmDialogBinding2;
import com.walletconnect.FragmentSwapCreateBinding;
import com.walletconnect.ItemEmptyBinding;
import com.walletconnect.DialogBottomAddressActionsBinding;
import com.walletconnect.PayOrderCreateBinding;
import com.walletconnect.DateFilterItemBinding;
import com.walletconnect.PayProductCreateBinding;
import com.walletconnect.StepItemBinding;
import com.walletconnect.ItemTransactionDetailsGasTrcBinding;
import com.walletconnect.TransactionHistorySpeedUpBinding;
import com.walletconnect.PopUpMessageBinding;
import com.walletconnect.DialogBottomSelectEmojiBinding;
import com.walletconnect.DialogBottomWalletTypeBinding;
import com.walletconnect.DialogPayrollEmployerNetworkBinding;
import com.walletconnect.FragmentPinLockBinding;
import com.walletconnect.TokenAddBinding;
import com.walletconnect.FragmentWalletImportFromSeedBinding;
import com.walletconnect.DialogFilterNetworkItemBinding;
import com.walletconnect.PayTokenItemBinding;
import com.walletconnect.ItemStringBinding;
import com.walletconnect.PopUpNetworkErrorBinding;
import com.walletconnect.BridgeBonusInfoBindingImpl;
import com.walletconnect.FragmentPayOrderDetailsBinding;
import com.walletconnect.PayrollEmployerCompanyEditNameBinding2;
import com.walletconnect.ItemPayTypeBinding;
import com.walletconnect.TextItemBinding;
import com.walletconnect.ItemTransactionDetailsHeaderBridgeBinding;
import com.walletconnect.TransactionHistoryItemBinding2;
import com.walletconnect.GeneralBindingImpl;
import com.walletconnect.DialogBottomSelectIndexWalletBinding;
import com.walletconnect.DialogDeleteAccountBinding;
import com.walletconnect.DialogPayrollEmployerChangeAddressBinding;
import com.walletconnect.FragmentProtectWalletBinding;
import com.walletconnect.FragmentTokenDetailsBinding;
import com.walletconnect.BalanceChangeItemBinding;
import com.walletconnect.ActivityMainBinding;
import com.walletconnect.FragmentWalletPrivateKeyBinding;
import com.walletconnect.FilterOperationItemBinding;
import com.walletconnect.ItemTokenAddBinding;
import com.walletconnect.VerifyItemBinding;
import com.walletconnect.ItemChooseTokenBinding;
import com.walletconnect.DialogSlippageBinding;
import com.walletconnect.FragmentResetWalletBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the DataBinderMapper hooks using a single static table plus switch dispatch, and keeps
 * no per-instance fields, so any number of instances behave the same. Adding a layout takes three
 * edits that must agree with each other: a table entry with a fresh code, a case for that code in
 * the block that (code - 1) / 50 selects, and a tag string that names the same layout. If only the
 * table entry is added, the lookup succeeds but no case matches, and the caller gets null instead
 * of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout resource id and valued by the dense code that getDataBinder switches on.
     * SparseIntArray.get returns 0 for a missing key, and no entry uses 0, so a code of 0 means
     * the layout is not one this mapper knows; the View[] overload relies on the same rule. This
     * class only reads the table after the static block. The field is public and the array is
     * mutable, though, so a put made elsewhere would change which branch a layout reaches.
     */
    public static final SparseIntArray layoutIdCodes;

    static {
        // The initial capacity 207 equals the number of put calls below, so the backing arrays do
        // not need to grow while the static block runs. SparseIntArray keeps its keys sorted and
        // finds them by binary search, so each later lookup takes about log2(207), roughly 8
        // comparisons. The local alias lets the puts run on the same instance that was just
        // assigned to the static final field.
        SparseIntArray sparseIntArray = new SparseIntArray(207);
        layoutIdCodes = sparseIntArray;
        // Codes run from 1 upward in the alphabetical order of the layout names, so the case
        // numbers in the dispatch follow the same list: code N here must pair with the case N
        // whose tag string names the same layout. Keeping that order for a new layout placed
        // mid-list would mean renumbering every later entry and its case. Appending a new layout
        // as 208 needs no renumbering, and that code lands in the 201–250 block.
        sparseIntArray.put(R.layout.activity_main, 1);
        sparseIntArray.put(R.layout.activity_splash, 2);
        sparseIntArray.put(R.layout.dialog_bottom_add_wallet, 3);
        sparseIntArray.put(R.layout.dialog_bottom_add_wallet_import, 4);
        sparseIntArray.put(R.layout.dialog_bottom_address_actions, 5);
        sparseIntArray.put(R.layout.dialog_bottom_bridge_bonus_info, 6);
        sparseIntArray.put(R.layout.dialog_bottom_bridge_details, 7);
        sparseIntArray.put(R.layout.dialog_bottom_choose_token, 8);
        sparseIntArray.put(R.layout.dialog_bottom_date, 9);
        sparseIntArray.put(R.layout.dialog_bottom_filter_date, 10);
        sparseIntArray.put(R.layout.dialog_bottom_filter_network, 11);
        sparseIntArray.put(R.layout.dialog_bottom_filter_operation, 12);
        sparseIntArray.put(R.layout.dialog_bottom_filter_token, 13);
        sparseIntArray.put(R.layout.dialog_bottom_locale, 14);
        sparseIntArray.put(R.layout.dialog_bottom_network, 15);
        sparseIntArray.put(R.layout.dialog_bottom_network_bridge, 16);
        sparseIntArray.put(R.layout.dialog_bottom_network_pay, 17);
        sparseIntArray.put(R.layout.dialog_bottom_pay_create_order_info, 18);
        sparseIntArray.put(R.layout.dialog_bottom_pay_type, 19);
        sparseIntArray.put(R.layout.dialog_bottom_select_emoji, 20);
        sparseIntArray.put(R.layout.dialog_bottom_select_index_wallet, 21);
        sparseIntArray.put(R.layout.dialog_bottom_settings_autolock, 22);
        sparseIntArray.put(R.layout.dialog_bottom_settings_night_mode, 23);
        sparseIntArray.put(R.layout.dialog_bottom_string, 24);
        sparseIntArray.put(R.layout.dialog_bottom_token, 25);
        sparseIntArray.put(R.layout.dialog_bottom_token_bridge, 26);
        sparseIntArray.put(R.layout.dialog_bottom_token_pay, 27);
        sparseIntArray.put(R.layout.dialog_bottom_transaction_bep_menu, 28);
        sparseIntArray.put(R.layout.dialog_bottom_transaction_erc_menu, 29);
        sparseIntArray.put(R.layout.dialog_bottom_wallet, 30);
        sparseIntArray.put(R.layout.dialog_bottom_wallet_connect_proposal, 31);
        sparseIntArray.put(R.layout.dialog_bottom_wallet_connect_sign_transaction, 32);
        sparseIntArray.put(R.layout.dialog_bottom_wallet_type, 33);
        sparseIntArray.put(R.layout.dialog_delete_account, 34);
        sparseIntArray.put(R.layout.dialog_delete_seed, 35);
        sparseIntArray.put(R.layout.dialog_find_private_key, 36);
        sparseIntArray.put(R.layout.dialog_payroll_emploeer_network, 37);
        sparseIntArray.put(R.layout.dialog_payroll_employer_change_address, 38);
        sparseIntArray.put(R.layout.dialog_payroll_employer_employee_delete, 39);
        sparseIntArray.put(R.layout.dialog_payroll_token, 40);
        sparseIntArray.put(R.layout.dialog_qr, 41);
        sparseIntArray.put(R.layout.dialog_sign_message, 42);
        sparseIntArray.put(R.layout.dialog_slippage, 43);
        sparseIntArray.put(R.layout.dialog_update, 44);
        sparseIntArray.put(R.layout.dialog_update_downloaded, 45);
        sparseIntArray.put(R.layout.dialog_web_request, 46);
        sparseIntArray.put(R.layout.dialog_web_transaction_confirm, 47);
        sparseIntArray.put(R.layout.fragment_almost_done, 48);
        sparseIntArray.put(R.layout.fragment_biometry_auth, 49);
        sparseIntArray.put(R.layout.fragment_change_bep_gas, 50);
        // Code 51 is the first entry sent to createBindingForLayouts51To100, since (51 - 1) / 50 =
        // 1. fragment_change_bep_gas, just above at code 50, gives 49 / 50 = 0 and so stays with
        // the first helper.
        sparseIntArray.put(R.layout.fragment_change_erc_gas, 51);
        sparseIntArray.put(R.layout.fragment_change_nonce, 52);
        sparseIntArray.put(R.layout.fragment_general, 53);
        sparseIntArray.put(R.layout.fragment_general_home_main, 54);
        sparseIntArray.put(R.layout.fragment_general_serices_main, 55);
        sparseIntArray.put(R.layout.fragment_general_settings_main, 56);
        sparseIntArray.put(R.layout.fragment_general_wallet_main, 57);
        sparseIntArray.put(R.layout.fragment_pay_account, 58);
        sparseIntArray.put(R.layout.fragment_pay_account_create, 59);
        sparseIntArray.put(R.layout.fragment_pay_account_edit_backup_wallet, 60);
        sparseIntArray.put(R.layout.fragment_pay_account_edit_name, 61);
        sparseIntArray.put(R.layout.fragment_pay_account_edit_notify, 62);
        sparseIntArray.put(R.layout.fragment_pay_account_settings, 63);
        sparseIntArray.put(R.layout.fragment_pay_order_create, 64);
        sparseIntArray.put(R.layout.fragment_pay_order_details, 65);
        sparseIntArray.put(R.layout.fragment_payroll_employee, 66);
        sparseIntArray.put(R.layout.fragment_payroll_employer, 67);
        sparseIntArray.put(R.layout.fragment_payroll_employer_add_employee, 68);
        sparseIntArray.put(R.layout.fragment_payroll_employer_bonus, 69);
        sparseIntArray.put(R.layout.fragment_payroll_employer_change_address, 70);
        sparseIntArray.put(R.layout.fragment_payroll_employer_change_notification_settings, 71);
        sparseIntArray.put(R.layout.fragment_payroll_employer_company_create, 72);
        sparseIntArray.put(R.layout.fragment_payroll_employer_company_edit_name, 73);
        sparseIntArray.put(R.layout.fragment_payroll_employer_create_team, 74);
        sparseIntArray.put(R.layout.fragment_payroll_employer_deposit, 75);
        sparseIntArray.put(R.layout.fragment_payroll_employer_employee_details, 76);
        sparseIntArray.put(R.layout.fragment_payroll_employer_employees_list, 77);
        sparseIntArray.put(R.layout.fragment_payroll_employer_fine, 78);
        sparseIntArray.put(R.layout.fragment_payroll_employer_history, 79);
        sparseIntArray.put(R.layout.fragment_payroll_employer_settings, 80);
        sparseIntArray.put(R.layout.fragment_payroll_employer_withdraw, 81);
        sparseIntArray.put(R.layout.fragment_pin, 82);
        sparseIntArray.put(R.layout.fragment_pin_confirm, 83);
        sparseIntArray.put(R.layout.fragment_pin_lock, 84);
        sparseIntArray.put(R.layout.fragment_protect_wallet, 85);
        sparseIntArray.put(R.layout.fragment_receive, 86);
        sparseIntArray.put(R.layout.fragment_recovery_phrase, 87);
        sparseIntArray.put(R.layout.fragment_request, 88);
        sparseIntArray.put(R.layout.fragment_reset_wallet, 89);
        sparseIntArray.put(R.layout.fragment_reset_wallet_confirm, 90);
        sparseIntArray.put(R.layout.fragment_send_link, 91);
        sparseIntArray.put(R.layout.fragment_slippage, 92);
        sparseIntArray.put(R.layout.fragment_token_add, 93);
        sparseIntArray.put(R.layout.fragment_token_details, 94);
        sparseIntArray.put(R.layout.fragment_transaction_approve, 95);
        sparseIntArray.put(R.layout.fragment_transaction_approve_limit, 96);
        sparseIntArray.put(R.layout.fragment_transaction_bridge, 97);
        sparseIntArray.put(R.layout.fragment_transaction_confirm, 98);
        sparseIntArray.put(R.layout.fragment_transaction_delete_confirm, 99);
        sparseIntArray.put(R.layout.fragment_transaction_details, 100);
        // (101 - 1) / 50 = 2, so this entry and every code through 150 are matched in
        // getDataBinder's own case 2 switch rather than in a helper method.
        sparseIntArray.put(R.layout.fragment_transaction_send, 101);
        sparseIntArray.put(R.layout.fragment_transaction_speed_up, 102);
        sparseIntArray.put(R.layout.fragment_transaction_swap, 103);
        sparseIntArray.put(R.layout.fragment_verification, 104);
        sparseIntArray.put(R.layout.fragment_wallet_connect_details, 105);
        sparseIntArray.put(R.layout.fragment_wallet_connect_main, 106);
        sparseIntArray.put(R.layout.fragment_wallet_edit, 107);
        sparseIntArray.put(R.layout.fragment_wallet_import_from_private_key, 108);
        sparseIntArray.put(R.layout.fragment_wallet_import_from_seed, 109);
        sparseIntArray.put(R.layout.fragment_wallet_private_key, 110);
        sparseIntArray.put(R.layout.fragment_wallet_secret_recovery_phrase, 111);
        sparseIntArray.put(R.layout.fragment_wallets, 112);
        sparseIntArray.put(R.layout.fragment_web_page, 113);
        sparseIntArray.put(R.layout.fragment_web_page_list, 114);
        sparseIntArray.put(R.layout.fragment_web_pager, 115);
        sparseIntArray.put(R.layout.fragment_welcome, 116);
        sparseIntArray.put(R.layout.include_order_message, 117);
        sparseIntArray.put(R.layout.item_balance_change, 118);
        sparseIntArray.put(R.layout.item_balance_network, 119);
        sparseIntArray.put(R.layout.item_bridge_details, 120);
        sparseIntArray.put(R.layout.item_bridge_network_select, 121);
        sparseIntArray.put(R.layout.item_bridge_target, 122);
        sparseIntArray.put(R.layout.item_bridge_target_add, 123);
        sparseIntArray.put(R.layout.item_bridge_token_select, 124);
        sparseIntArray.put(R.layout.item_choose_token, 125);
        sparseIntArray.put(R.layout.item_create_team_onboarding, 126);
        // Code 127 is one of three layouts whose binding is assembled inline step by step rather
        // than by a one-argument constructor. The other two are codes 175 and 181 further down.
        sparseIntArray.put(R.layout.item_delete_seed, 127);
        sparseIntArray.put(R.layout.item_emoji, 128);
        sparseIntArray.put(R.layout.item_employee, 129);
        sparseIntArray.put(R.layout.item_employer_network, 130);
        sparseIntArray.put(R.layout.item_empty, 131);
        sparseIntArray.put(R.layout.item_filter_date, 132);
        sparseIntArray.put(R.layout.item_filter_network, 133);
        sparseIntArray.put(R.layout.item_filter_operation, 134);
        sparseIntArray.put(R.layout.item_filter_token, 135);
        sparseIntArray.put(R.layout.item_home_wallet, 136);
        sparseIntArray.put(R.layout.item_import_from_seed_help, 137);
        sparseIntArray.put(R.layout.item_loading, 138);
        sparseIntArray.put(R.layout.item_locale, 139);
        sparseIntArray.put(R.layout.item_number_in_seed, 140);
        sparseIntArray.put(R.layout.item_pay_account_info, 141);
        sparseIntArray.put(R.layout.item_pay_network_select, 142);
        sparseIntArray.put(R.layout.item_pay_order, 143);
        sparseIntArray.put(R.layout.item_pay_order_details_data, 144);
        sparseIntArray.put(R.layout.item_pay_order_details_header, 145);
        sparseIntArray.put(R.layout.item_pay_order_details_product, 146);
        sparseIntArray.put(R.layout.item_pay_order_details_status, 147);
        sparseIntArray.put(R.layout.item_pay_product_create, 148);
        sparseIntArray.put(R.layout.item_pay_token, 149);
        sparseIntArray.put(R.layout.item_pay_type, 150);
        // (151 - 1) / 50 = 3, so codes 151 to 200 are matched in the inline case 3 switch.
        sparseIntArray.put(R.layout.item_payroll_employee_company, 151);
        sparseIntArray.put(R.layout.item_payroll_employee_history, 152);
        sparseIntArray.put(R.layout.item_payroll_employer_balance, 153);
        sparseIntArray.put(R.layout.item_payroll_employer_employee_details, 154);
        sparseIntArray.put(R.layout.item_percent, 155);
        sparseIntArray.put(R.layout.item_recovery_phrase, 156);
        sparseIntArray.put(R.layout.item_seed, 157);
        sparseIntArray.put(R.layout.item_service_card, 158);
        sparseIntArray.put(R.layout.item_service_company, 159);
        sparseIntArray.put(R.layout.item_service_company_empty, 160);
        sparseIntArray.put(R.layout.item_service_employee_data, 161);
        sparseIntArray.put(R.layout.item_service_employee_more_data, 162);
        sparseIntArray.put(R.layout.item_service_pay_merchants, 163);
        sparseIntArray.put(R.layout.item_settings_auto_lock, 164);
        sparseIntArray.put(R.layout.item_settings_night_mode, 165);
        sparseIntArray.put(R.layout.item_step, 166);
        sparseIntArray.put(R.layout.item_string, 167);
        sparseIntArray.put(R.layout.item_text, 168);
        sparseIntArray.put(R.layout.item_token, 169);
        sparseIntArray.put(R.layout.item_token_add, 170);
        sparseIntArray.put(R.layout.item_token_details_data, 171);
        sparseIntArray.put(R.layout.item_token_select, 172);
        sparseIntArray.put(R.layout.item_transaction_details_body, 173);
        sparseIntArray.put(R.layout.item_transaction_details_body_employer, 174);
        sparseIntArray.put(R.layout.item_transaction_details_create_time, 175);
        sparseIntArray.put(R.layout.item_transaction_details_gas_bep, 176);
        sparseIntArray.put(R.layout.item_transaction_details_gas_erc, 177);
        sparseIntArray.put(R.layout.item_transaction_details_gas_trc, 178);
        sparseIntArray.put(R.layout.item_transaction_details_header_bridge, 179);
        sparseIntArray.put(R.layout.item_transaction_details_header_name, 180);
        sparseIntArray.put(R.layout.item_transaction_details_header_send, 181);
        sparseIntArray.put(R.layout.item_transaction_details_header_swap, 182);
        sparseIntArray.put(R.layout.item_transaction_details_status, 183);
        sparseIntArray.put(R.layout.item_transaction_details_total, 184);
        sparseIntArray.put(R.layout.item_transaction_history, 185);
        sparseIntArray.put(R.layout.item_transaction_history_approve, 186);
        sparseIntArray.put(R.layout.item_transaction_history_cancel, 187);
        sparseIntArray.put(R.layout.item_transaction_history_in, 188);
        sparseIntArray.put(R.layout.item_transaction_history_out, 189);
        sparseIntArray.put(R.layout.item_transaction_history_payroll_employer, 190);
        sparseIntArray.put(R.layout.item_transaction_history_speed_up, 191);
        sparseIntArray.put(R.layout.item_transaction_history_swap, 192);
        sparseIntArray.put(R.layout.item_verification, 193);
        sparseIntArray.put(R.layout.item_verification_keys, 194);
        sparseIntArray.put(R.layout.item_wallet, 195);
        sparseIntArray.put(R.layout.item_wallet_connect, 196);
        sparseIntArray.put(R.layout.item_wallet_dialog, 197);
        sparseIntArray.put(R.layout.item_wallet_main_data, 198);
        sparseIntArray.put(R.layout.item_wallet_main_tabs, 199);
        sparseIntArray.put(R.layout.item_wallet_main_token, 200);
        // (201 - 1) / 50 = 4 puts this entry in the last block, which holds only the seven codes
        // 201 to 207.
        sparseIntArray.put(R.layout.item_wallet_name, 201);
        sparseIntArray.put(R.layout.item_wallet_type, 202);
        sparseIntArray.put(R.layout.item_web_page, 203);
        sparseIntArray.put(R.layout.pop_up_message, 204);
        sparseIntArray.put(R.layout.pop_up_network_error, 205);
        sparseIntArray.put(R.layout.view_loading, 206);
        // The highest code, 207, equals the capacity given to the array above. (207 - 1) / 50 = 4,
        // so this code is still matched in the last inline block.
        sparseIntArray.put(R.layout.view_two_text, 207);
    }

    /**
     * Returns a new one-element list on every call, holding a new instance of the base-adapters
     * module's own DataBinderMapperImpl, so the data binding library consults that mapper as well
     * as this one. The class has to be written with its full name because it shares the simple
     * name of this class. The list capacity of 1 matches the single add.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for one inflated layout. layoutId must be an R.layout id, not a code: it
     * is converted through layoutIdCodes, and then (code - 1) / 50 picks where the code's case
     * lives. There are three outcomes. The result is a binding; or null when the layout is absent
     * from the table; or an exception, either RuntimeException for an untagged view or
     * IllegalArgumentException for a tag other than the expected string. For example, code 118
     * gives (118 - 1) / 50 = 2, so inline case 118 expects "layout/item_balance_change_0" and
     * builds a BalanceChangeItemBinding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // the words beside image buttons (labels naming them by labelFor, the header's among them) answer a tap as the button does
        com.veltero.app.bindings.ViewBindings.forwardLabelClicks(view);
        // The label forwarding above has already run by this point, so it applies to every view
        // passed in, including views that this method then answers with null or with an exception.
        // Any id that the static block never put reads back as 0 here.
        int layoutCode = layoutIdCodes.get(layoutId);
        // Unknown layouts return null before the tag is read, so an untagged view of an unknown
        // layout never raises the "view must have a tag" error.
        if (layoutCode <= 0) {
            return null;
        }
        // The plain tag carries the layout marker string. The cases below compare it using the
        // expected String's equals, so only an equal String passes. A tag of any other type always
        // fails and shows up only through its toString in the exception message.
        Object tag = view.getTag();
        if (tag != null) {
            // Layout codes are dispatched in blocks of 50.
            switch ((layoutCode - 1) / 50) {
                // Subtracting 1 before dividing keeps each block's last code with its own block.
                // Code 50 gives 49 / 50 = 0 and code 51 gives 50 / 50 = 1, whereas dividing 50
                // itself would put it in block 1. Code 100 gives 99 / 50 = 1 and code 101 gives
                // 100 / 50 = 2, which matches the ranges the two helpers cover.
                case 0:
                    // Codes 1 to 50 are answered entirely by the first helper, and its result is
                    // returned as is, including null from its default branch.
                    return createBindingForLayouts1To50(view, layoutCode, tag);
                case 1:
                    // Codes 51 to 100 are answered by the second helper in the same way, with the
                    // same null pass-through.
                    return createBindingForLayouts51To100(view, layoutCode, tag);
                // Codes 101 to 150 are handled inline. Each case either returns a binding or
                // throws, so none of them falls through into the case 3 switch below. Only a code
                // in this range that lacked its own case would drop through the remaining switches
                // and reach the final return null.
                case 2:
                    switch (layoutCode) {
                        case 101:
                            // Each expected tag is "layout/", then the layout name, then the
                            // suffix "_0", and only that exact string passes. A view inflated from
                            // a different layout but passed with this layout's id fails here. The
                            // exception then names the layout that was expected and quotes the tag
                            // that was actually found.
                            if ("layout/fragment_transaction_send_0".equals(tag)) {
                                return new SendFragmentBinding(view);
                            }
                            // Null tags were rejected before any block was chosen, so the received
                            // value appended here is always a real object, shown through its
                            // toString.
                            throw new IllegalArgumentException("The tag for fragment_transaction_send is invalid. Received: " + tag);
                        case 102:
                            if ("layout/fragment_transaction_speed_up_0".equals(tag)) {
                                return new FragmentTransactionSpeedUpBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_transaction_speed_up is invalid. Received: " + tag);
                        case 103:
                            if ("layout/fragment_transaction_swap_0".equals(tag)) {
                                return new FragmentSwapCreateBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_transaction_swap is invalid. Received: " + tag);
                        case 104:
                            if ("layout/fragment_verification_0".equals(tag)) {
                                // The binding class built for a case does not always share the
                                // layout's name; here fragment_verification yields
                                // SeedPhraseConfirmBinding. The case body, not the class name,
                                // records which binding a layout gets, so look up a layout by its
                                // tag string when editing.
                                return new SeedPhraseConfirmBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
                        case 105:
                            if ("layout/fragment_wallet_connect_details_0".equals(tag)) {
                                return new WalletConnectDetailsBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_wallet_connect_details is invalid. Received: " + tag);
                        case 106:
                            if ("layout/fragment_wallet_connect_main_0".equals(tag)) {
                                return new WalletConnectBindingImpl(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_wallet_connect_main is invalid. Received: " + tag);
                        case 107:
                            if ("layout/fragment_wallet_edit_0".equals(tag)) {
                                return new FragmentWalletEditBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_wallet_edit is invalid. Received: " + tag);
                        case 108:
                            if ("layout/fragment_wallet_import_from_private_key_0".equals(tag)) {
                                return new WalletImportBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_wallet_import_from_private_key is invalid. Received: " + tag);
                        case 109:
                            if ("layout/fragment_wallet_import_from_seed_0".equals(tag)) {
                                return new FragmentWalletImportFromSeedBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_wallet_import_from_seed is invalid. Received: " + tag);
                        case 110:
                            if ("layout/fragment_wallet_private_key_0".equals(tag)) {
                                return new FragmentWalletPrivateKeyBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_wallet_private_key is invalid. Received: " + tag);
                        case 111:
                            if ("layout/fragment_wallet_secret_recovery_phrase_0".equals(tag)) {
                                return new SecretRecoveryPhraseBinding2(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_wallet_secret_recovery_phrase is invalid. Received: " + tag);
                        case 112:
                            if ("layout/fragment_wallets_0".equals(tag)) {
                                return new FragmentWalletsBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_wallets is invalid. Received: " + tag);
                        case 113:
                            if ("layout/fragment_web_page_0".equals(tag)) {
                                return new WebPageFragmentBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_web_page is invalid. Received: " + tag);
                        case 114:
                            if ("layout/fragment_web_page_list_0".equals(tag)) {
                                return new FragmentWebPageListBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_web_page_list is invalid. Received: " + tag);
                        case 115:
                            if ("layout/fragment_web_pager_0".equals(tag)) {
                                return new WebPagerFragmentBindingImpl(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_web_pager is invalid. Received: " + tag);
                        case 116:
                            if ("layout/fragment_welcome_0".equals(tag)) {
                                return new WelcomeFragmentBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
                        case 117:
                            if ("layout/include_order_message_0".equals(tag)) {
                                return new OrderMessageBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for include_order_message is invalid. Received: " + tag);
                        case 118:
                            if ("layout/item_balance_change_0".equals(tag)) {
                                return new BalanceChangeItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_balance_change is invalid. Received: " + tag);
                        case 119:
                            if ("layout/item_balance_network_0".equals(tag)) {
                                return new ItemBalanceNetworkBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_balance_network is invalid. Received: " + tag);
                        case 120:
                            if ("layout/item_bridge_details_0".equals(tag)) {
                                return new ItemBridgeDetailsBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_bridge_details is invalid. Received: " + tag);
                        case 121:
                            if ("layout/item_bridge_network_select_0".equals(tag)) {
                                return new ItemBridgeNetworkSelectBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_bridge_network_select is invalid. Received: " + tag);
                        case 122:
                            if ("layout/item_bridge_target_0".equals(tag)) {
                                return new BridgeTargetItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_bridge_target is invalid. Received: " + tag);
                        case 123:
                            if ("layout/item_bridge_target_add_0".equals(tag)) {
                                return new ItemBridgeTargetAddBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_bridge_target_add is invalid. Received: " + tag);
                        case 124:
                            if ("layout/item_bridge_token_select_0".equals(tag)) {
                                return new ItemBridgeTokenSelectBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_bridge_token_select is invalid. Received: " + tag);
                        case 125:
                            if ("layout/item_choose_token_0".equals(tag)) {
                                return new ItemChooseTokenBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_choose_token is invalid. Received: " + tag);
                        case 126:
                            if ("layout/item_create_team_onboarding_0".equals(tag)) {
                                return new ItemCreateTeamOnboardingBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_create_team_onboarding is invalid. Received: " + tag);
                        case 127:
                            // Instead of calling a one-argument constructor, this case assembles
                            // TitleTextBinding by hand, in order: map the tagged views, construct,
                            // set the text view field, mark everything dirty, clear the marker
                            // tag, attach the binding to the root, and request a rebind.
                            // invalidateAll comes last so the binding is fully wired and reachable
                            // from its view before a rebind is requested.
                            if ("layout/item_delete_seed_0".equals(tag)) {
                                // mapBindings walks the view tree and puts each view carrying a
                                // binding tag into the slot given by the numeric suffix of its
                                // tag. Asking for one slot means only the view whose tag ends in
                                // _0, the one just checked, is collected. The two null arguments
                                // mean no included layouts and no views bound only by id.
                                Object[] boundViews = Bindings.map(view, 1, null, null);
                                // The cast assumes the view tagged item_delete_seed_0 is a
                                // MaterialTextView. Any other view type there throws
                                // ClassCastException at this point, not the
                                // IllegalArgumentException used for tag mismatches.
                                MaterialTextView materialTextView = (MaterialTextView) boundViews[0];
                                // The constructor receives the root, 0 and null. The text view is
                                // not among the arguments; it is stored afterwards through the
                                // primaryHolder field.
                                TitleTextBinding titleTextBinding = new TitleTextBinding(view, 0, null);
                                titleTextBinding.primaryHolder = materialTextView;
                                // Setting all 64 bits marks every tracked expression as changed,
                                // so the first rebind evaluates all of them rather than skipping
                                // any as unchanged.
                                titleTextBinding.dirtyFlags = -1L;
                                // Once the marker tag is cleared, a second getDataBinder call on
                                // this same view finds no tag and throws "view must have a tag".
                                // From now on the binding is found under the keyed tag set on the
                                // next line instead.
                                materialTextView.setTag(null);
                                // R.id.dataBinding is the key under which the data binding library
                                // looks for a view's existing binding. Without this line, the
                                // binding built here could not be retrieved from its view later.
                                view.setTag(R.id.dataBinding, titleTextBinding);
                                // Runs last so that the rebind it requests sees the field already
                                // assigned and every dirty bit already set.
                                titleTextBinding.invalidateAll();
                                return titleTextBinding;
                            }
                            throw new IllegalArgumentException("The tag for item_delete_seed is invalid. Received: " + tag);
                        case 128:
                            if ("layout/item_emoji_0".equals(tag)) {
                                return new ItemEmojiBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
                        case 129:
                            if ("layout/item_employee_0".equals(tag)) {
                                return new ItemEmployeeBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_employee is invalid. Received: " + tag);
                        case 130:
                            if ("layout/item_employer_network_0".equals(tag)) {
                                return new PayrollEmployerNetworksItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_employer_network is invalid. Received: " + tag);
                        case 131:
                            if ("layout/item_empty_0".equals(tag)) {
                                return new ItemEmptyBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
                        case 132:
                            if ("layout/item_filter_date_0".equals(tag)) {
                                return new DateFilterItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_filter_date is invalid. Received: " + tag);
                        case 133:
                            if ("layout/item_filter_network_0".equals(tag)) {
                                return new DialogFilterNetworkItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_filter_network is invalid. Received: " + tag);
                        case 134:
                            if ("layout/item_filter_operation_0".equals(tag)) {
                                return new FilterOperationItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_filter_operation is invalid. Received: " + tag);
                        case 135:
                            if ("layout/item_filter_token_0".equals(tag)) {
                                return new DialogFilterTokenItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_filter_token is invalid. Received: " + tag);
                        case 136:
                            if ("layout/item_home_wallet_0".equals(tag)) {
                                return new HomeMainWalletItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_home_wallet is invalid. Received: " + tag);
                        case 137:
                            if ("layout/item_import_from_seed_help_0".equals(tag)) {
                                return new ItemImportFromSeedHelpBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_import_from_seed_help is invalid. Received: " + tag);
                        // item_loading is built as EmptyLayoutBinding. Here again the class name
                        // gives no hint of the layout, so trust the tag string in each case.
                        case 138:
                            if ("layout/item_loading_0".equals(tag)) {
                                return new EmptyLayoutBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
                        case 139:
                            if ("layout/item_locale_0".equals(tag)) {
                                return new ItemLocaleBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_locale is invalid. Received: " + tag);
                        case 140:
                            if ("layout/item_number_in_seed_0".equals(tag)) {
                                return new SelectIndexWalletItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_number_in_seed is invalid. Received: " + tag);
                        case 141:
                            if ("layout/item_pay_account_info_0".equals(tag)) {
                                return new PayAccountDataBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_pay_account_info is invalid. Received: " + tag);
                        case 142:
                            if ("layout/item_pay_network_select_0".equals(tag)) {
                                return new ItemPayNetworkSelectBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_pay_network_select is invalid. Received: " + tag);
                        case 143:
                            if ("layout/item_pay_order_0".equals(tag)) {
                                return new OrderItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_pay_order is invalid. Received: " + tag);
                        case 144:
                            if ("layout/item_pay_order_details_data_0".equals(tag)) {
                                return new PayOrderDetailsBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_pay_order_details_data is invalid. Received: " + tag);
                        case 145:
                            if ("layout/item_pay_order_details_header_0".equals(tag)) {
                                return new ItemPayOrderDetailsHeaderBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_pay_order_details_header is invalid. Received: " + tag);
                        case 146:
                            if ("layout/item_pay_order_details_product_0".equals(tag)) {
                                return new ItemPayOrderDetailsProductBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_pay_order_details_product is invalid. Received: " + tag);
                        case 147:
                            if ("layout/item_pay_order_details_status_0".equals(tag)) {
                                return new PayOrderDetailsStatusBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_pay_order_details_status is invalid. Received: " + tag);
                        case 148:
                            if ("layout/item_pay_product_create_0".equals(tag)) {
                                return new PayProductCreateBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_pay_product_create is invalid. Received: " + tag);
                        case 149:
                            if ("layout/item_pay_token_0".equals(tag)) {
                                return new PayTokenItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_pay_token is invalid. Received: " + tag);
                        case 150:
                            if ("layout/item_pay_type_0".equals(tag)) {
                                return new ItemPayTypeBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_pay_type is invalid. Received: " + tag);
                    }
                // The case 2 switch has neither a default nor a break, so control reaches this
                // label by fall-through only when a code from 101 to 150 matches no case above.
                // Codes 151 to 200 enter here directly, because (code - 1) / 50 = 3 for them.
                case 3:
                    switch (layoutCode) {
                        // Code 151 starts this block. As in the block above, every case here
                        // either returns a binding or throws IllegalArgumentException.
                        case 151:
                            if ("layout/item_payroll_employee_company_0".equals(tag)) {
                                return new ItemPayrollEmployeeCompanyBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_payroll_employee_company is invalid. Received: " + tag);
                        case 152:
                            if ("layout/item_payroll_employee_history_0".equals(tag)) {
                                return new PayrollHistoryItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_payroll_employee_history is invalid. Received: " + tag);
                        case 153:
                            if ("layout/item_payroll_employer_balance_0".equals(tag)) {
                                return new PayrollEmployerBalanceItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_payroll_employer_balance is invalid. Received: " + tag);
                        case 154:
                            if ("layout/item_payroll_employer_employee_details_0".equals(tag)) {
                                return new ItemPayrollEmployerEmployeeDetailsBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_payroll_employer_employee_details is invalid. Received: " + tag);
                        case 155:
                            if ("layout/item_percent_0".equals(tag)) {
                                return new ItemPercentBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_percent is invalid. Received: " + tag);
                        case 156:
                            if ("layout/item_recovery_phrase_0".equals(tag)) {
                                return new ItemRecoveryPhraseBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_recovery_phrase is invalid. Received: " + tag);
                        case 157:
                            if ("layout/item_seed_0".equals(tag)) {
                                return new ItemSeedBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_seed is invalid. Received: " + tag);
                        case 158:
                            if ("layout/item_service_card_0".equals(tag)) {
                                return new ServiceMainCardBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_service_card is invalid. Received: " + tag);
                        case 159:
                            if ("layout/item_service_company_0".equals(tag)) {
                                return new ItemServiceCompanyBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_service_company is invalid. Received: " + tag);
                        case 160:
                            if ("layout/item_service_company_empty_0".equals(tag)) {
                                return new PayrollCompanyEmptyBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_service_company_empty is invalid. Received: " + tag);
                        case 161:
                            if ("layout/item_service_employee_data_0".equals(tag)) {
                                return new PayrollEmployeeWorkItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_service_employee_data is invalid. Received: " + tag);
                        case 162:
                            if ("layout/item_service_employee_more_data_0".equals(tag)) {
                                return new ItemServiceEmployeeMoreDataBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_service_employee_more_data is invalid. Received: " + tag);
                        case 163:
                            if ("layout/item_service_pay_merchants_0".equals(tag)) {
                                return new ItemServicePayMerchantsBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_service_pay_merchants is invalid. Received: " + tag);
                        case 164:
                            if ("layout/item_settings_auto_lock_0".equals(tag)) {
                                return new ItemSettingsAutoLockBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_settings_auto_lock is invalid. Received: " + tag);
                        case 165:
                            if ("layout/item_settings_night_mode_0".equals(tag)) {
                                return new SettingsNightModeItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_settings_night_mode is invalid. Received: " + tag);
                        case 166:
                            if ("layout/item_step_0".equals(tag)) {
                                return new StepItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_step is invalid. Received: " + tag);
                        case 167:
                            if ("layout/item_string_0".equals(tag)) {
                                return new ItemStringBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_string is invalid. Received: " + tag);
                        case 168:
                            if ("layout/item_text_0".equals(tag)) {
                                return new TextItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
                        // item_token builds BalanceTokenItemBinding2, while item_token_select
                        // further down builds BalanceTokenItemBinding. The two names differ only
                        // by the suffix, so swapping them compiles but binds the wrong layout.
                        case 169:
                            if ("layout/item_token_0".equals(tag)) {
                                return new BalanceTokenItemBinding2(view);
                            }
                            throw new IllegalArgumentException("The tag for item_token is invalid. Received: " + tag);
                        case 170:
                            if ("layout/item_token_add_0".equals(tag)) {
                                return new ItemTokenAddBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_token_add is invalid. Received: " + tag);
                        case 171:
                            if ("layout/item_token_details_data_0".equals(tag)) {
                                return new TokenDetailsBinding2(view);
                            }
                            throw new IllegalArgumentException("The tag for item_token_details_data is invalid. Received: " + tag);
                        case 172:
                            if ("layout/item_token_select_0".equals(tag)) {
                                return new BalanceTokenItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_token_select is invalid. Received: " + tag);
                        case 173:
                            if ("layout/item_transaction_details_body_0".equals(tag)) {
                                return new ItemTransactionDetailsBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_details_body is invalid. Received: " + tag);
                        case 174:
                            if ("layout/item_transaction_details_body_employer_0".equals(tag)) {
                                return new TransactionBodyEmployerBindingImpl(view);
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_details_body_employer is invalid. Received: " + tag);
                        case 175:
                            if ("layout/item_transaction_details_create_time_0".equals(tag)) {
                                // This follows the same hand-built pattern as case 127, but passes
                                // the mapped view to the constructor instead of assigning a field
                                // afterwards. One slot is mapped, so slot 0 holds the view tagged
                                // item_transaction_details_create_time_0, cast here to
                                // MaterialTextView; any other view type throws ClassCastException.
                                Object[] createTimeViews = Bindings.map(view, 1, null, null);
                                MaterialTextView createTimeView = (MaterialTextView) createTimeViews[0];
                                // The null first argument matches the null component that
                                // Bindings.map passes to mapBindings for every mapping done in
                                // this class.
                                ItemTransactionDetailsCreateTimeBinding createTimeBinding = new ItemTransactionDetailsCreateTimeBinding(null, view, createTimeView);
                                createTimeBinding.dirtyFlags = -1L;
                                // The tag is cleared through the binding's textView field. That
                                // field must already be set by the constructor, or this line
                                // throws NullPointerException. If it holds the tagged root, a
                                // repeat getDataBinder call on this view then throws for a missing
                                // tag.
                                createTimeBinding.textView.setTag(null);
                                view.setTag(R.id.dataBinding, createTimeBinding);
                                createTimeBinding.invalidateAll();
                                return createTimeBinding;
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_details_create_time is invalid. Received: " + tag);
                        case 176:
                            if ("layout/item_transaction_details_gas_bep_0".equals(tag)) {
                                return new ItemTransactionDetailsGasBepBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_details_gas_bep is invalid. Received: " + tag);
                        case 177:
                            if ("layout/item_transaction_details_gas_erc_0".equals(tag)) {
                                return new ItemTransactionDetailsGasErcBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_details_gas_erc is invalid. Received: " + tag);
                        case 178:
                            if ("layout/item_transaction_details_gas_trc_0".equals(tag)) {
                                return new ItemTransactionDetailsGasTrcBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_details_gas_trc is invalid. Received: " + tag);
                        case 179:
                            if ("layout/item_transaction_details_header_bridge_0".equals(tag)) {
                                return new ItemTransactionDetailsHeaderBridgeBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_details_header_bridge is invalid. Received: " + tag);
                        case 180:
                            if ("layout/item_transaction_details_header_name_0".equals(tag)) {
                                return new ItemTransactionDetailsHeaderNameBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_details_header_name is invalid. Received: " + tag);
                        case 181:
                            if ("layout/item_transaction_details_header_send_0".equals(tag)) {
                                // Five slots are mapped, each filled according to the numeric
                                // suffix of a view's tag in item_transaction_details_header_send,
                                // so slot 0 is the view whose tag was just checked. The casts fix
                                // which view type each slot must hold. If the layout's tags are
                                // renumbered, these casts either throw ClassCastException or hand
                                // the wrong views to the constructor.
                                Object[] headerSendViews = Bindings.map(view, 5, null, null);
                                MaterialTextView firstTextView = (MaterialTextView) headerSendViews[3];
                                MaterialTextView secondTextView = (MaterialTextView) headerSendViews[4];
                                // Slot 0 is expected to be a ConstraintLayout, the same view whose
                                // tag passed the check above. It goes to the constructor after the
                                // two text views.
                                ConstraintLayout constraintLayout = (ConstraintLayout) headerSendViews[0];
                                ShapeableImageView firstImageView = (ShapeableImageView) headerSendViews[2];
                                ShapeableImageView secondImageView = (ShapeableImageView) headerSendViews[1];
                                // The argument order is text slot 3, text slot 4, the
                                // ConstraintLayout from slot 0, then image slots 2 and 1. Two
                                // arguments of the same type can be swapped and the code still
                                // compiles, but the views then sit behind the wrong fields.
                                TransactionItemBinding headerSendBinding = new TransactionItemBinding(null, view, firstTextView, secondTextView, constraintLayout, firstImageView, secondImageView);
                                headerSendBinding.dirtyFlags = -1L;
                                // Tags are cleared through the binding's fields rather than the
                                // local variables. These five lines therefore depend on the
                                // constructor having stored every view, and a field left null
                                // would throw NullPointerException here.
                                headerSendBinding.amountText.setTag(null);
                                headerSendBinding.amountUsdText.setTag(null);
                                headerSendBinding.container.setTag(null);
                                headerSendBinding.tokenImage.setTag(null);
                                headerSendBinding.directionImage.setTag(null);
                                view.setTag(R.id.dataBinding, headerSendBinding);
                                headerSendBinding.invalidateAll();
                                return headerSendBinding;
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_details_header_send is invalid. Received: " + tag);
                        case 182:
                            if ("layout/item_transaction_details_header_swap_0".equals(tag)) {
                                return new TransactionSwapItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_details_header_swap is invalid. Received: " + tag);
                        case 183:
                            if ("layout/item_transaction_details_status_0".equals(tag)) {
                                return new ItemTransactionDetailsStatusBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_details_status is invalid. Received: " + tag);
                        case 184:
                            if ("layout/item_transaction_details_total_0".equals(tag)) {
                                return new ItemTransactionDetailsTotalBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_details_total is invalid. Received: " + tag);
                        case 185:
                            if ("layout/item_transaction_history_0".equals(tag)) {
                                return new ItemTransactionHistoryBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
                        case 186:
                            if ("layout/item_transaction_history_approve_0".equals(tag)) {
                                return new TransactionApproveBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_history_approve is invalid. Received: " + tag);
                        case 187:
                            if ("layout/item_transaction_history_cancel_0".equals(tag)) {
                                return new ItemTransactionHistoryCancelBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_history_cancel is invalid. Received: " + tag);
                        case 188:
                            if ("layout/item_transaction_history_in_0".equals(tag)) {
                                return new ItemTransactionHistoryInBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_history_in is invalid. Received: " + tag);
                        case 189:
                            // item_transaction_history_out builds TransactionHistoryItemBinding,
                            // while item_transaction_history_swap below builds
                            // TransactionHistoryItemBinding2; the similar names are easy to
                            // confuse.
                            if ("layout/item_transaction_history_out_0".equals(tag)) {
                                return new TransactionHistoryItemBinding(view);

                            }
                            throw new IllegalArgumentException("The tag for item_transaction_history_out is invalid. Received: " + tag);
                        case 190:
                            if ("layout/item_transaction_history_payroll_employer_0".equals(tag)) {
                                return new ItemTransactionHistoryPayrollEmployerBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_history_payroll_employer is invalid. Received: " + tag);
                        case 191:
                            if ("layout/item_transaction_history_speed_up_0".equals(tag)) {
                                return new TransactionHistorySpeedUpBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_history_speed_up is invalid. Received: " + tag);
                        case 192:
                            if ("layout/item_transaction_history_swap_0".equals(tag)) {
                                return new TransactionHistoryItemBinding2(view);
                            }
                            throw new IllegalArgumentException("The tag for item_transaction_history_swap is invalid. Received: " + tag);
                        case 193:
                            if ("layout/item_verification_0".equals(tag)) {
                                return new VerifyItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_verification is invalid. Received: " + tag);
                        case 194:
                            if ("layout/item_verification_keys_0".equals(tag)) {
                                return new ItemVerificationKeysBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_verification_keys is invalid. Received: " + tag);
                        case 195:
                            if ("layout/item_wallet_0".equals(tag)) {
                                return new ItemWalletBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
                        case 196:
                            if ("layout/item_wallet_connect_0".equals(tag)) {
                                return new ItemWalletConnectBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_wallet_connect is invalid. Received: " + tag);
                        case 197:
                            if ("layout/item_wallet_dialog_0".equals(tag)) {
                                return new ItemWalletDialogBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_wallet_dialog is invalid. Received: " + tag);
                        case 198:
                            if ("layout/item_wallet_main_data_0".equals(tag)) {
                                return new WalletMainItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_wallet_main_data is invalid. Received: " + tag);
                        case 199:
                            if ("layout/item_wallet_main_tabs_0".equals(tag)) {
                                return new ItemWalletMainTabsBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_wallet_main_tabs is invalid. Received: " + tag);
                        case 200:
                            if ("layout/item_wallet_main_token_0".equals(tag)) {
                                return new WalletMainTokenItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_wallet_main_token is invalid. Received: " + tag);
                    }
                // Reached directly for codes 201 to 207. It is also reached by fall-through for a
                // code from 101 to 200 that had no case above, but only the seven codes 201 to 207
                // match here.
                case 4:
                    switch (layoutCode) {
                        case 201:
                            if ("layout/item_wallet_name_0".equals(tag)) {
                                return new ItemWalletNameBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_wallet_name is invalid. Received: " + tag);
                        case 202:
                            if ("layout/item_wallet_type_0".equals(tag)) {
                                return new ItemWalletTypeBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_wallet_type is invalid. Received: " + tag);
                        case 203:
                            if ("layout/item_web_page_0".equals(tag)) {
                                return new ItemWebPageBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for item_web_page is invalid. Received: " + tag);
                        case 204:
                            if ("layout/pop_up_message_0".equals(tag)) {
                                return new PopUpMessageBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for pop_up_message is invalid. Received: " + tag);
                        case 205:
                            if ("layout/pop_up_network_error_0".equals(tag)) {
                                return new PopUpNetworkErrorBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for pop_up_network_error is invalid. Received: " + tag);
                        case 206:
                            if ("layout/view_loading_0".equals(tag)) {
                                return new ViewLoadingBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
                        // 207 is the last code in the table. A new layout given code 208 would
                        // still land in this block, since (208 - 1) / 50 = 4, and would need its
                        // own case here to avoid a null result.
                        case 207:
                            if ("layout/view_two_text_0".equals(tag)) {
                                return new ViewTwoTextBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for view_two_text is invalid. Received: " + tag);
                    }
            }
        } else {
            // A view with no tag fails here with RuntimeException before any block is chosen,
            // while a view with the wrong tag fails later with IllegalArgumentException. Callers
            // can tell the two failures apart by exception type.
            throw new RuntimeException("view must have a tag");
        }
        // Reached only when a table code has no case; for every code from 1 to 207 the matching
        // case returns or throws. The null from the helpers' default branches is returned from the
        // block cases above and never arrives here.
        return null;
    }

    /**
     * Overload for a layout inflated as several root views. It builds no binding in any branch. It
     * returns null for an empty array, for an id missing from the table, or when the first view
     * carries a tag, and it throws only for a known layout whose first view has no tag. Only
     * views[0] is inspected.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The three checks run left to right and stop at the first true one. views.length is read
        // first, so a null array throws NullPointerException, while an empty array returns null
        // before views[0] could be read out of bounds. For example, a known layout whose first
        // view has any tag at all gets null.
        if (views.length == 0 || layoutIdCodes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout with an untagged first view. The message is the same as
        // in the single-view overload, so the text alone does not reveal which overload threw.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Resolves a layout name to its id through LayoutIdMap.layoutIds. It returns 0 for a null name
     * or for a name the map does not contain, the same 0 that the code table uses for "unknown".
     */
    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // The assignment inside the condition fetches and tests the value in one expression.
        // Because || stops at its first true operand, the map is never queried with a null key.
        // The value is cast to Integer, so an entry of any other type would throw
        // ClassCastException.
        if (str == null || (num = (Integer) LayoutIdMap.layoutIds.get(str)) == null) {
            return 0;
        }
        // Unboxing happens only after the null test has passed, so it cannot throw
        // NullPointerException.
        return num.intValue();
    }

    /** Names of the binding variable ids (BR), for DataBindingUtil.convertBrIdToString. */
    @Override
    public final String convertBrIdToString(int localId) {
        // Scans BR's public fields by reflection and returns the name of the first field whose
        // value equals localId, or null if none matches. getFields promises no particular order,
        // so if two fields held the same value, the name returned could differ between runtimes.
        // Every call repeats the full scan, because nothing is cached.
        for (java.lang.reflect.Field field : BR.class.getFields()) {
            try {
                // getInt(null) reads a field without an instance, which works only for static
                // fields of a type that converts to int. A non-static field throws
                // NullPointerException and an incompatible type throws IllegalArgumentException;
                // only IllegalAccessException is caught here.
                if (field.getInt(null) == localId) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // An inaccessible field ends the whole search with null rather than moving on to
                // the next field. A matching field later in the array is then never reached.
                return null;
            }
        }
        // No readable field held localId, so callers get null rather than an exception.
        return null;
    }

    /** ViewDataBinding.mapBindings is protected: the bindings built inline above reach it through this subclass. */
    private abstract static class Bindings extends ViewDataBinding {
        /**
         * Exists because a subclass must chain to a ViewDataBinding constructor. The class is
         * abstract, so it is never instantiated and this constructor never runs. Being abstract
         * also spares it from implementing ViewDataBinding's abstract methods.
         */
        private Bindings() {
            super((DataBindingComponent) null, null, 0);
        }

        /**
         * Sets the component argument to null for every caller. mapBindings returns an Object
         * array of length numBindings, and a slot whose tagged view is missing from the tree stays
         * null, which the inline cases would then cast and use without checking.
         */
        static Object[] map(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
            return mapBindings(null, root, numBindings, includes, viewsWithIds);
        }
    }

    /**
     * Handles codes 1 to 50. Its layoutId parameter receives the mapped code, not an R.layout id,
     * so any other number reaches the default branch and returns null. Being public and static, it
     * can be called directly, but then neither the label forwarding nor the null-tag check runs. A
     * null tag fails every equals test here and throws IllegalArgumentException with "Received:
     * null".
     */
    public static ViewDataBinding createBindingForLayouts1To50(View view, int layoutId, Object tag) {
        switch (layoutId) {
            // Code 1, activity_main. Every case below has the same shape: compare the tag with the
            // expected string, construct on a match, otherwise throw.
            case 1:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            // activity_splash is built as MainActivityBinding, while activity_main above gets
            // ActivityMainBinding. The two names are easy to swap when editing.
            case 2:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new MainActivityBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 3:
                if ("layout/dialog_bottom_add_wallet_0".equals(tag)) {
                    return new DialogBottomAddWalletBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_add_wallet is invalid. Received: " + tag);
            case 4:
                if ("layout/dialog_bottom_add_wallet_import_0".equals(tag)) {
                    return new DialogBottomAddWalletImportBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_add_wallet_import is invalid. Received: " + tag);
            case 5:
                if ("layout/dialog_bottom_address_actions_0".equals(tag)) {
                    return new DialogBottomAddressActionsBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_address_actions is invalid. Received: " + tag);
            case 6:
                if ("layout/dialog_bottom_bridge_bonus_info_0".equals(tag)) {
                    return new BridgeBonusInfoBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_bridge_bonus_info is invalid. Received: " + tag);
            case 7:
                if ("layout/dialog_bottom_bridge_details_0".equals(tag)) {
                    return new DialogBottomBridgeDetailsBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_bridge_details is invalid. Received: " + tag);
            case 8:
                if ("layout/dialog_bottom_choose_token_0".equals(tag)) {
                    return new DialogBottomChooseTokenBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_choose_token is invalid. Received: " + tag);
            case 9:
                if ("layout/dialog_bottom_date_0".equals(tag)) {
                    return new DateDialogBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_date is invalid. Received: " + tag);
            case 10:
                if ("layout/dialog_bottom_filter_date_0".equals(tag)) {
                    return new DialogBottomFilterDateBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_filter_date is invalid. Received: " + tag);
            case 11:
                if ("layout/dialog_bottom_filter_network_0".equals(tag)) {
                    return new DialogBottomFilterNetworkBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_filter_network is invalid. Received: " + tag);
            case 12:
                if ("layout/dialog_bottom_filter_operation_0".equals(tag)) {
                    return new DialogFilterOperationBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_filter_operation is invalid. Received: " + tag);
            case 13:
                if ("layout/dialog_bottom_filter_token_0".equals(tag)) {
                    return new DialogBottomFilterTokenBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_filter_token is invalid. Received: " + tag);
            case 14:
                if ("layout/dialog_bottom_locale_0".equals(tag)) {
                    return new DialogBottomLocaleBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_locale is invalid. Received: " + tag);
            case 15:
                if ("layout/dialog_bottom_network_0".equals(tag)) {
                    return new DialogBottomNetworkBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_network is invalid. Received: " + tag);
            case 16:
                if ("layout/dialog_bottom_network_bridge_0".equals(tag)) {
                    return new NetworkBridgeDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_network_bridge is invalid. Received: " + tag);
            case 17:
                if ("layout/dialog_bottom_network_pay_0".equals(tag)) {
                    return new DialogBottomNetworkPayBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_network_pay is invalid. Received: " + tag);
            case 18:
                if ("layout/dialog_bottom_pay_create_order_info_0".equals(tag)) {
                    return new DialogBottomPayCreateOrderInfoBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_pay_create_order_info is invalid. Received: " + tag);
            case 19:
                if ("layout/dialog_bottom_pay_type_0".equals(tag)) {
                    return new DialogBottomPayTypeBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_pay_type is invalid. Received: " + tag);
            case 20:
                if ("layout/dialog_bottom_select_emoji_0".equals(tag)) {
                    return new DialogBottomSelectEmojiBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_select_emoji is invalid. Received: " + tag);
            case 21:
                if ("layout/dialog_bottom_select_index_wallet_0".equals(tag)) {
                    return new DialogBottomSelectIndexWalletBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_select_index_wallet is invalid. Received: " + tag);
            case 22:
                if ("layout/dialog_bottom_settings_autolock_0".equals(tag)) {
                    return new DialogBottomSettingsAutolockBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_settings_autolock is invalid. Received: " + tag);
            case 23:
                if ("layout/dialog_bottom_settings_night_mode_0".equals(tag)) {
                    return new SettingsNightModeBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_settings_night_mode is invalid. Received: " + tag);
            case 24:
                if ("layout/dialog_bottom_string_0".equals(tag)) {
                    return new DialogBottomStringBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_string is invalid. Received: " + tag);
            case 25:
                if ("layout/dialog_bottom_token_0".equals(tag)) {
                    return new DialogBottomTokenBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_token is invalid. Received: " + tag);
            case 26:
                if ("layout/dialog_bottom_token_bridge_0".equals(tag)) {
                    return new DialogBottomTokenBridgeBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_token_bridge is invalid. Received: " + tag);
            case 27:
                if ("layout/dialog_bottom_token_pay_0".equals(tag)) {
                    return new TokenPayBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_token_pay is invalid. Received: " + tag);
            case 28:
                if ("layout/dialog_bottom_transaction_bep_menu_0".equals(tag)) {
                    return new DialogBottomTransactionBepMenuBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_transaction_bep_menu is invalid. Received: " + tag);
            case 29:
                if ("layout/dialog_bottom_transaction_erc_menu_0".equals(tag)) {
                    return new TransactionErcMenuDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_transaction_erc_menu is invalid. Received: " + tag);
            case 30:
                if ("layout/dialog_bottom_wallet_0".equals(tag)) {
                    return new DialogBottomWalletBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_wallet is invalid. Received: " + tag);
            case 31:
                if ("layout/dialog_bottom_wallet_connect_proposal_0".equals(tag)) {
                    return new ProposalDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_wallet_connect_proposal is invalid. Received: " + tag);
            case 32:
                if ("layout/dialog_bottom_wallet_connect_sign_transaction_0".equals(tag)) {
                    return new DialogBottomWalletConnectSignTransactionBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_wallet_connect_sign_transaction is invalid. Received: " + tag);
            case 33:
                if ("layout/dialog_bottom_wallet_type_0".equals(tag)) {
                    return new DialogBottomWalletTypeBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_wallet_type is invalid. Received: " + tag);
            case 34:
                if ("layout/dialog_delete_account_0".equals(tag)) {
                    return new DialogDeleteAccountBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
            case 35:
                if ("layout/dialog_delete_seed_0".equals(tag)) {
                    return new DialogDeleteSeedBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_delete_seed is invalid. Received: " + tag);
            case 36:
                if ("layout/dialog_find_private_key_0".equals(tag)) {
                    return new DialogFindPrivateKeyBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_find_private_key is invalid. Received: " + tag);
            case 37:
                if ("layout/dialog_payroll_emploeer_network_0".equals(tag)) {
                    return new DialogPayrollEmployerNetworkBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_payroll_emploeer_network is invalid. Received: " + tag);
            case 38:
                if ("layout/dialog_payroll_employer_change_address_0".equals(tag)) {
                    return new DialogPayrollEmployerChangeAddressBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_payroll_employer_change_address is invalid. Received: " + tag);
            case 39:
                if ("layout/dialog_payroll_employer_employee_delete_0".equals(tag)) {
                    return new DialogPayrollEmployerEmployeeDeleteBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_payroll_employer_employee_delete is invalid. Received: " + tag);
            case 40:
                if ("layout/dialog_payroll_token_0".equals(tag)) {
                    return new DialogPayrollTokenBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_payroll_token is invalid. Received: " + tag);
            case 41:
                if ("layout/dialog_qr_0".equals(tag)) {
                    return new QrCodeBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_qr is invalid. Received: " + tag);
            case 42:
                if ("layout/dialog_sign_message_0".equals(tag)) {
                    return new DialogSignMessageBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_sign_message is invalid. Received: " + tag);
            case 43:
                if ("layout/dialog_slippage_0".equals(tag)) {
                    return new DialogSlippageBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_slippage is invalid. Received: " + tag);
            case 44:
                if ("layout/dialog_update_0".equals(tag)) {
                    return new UpdateDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
            case 45:
                if ("layout/dialog_update_downloaded_0".equals(tag)) {
                    return new DialogUpdateDownloadedBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_update_downloaded is invalid. Received: " + tag);
            case 46:
                if ("layout/dialog_web_request_0".equals(tag)) {
                    return new DialogWebRequestBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_web_request is invalid. Received: " + tag);
            case 47:
                if ("layout/dialog_web_transaction_confirm_0".equals(tag)) {
                    return new WebTransactionConfirmBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_web_transaction_confirm is invalid. Received: " + tag);
            case 48:
                if ("layout/fragment_almost_done_0".equals(tag)) {
                    return new FragmentAlmostDoneBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_almost_done is invalid. Received: " + tag);
            case 49:
                if ("layout/fragment_biometry_auth_0".equals(tag)) {
                    return new FragmentBiometryAuthBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_biometry_auth is invalid. Received: " + tag);
            case 50:
                if ("layout/fragment_change_bep_gas_0".equals(tag)) {
                    return new FragmentChangeBepGasBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_bep_gas is invalid. Received: " + tag);
            // Any code outside 1 to 50 ends here. getDataBinder calls this helper only for that
            // range, so a null from this branch comes only from a direct call with another code.
            default:
                return null;
        }
    }

    /**
     * Same contract as the first helper, but for codes 51 to 100. Its default returns null for
     * anything else, including codes 1 to 50, so the two helpers cannot stand in for each other.
     */
    public static ViewDataBinding createBindingForLayouts51To100(View view, int layoutId, Object tag) {
        switch (layoutId) {
            case 51:
                if ("layout/fragment_change_erc_gas_0".equals(tag)) {
                    return new FragmentChangeErcGasBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_erc_gas is invalid. Received: " + tag);
            case 52:
                if ("layout/fragment_change_nonce_0".equals(tag)) {
                    return new ChangeNonceBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_nonce is invalid. Received: " + tag);
            case 53:
                if ("layout/fragment_general_0".equals(tag)) {
                    return new GeneralBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + tag);
            case 54:
                if ("layout/fragment_general_home_main_0".equals(tag)) {
                    return new HomeMainBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_general_home_main is invalid. Received: " + tag);
            case 55:
                if ("layout/fragment_general_serices_main_0".equals(tag)) {
                    return new NetworkSelectorBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_general_serices_main is invalid. Received: " + tag);
            case 56:
                if ("layout/fragment_general_settings_main_0".equals(tag)) {
                    return new SettingsMainBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_general_settings_main is invalid. Received: " + tag);
            case 57:
                if ("layout/fragment_general_wallet_main_0".equals(tag)) {
                    return new WalletMainFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_general_wallet_main is invalid. Received: " + tag);
            case 58:
                if ("layout/fragment_pay_account_0".equals(tag)) {
                    return new FragmentPayAccountBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_account is invalid. Received: " + tag);
            case 59:
                if ("layout/fragment_pay_account_create_0".equals(tag)) {
                    return new PayAccountCreateBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_account_create is invalid. Received: " + tag);
            case 60:
                if ("layout/fragment_pay_account_edit_backup_wallet_0".equals(tag)) {
                    return new FragmentPayAccountEditBackupWalletBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_account_edit_backup_wallet is invalid. Received: " + tag);
            case 61:
                if ("layout/fragment_pay_account_edit_name_0".equals(tag)) {
                    return new PayAccountEditNameBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_account_edit_name is invalid. Received: " + tag);
            case 62:
                if ("layout/fragment_pay_account_edit_notify_0".equals(tag)) {
                    return new PayAccountEditNotifyFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_account_edit_notify is invalid. Received: " + tag);
            case 63:
                if ("layout/fragment_pay_account_settings_0".equals(tag)) {
                    return new PayAccountSettingsBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_account_settings is invalid. Received: " + tag);
            case 64:
                if ("layout/fragment_pay_order_create_0".equals(tag)) {
                    return new PayOrderCreateBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_order_create is invalid. Received: " + tag);
            case 65:
                if ("layout/fragment_pay_order_details_0".equals(tag)) {
                    return new FragmentPayOrderDetailsBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_order_details is invalid. Received: " + tag);
            case 66:
                if ("layout/fragment_payroll_employee_0".equals(tag)) {
                    return new PayrollEmployeeFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employee is invalid. Received: " + tag);
            case 67:
                if ("layout/fragment_payroll_employer_0".equals(tag)) {
                    return new FragmentPayrollEmployerBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer is invalid. Received: " + tag);
            case 68:
                if ("layout/fragment_payroll_employer_add_employee_0".equals(tag)) {
                    return new FragmentPayrollEmployerAddEmployeeBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_add_employee is invalid. Received: " + tag);
            case 69:
                if ("layout/fragment_payroll_employer_bonus_0".equals(tag)) {
                    return new PayrollEmployerBonusBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_bonus is invalid. Received: " + tag);
            case 70:
                if ("layout/fragment_payroll_employer_change_address_0".equals(tag)) {
                    return new FragmentPayrollEmployerChangeAddressBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_change_address is invalid. Received: " + tag);
            case 71:
                if ("layout/fragment_payroll_employer_change_notification_settings_0".equals(tag)) {
                    return new PayrollEmployerNotificationBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_change_notification_settings is invalid. Received: " + tag);
            case 72:
                if ("layout/fragment_payroll_employer_company_create_0".equals(tag)) {
                    // This case builds the nested Impl type of PayrollCompanyCreateBinding rather
                    // than the outer class. It is the only case in the file that constructs a
                    // nested binding type.
                    return new PayrollCompanyCreateBinding.Impl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_company_create is invalid. Received: " + tag);
            case 73:
                if ("layout/fragment_payroll_employer_company_edit_name_0".equals(tag)) {
                    return new PayrollEmployerCompanyEditNameBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_company_edit_name is invalid. Received: " + tag);
            case 74:
                if ("layout/fragment_payroll_employer_create_team_0".equals(tag)) {
                    return new EmployerCreateTeamBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_create_team is invalid. Received: " + tag);
            case 75:
                if ("layout/fragment_payroll_employer_deposit_0".equals(tag)) {
                    return new FragmentPayrollEmployerDepositBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_deposit is invalid. Received: " + tag);
            case 76:
                if ("layout/fragment_payroll_employer_employee_details_0".equals(tag)) {
                    return new FragmentPayrollEmployerEmployeeDetailsBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_employee_details is invalid. Received: " + tag);
            case 77:
                if ("layout/fragment_payroll_employer_employees_list_0".equals(tag)) {
                    return new FragmentPayrollEmployerEmployeesListBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_employees_list is invalid. Received: " + tag);
            case 78:
                if ("layout/fragment_payroll_employer_fine_0".equals(tag)) {
                    return new PayrollEmployerFineBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_fine is invalid. Received: " + tag);
            case 79:
                if ("layout/fragment_payroll_employer_history_0".equals(tag)) {
                    return new FragmentPayrollEmployerHistoryBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_history is invalid. Received: " + tag);
            case 80:
                if ("layout/fragment_payroll_employer_settings_0".equals(tag)) {
                    return new FragmentPayrollEmployerSettingsBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_settings is invalid. Received: " + tag);
            case 81:
                if ("layout/fragment_payroll_employer_withdraw_0".equals(tag)) {
                    return new PayrollEmployerWithdrawBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_withdraw is invalid. Received: " + tag);
            case 82:
                if ("layout/fragment_pin_0".equals(tag)) {
                    return new PinFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
            case 83:
                if ("layout/fragment_pin_confirm_0".equals(tag)) {
                    return new PinConfirmDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pin_confirm is invalid. Received: " + tag);
            case 84:
                if ("layout/fragment_pin_lock_0".equals(tag)) {
                    return new FragmentPinLockBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pin_lock is invalid. Received: " + tag);
            case 85:
                if ("layout/fragment_protect_wallet_0".equals(tag)) {
                    return new FragmentProtectWalletBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_protect_wallet is invalid. Received: " + tag);
            case 86:
                if ("layout/fragment_receive_0".equals(tag)) {
                    return new FragmentReceiveBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_receive is invalid. Received: " + tag);
            case 87:
                if ("layout/fragment_recovery_phrase_0".equals(tag)) {
                    return new RecoveryPhraseCreateBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_recovery_phrase is invalid. Received: " + tag);
            case 88:
                if ("layout/fragment_request_0".equals(tag)) {
                    return new FragmentRequestBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_request is invalid. Received: " + tag);
            case 89:
                if ("layout/fragment_reset_wallet_0".equals(tag)) {
                    return new FragmentResetWalletBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_reset_wallet is invalid. Received: " + tag);
            case 90:
                if ("layout/fragment_reset_wallet_confirm_0".equals(tag)) {
                    return new ResetWalletConfirmBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_reset_wallet_confirm is invalid. Received: " + tag);
            case 91:
                if ("layout/fragment_send_link_0".equals(tag)) {
                    return new SendLinkBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_send_link is invalid. Received: " + tag);
            case 92:
                if ("layout/fragment_slippage_0".equals(tag)) {
                    return new SlippageFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_slippage is invalid. Received: " + tag);
            case 93:
                if ("layout/fragment_token_add_0".equals(tag)) {
                    return new TokenAddBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_token_add is invalid. Received: " + tag);
            case 94:
                if ("layout/fragment_token_details_0".equals(tag)) {
                    return new FragmentTokenDetailsBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_token_details is invalid. Received: " + tag);
            case 95:
                if ("layout/fragment_transaction_approve_0".equals(tag)) {
                    return new FragmentApproveBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_approve is invalid. Received: " + tag);
            case 96:
                if ("layout/fragment_transaction_approve_limit_0".equals(tag)) {
                    return new ApproveLimitBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_approve_limit is invalid. Received: " + tag);
            case 97:
                if ("layout/fragment_transaction_bridge_0".equals(tag)) {
                    return new BridgeCreateBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_bridge is invalid. Received: " + tag);
            case 98:
                if ("layout/fragment_transaction_confirm_0".equals(tag)) {
                    return new FragmentTransactionConfirmBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_confirm is invalid. Received: " + tag);
            case 99:
                if ("layout/fragment_transaction_delete_confirm_0".equals(tag)) {
                    return new TransactionDeleteFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_delete_confirm is invalid. Received: " + tag);
            case 100:
                if ("layout/fragment_transaction_details_0".equals(tag)) {
                    return new TransactionDetailsBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
            // Reached for any code outside 51 to 100. This happens only when the helper is called
            // directly, because getDataBinder sends it only codes from block 1.
            default:
                return null;
        }
    }
}
