/*
 * Builds a lookup table from data-binding layout tag strings to the app's layout resource ids,
 * once, when the class is first initialized. The static initializer fills one shared HashMap: 103
 * calls to MapUtils.putTwoEntries each hand over two tag/id pairs together with the map, and one
 * direct put adds the 207th pair. Readers look up a layout id by its tag string through layoutIds.
 * Nothing in this class removes or changes entries after the initializer has run, but final fixes
 * only the field's reference, so the map's contents stay mutable.
 */
package com.walletconnect;

import com.veltero.wallet.R;

import java.util.HashMap;

/**
 * Declared abstract, so it cannot be created with new. It holds only a static field and a static
 * initializer, so there is no per-instance state. The JVM runs the initializer once, the first
 * time the class is initialized, for example on first access to layoutIds.
 */
public abstract class LayoutIdMap {

    // Maps data-binding layout tags ("layout/<name>_0") to their layout resource ids.
    public static final HashMap layoutIds;

    static {
        // 207 is the exact number of pairs added below: 103 paired calls of two entries each make
        // 206, plus one direct put. Under java.util.HashMap sizing, a request of 207 rounds up to
        // a 256-slot table with a resize threshold of 256 × 0.75 = 192. Adding all 207 entries
        // therefore passes the threshold once, and the table doubles to 512. The number sets the
        // starting size only and is not a limit.
        layoutIds = new HashMap(207);
        // Arguments run in this order: first resource id, the map, first tag, second resource id,
        // second tag. Each tag is its layout's resource name wrapped as "layout/<name>_0". For
        // example, R.layout.activity_main goes with "layout/activity_main_0" and
        // R.layout.activity_splash with "layout/activity_splash_0". An id and its tag must stay in
        // these neighbouring positions, or one layout's tag ends up beside another layout's id.
        MapUtils.putTwoEntries(R.layout.activity_main, layoutIds, "layout/activity_main_0", R.layout.activity_splash, "layout/activity_splash_0");
        // Layouts appear in alphabetical order of resource name, two per call, rather than grouped
        // by screen. A layout inserted in the middle of the list either breaks the pairing of
        // every later call or is left over as a single entry, put directly as on the last line.
        MapUtils.putTwoEntries(R.layout.dialog_bottom_add_wallet, layoutIds, "layout/dialog_bottom_add_wallet_0", R.layout.dialog_bottom_add_wallet_import, "layout/dialog_bottom_add_wallet_import_0");
        MapUtils.putTwoEntries(R.layout.dialog_bottom_address_actions, layoutIds, "layout/dialog_bottom_address_actions_0", R.layout.dialog_bottom_bridge_bonus_info, "layout/dialog_bottom_bridge_bonus_info_0");
        MapUtils.putTwoEntries(R.layout.dialog_bottom_bridge_details, layoutIds, "layout/dialog_bottom_bridge_details_0", R.layout.dialog_bottom_choose_token, "layout/dialog_bottom_choose_token_0");
        MapUtils.putTwoEntries(R.layout.dialog_bottom_date, layoutIds, "layout/dialog_bottom_date_0", R.layout.dialog_bottom_filter_date, "layout/dialog_bottom_filter_date_0");
        MapUtils.putTwoEntries(R.layout.dialog_bottom_filter_network, layoutIds, "layout/dialog_bottom_filter_network_0", R.layout.dialog_bottom_filter_operation, "layout/dialog_bottom_filter_operation_0");
        MapUtils.putTwoEntries(R.layout.dialog_bottom_filter_token, layoutIds, "layout/dialog_bottom_filter_token_0", R.layout.dialog_bottom_locale, "layout/dialog_bottom_locale_0");
        // Keys are compared as whole strings, so "layout/dialog_bottom_network_0" and
        // "layout/dialog_bottom_network_bridge_0" are separate entries. A tag that begins with
        // another tag's text does not match it, and each variant needs its own id.
        MapUtils.putTwoEntries(R.layout.dialog_bottom_network, layoutIds, "layout/dialog_bottom_network_0", R.layout.dialog_bottom_network_bridge, "layout/dialog_bottom_network_bridge_0");
        MapUtils.putTwoEntries(R.layout.dialog_bottom_network_pay, layoutIds, "layout/dialog_bottom_network_pay_0", R.layout.dialog_bottom_pay_create_order_info, "layout/dialog_bottom_pay_create_order_info_0");
        MapUtils.putTwoEntries(R.layout.dialog_bottom_pay_type, layoutIds, "layout/dialog_bottom_pay_type_0", R.layout.dialog_bottom_select_emoji, "layout/dialog_bottom_select_emoji_0");
        MapUtils.putTwoEntries(R.layout.dialog_bottom_select_index_wallet, layoutIds, "layout/dialog_bottom_select_index_wallet_0", R.layout.dialog_bottom_settings_autolock, "layout/dialog_bottom_settings_autolock_0");
        MapUtils.putTwoEntries(R.layout.dialog_bottom_settings_night_mode, layoutIds, "layout/dialog_bottom_settings_night_mode_0", R.layout.dialog_bottom_string, "layout/dialog_bottom_string_0");
        // The token, token_bridge and token_pay variants each have their own R.layout constant and
        // tag. Looking up one variant's tag gives only that variant's id.
        MapUtils.putTwoEntries(R.layout.dialog_bottom_token, layoutIds, "layout/dialog_bottom_token_0", R.layout.dialog_bottom_token_bridge, "layout/dialog_bottom_token_bridge_0");
        MapUtils.putTwoEntries(R.layout.dialog_bottom_token_pay, layoutIds, "layout/dialog_bottom_token_pay_0", R.layout.dialog_bottom_transaction_bep_menu, "layout/dialog_bottom_transaction_bep_menu_0");
        MapUtils.putTwoEntries(R.layout.dialog_bottom_transaction_erc_menu, layoutIds, "layout/dialog_bottom_transaction_erc_menu_0", R.layout.dialog_bottom_wallet, "layout/dialog_bottom_wallet_0");
        MapUtils.putTwoEntries(R.layout.dialog_bottom_wallet_connect_proposal, layoutIds, "layout/dialog_bottom_wallet_connect_proposal_0", R.layout.dialog_bottom_wallet_connect_sign_transaction, "layout/dialog_bottom_wallet_connect_sign_transaction_0");
        // This call straddles the end of the dialog_bottom_ layouts and the start of the other
        // dialog_ layouts. Pairing depends only on position in the sorted list, not on the kind of
        // layout.
        MapUtils.putTwoEntries(R.layout.dialog_bottom_wallet_type, layoutIds, "layout/dialog_bottom_wallet_type_0", R.layout.dialog_delete_account, "layout/dialog_delete_account_0");
        MapUtils.putTwoEntries(R.layout.dialog_delete_seed, layoutIds, "layout/dialog_delete_seed_0", R.layout.dialog_find_private_key, "layout/dialog_find_private_key_0");
        // Tags are spelled exactly like the resource names, "emploeer" included. A caller that
        // looks up a tag spelled any other way gets null from HashMap.get instead of an id.
        MapUtils.putTwoEntries(R.layout.dialog_payroll_emploeer_network, layoutIds, "layout/dialog_payroll_emploeer_network_0", R.layout.dialog_payroll_employer_change_address, "layout/dialog_payroll_employer_change_address_0");
        MapUtils.putTwoEntries(R.layout.dialog_payroll_employer_employee_delete, layoutIds, "layout/dialog_payroll_employer_employee_delete_0", R.layout.dialog_payroll_token, "layout/dialog_payroll_token_0");
        MapUtils.putTwoEntries(R.layout.dialog_qr, layoutIds, "layout/dialog_qr_0", R.layout.dialog_sign_message, "layout/dialog_sign_message_0");
        MapUtils.putTwoEntries(R.layout.dialog_slippage, layoutIds, "layout/dialog_slippage_0", R.layout.dialog_update, "layout/dialog_update_0");
        MapUtils.putTwoEntries(R.layout.dialog_update_downloaded, layoutIds, "layout/dialog_update_downloaded_0", R.layout.dialog_web_request, "layout/dialog_web_request_0");
        // The last dialog_ layout is paired with the first fragment_ layout, so the list moves
        // from dialogs to fragments partway through this call.
        MapUtils.putTwoEntries(R.layout.dialog_web_transaction_confirm, layoutIds, "layout/dialog_web_transaction_confirm_0", R.layout.fragment_almost_done, "layout/fragment_almost_done_0");
        MapUtils.putTwoEntries(R.layout.fragment_biometry_auth, layoutIds, "layout/fragment_biometry_auth_0", R.layout.fragment_change_bep_gas, "layout/fragment_change_bep_gas_0");
        MapUtils.putTwoEntries(R.layout.fragment_change_erc_gas, layoutIds, "layout/fragment_change_erc_gas_0", R.layout.fragment_change_nonce, "layout/fragment_change_nonce_0");
        MapUtils.putTwoEntries(R.layout.fragment_general, layoutIds, "layout/fragment_general_0", R.layout.fragment_general_home_main, "layout/fragment_general_home_main_0");
        // Again the tag copies the resource name letter for letter ("serices"). The tag text and
        // the R.layout constant name must change together.
        MapUtils.putTwoEntries(R.layout.fragment_general_serices_main, layoutIds, "layout/fragment_general_serices_main_0", R.layout.fragment_general_settings_main, "layout/fragment_general_settings_main_0");
        MapUtils.putTwoEntries(R.layout.fragment_general_wallet_main, layoutIds, "layout/fragment_general_wallet_main_0", R.layout.fragment_pay_account, "layout/fragment_pay_account_0");
        MapUtils.putTwoEntries(R.layout.fragment_pay_account_create, layoutIds, "layout/fragment_pay_account_create_0", R.layout.fragment_pay_account_edit_backup_wallet, "layout/fragment_pay_account_edit_backup_wallet_0");
        MapUtils.putTwoEntries(R.layout.fragment_pay_account_edit_name, layoutIds, "layout/fragment_pay_account_edit_name_0", R.layout.fragment_pay_account_edit_notify, "layout/fragment_pay_account_edit_notify_0");
        MapUtils.putTwoEntries(R.layout.fragment_pay_account_settings, layoutIds, "layout/fragment_pay_account_settings_0", R.layout.fragment_pay_order_create, "layout/fragment_pay_order_create_0");
        MapUtils.putTwoEntries(R.layout.fragment_pay_order_details, layoutIds, "layout/fragment_pay_order_details_0", R.layout.fragment_payroll_employee, "layout/fragment_payroll_employee_0");
        MapUtils.putTwoEntries(R.layout.fragment_payroll_employer, layoutIds, "layout/fragment_payroll_employer_0", R.layout.fragment_payroll_employer_add_employee, "layout/fragment_payroll_employer_add_employee_0");
        MapUtils.putTwoEntries(R.layout.fragment_payroll_employer_bonus, layoutIds, "layout/fragment_payroll_employer_bonus_0", R.layout.fragment_payroll_employer_change_address, "layout/fragment_payroll_employer_change_address_0");
        MapUtils.putTwoEntries(R.layout.fragment_payroll_employer_change_notification_settings, layoutIds, "layout/fragment_payroll_employer_change_notification_settings_0", R.layout.fragment_payroll_employer_company_create, "layout/fragment_payroll_employer_company_create_0");
        MapUtils.putTwoEntries(R.layout.fragment_payroll_employer_company_edit_name, layoutIds, "layout/fragment_payroll_employer_company_edit_name_0", R.layout.fragment_payroll_employer_create_team, "layout/fragment_payroll_employer_create_team_0");
        MapUtils.putTwoEntries(R.layout.fragment_payroll_employer_deposit, layoutIds, "layout/fragment_payroll_employer_deposit_0", R.layout.fragment_payroll_employer_employee_details, "layout/fragment_payroll_employer_employee_details_0");
        MapUtils.putTwoEntries(R.layout.fragment_payroll_employer_employees_list, layoutIds, "layout/fragment_payroll_employer_employees_list_0", R.layout.fragment_payroll_employer_fine, "layout/fragment_payroll_employer_fine_0");
        MapUtils.putTwoEntries(R.layout.fragment_payroll_employer_history, layoutIds, "layout/fragment_payroll_employer_history_0", R.layout.fragment_payroll_employer_settings, "layout/fragment_payroll_employer_settings_0");
        // Running count for checking the initial capacity: this is call 41, carrying pairs 81 and
        // 82.
        MapUtils.putTwoEntries(R.layout.fragment_payroll_employer_withdraw, layoutIds, "layout/fragment_payroll_employer_withdraw_0", R.layout.fragment_pin, "layout/fragment_pin_0");
        MapUtils.putTwoEntries(R.layout.fragment_pin_confirm, layoutIds, "layout/fragment_pin_confirm_0", R.layout.fragment_pin_lock, "layout/fragment_pin_lock_0");
        MapUtils.putTwoEntries(R.layout.fragment_protect_wallet, layoutIds, "layout/fragment_protect_wallet_0", R.layout.fragment_receive, "layout/fragment_receive_0");
        MapUtils.putTwoEntries(R.layout.fragment_recovery_phrase, layoutIds, "layout/fragment_recovery_phrase_0", R.layout.fragment_request, "layout/fragment_request_0");
        MapUtils.putTwoEntries(R.layout.fragment_reset_wallet, layoutIds, "layout/fragment_reset_wallet_0", R.layout.fragment_reset_wallet_confirm, "layout/fragment_reset_wallet_confirm_0");
        MapUtils.putTwoEntries(R.layout.fragment_send_link, layoutIds, "layout/fragment_send_link_0", R.layout.fragment_slippage, "layout/fragment_slippage_0");
        MapUtils.putTwoEntries(R.layout.fragment_token_add, layoutIds, "layout/fragment_token_add_0", R.layout.fragment_token_details, "layout/fragment_token_details_0");
        MapUtils.putTwoEntries(R.layout.fragment_transaction_approve, layoutIds, "layout/fragment_transaction_approve_0", R.layout.fragment_transaction_approve_limit, "layout/fragment_transaction_approve_limit_0");
        MapUtils.putTwoEntries(R.layout.fragment_transaction_bridge, layoutIds, "layout/fragment_transaction_bridge_0", R.layout.fragment_transaction_confirm, "layout/fragment_transaction_confirm_0");
        MapUtils.putTwoEntries(R.layout.fragment_transaction_delete_confirm, layoutIds, "layout/fragment_transaction_delete_confirm_0", R.layout.fragment_transaction_details, "layout/fragment_transaction_details_0");
        MapUtils.putTwoEntries(R.layout.fragment_transaction_send, layoutIds, "layout/fragment_transaction_send_0", R.layout.fragment_transaction_speed_up, "layout/fragment_transaction_speed_up_0");
        // Call 52, carrying pairs 103 and 104. This is the midpoint of the 207 entries.
        MapUtils.putTwoEntries(R.layout.fragment_transaction_swap, layoutIds, "layout/fragment_transaction_swap_0", R.layout.fragment_verification, "layout/fragment_verification_0");
        MapUtils.putTwoEntries(R.layout.fragment_wallet_connect_details, layoutIds, "layout/fragment_wallet_connect_details_0", R.layout.fragment_wallet_connect_main, "layout/fragment_wallet_connect_main_0");
        MapUtils.putTwoEntries(R.layout.fragment_wallet_edit, layoutIds, "layout/fragment_wallet_edit_0", R.layout.fragment_wallet_import_from_private_key, "layout/fragment_wallet_import_from_private_key_0");
        MapUtils.putTwoEntries(R.layout.fragment_wallet_import_from_seed, layoutIds, "layout/fragment_wallet_import_from_seed_0", R.layout.fragment_wallet_private_key, "layout/fragment_wallet_private_key_0");
        MapUtils.putTwoEntries(R.layout.fragment_wallet_secret_recovery_phrase, layoutIds, "layout/fragment_wallet_secret_recovery_phrase_0", R.layout.fragment_wallets, "layout/fragment_wallets_0");
        MapUtils.putTwoEntries(R.layout.fragment_web_page, layoutIds, "layout/fragment_web_page_0", R.layout.fragment_web_page_list, "layout/fragment_web_page_list_0");
        MapUtils.putTwoEntries(R.layout.fragment_web_pager, layoutIds, "layout/fragment_web_pager_0", R.layout.fragment_welcome, "layout/fragment_welcome_0");
        // include_ sorts between fragment_ and item_, so it is paired with the first item_ layout.
        // Its tag uses the same "layout/<name>_0" form as every other layout here.
        MapUtils.putTwoEntries(R.layout.include_order_message, layoutIds, "layout/include_order_message_0", R.layout.item_balance_change, "layout/item_balance_change_0");
        MapUtils.putTwoEntries(R.layout.item_balance_network, layoutIds, "layout/item_balance_network_0", R.layout.item_bridge_details, "layout/item_bridge_details_0");
        MapUtils.putTwoEntries(R.layout.item_bridge_network_select, layoutIds, "layout/item_bridge_network_select_0", R.layout.item_bridge_target, "layout/item_bridge_target_0");
        MapUtils.putTwoEntries(R.layout.item_bridge_target_add, layoutIds, "layout/item_bridge_target_add_0", R.layout.item_bridge_token_select, "layout/item_bridge_token_select_0");
        MapUtils.putTwoEntries(R.layout.item_choose_token, layoutIds, "layout/item_choose_token_0", R.layout.item_create_team_onboarding, "layout/item_create_team_onboarding_0");
        MapUtils.putTwoEntries(R.layout.item_delete_seed, layoutIds, "layout/item_delete_seed_0", R.layout.item_emoji, "layout/item_emoji_0");
        MapUtils.putTwoEntries(R.layout.item_employee, layoutIds, "layout/item_employee_0", R.layout.item_employer_network, "layout/item_employer_network_0");
        // item_empty and item_filter_date are unrelated layouts that share a call only because
        // they are neighbours in sort order.
        MapUtils.putTwoEntries(R.layout.item_empty, layoutIds, "layout/item_empty_0", R.layout.item_filter_date, "layout/item_filter_date_0");
        MapUtils.putTwoEntries(R.layout.item_filter_network, layoutIds, "layout/item_filter_network_0", R.layout.item_filter_operation, "layout/item_filter_operation_0");
        MapUtils.putTwoEntries(R.layout.item_filter_token, layoutIds, "layout/item_filter_token_0", R.layout.item_home_wallet, "layout/item_home_wallet_0");
        MapUtils.putTwoEntries(R.layout.item_import_from_seed_help, layoutIds, "layout/item_import_from_seed_help_0", R.layout.item_loading, "layout/item_loading_0");
        MapUtils.putTwoEntries(R.layout.item_locale, layoutIds, "layout/item_locale_0", R.layout.item_number_in_seed, "layout/item_number_in_seed_0");
        MapUtils.putTwoEntries(R.layout.item_pay_account_info, layoutIds, "layout/item_pay_account_info_0", R.layout.item_pay_network_select, "layout/item_pay_network_select_0");
        MapUtils.putTwoEntries(R.layout.item_pay_order, layoutIds, "layout/item_pay_order_0", R.layout.item_pay_order_details_data, "layout/item_pay_order_details_data_0");
        MapUtils.putTwoEntries(R.layout.item_pay_order_details_header, layoutIds, "layout/item_pay_order_details_header_0", R.layout.item_pay_order_details_product, "layout/item_pay_order_details_product_0");
        MapUtils.putTwoEntries(R.layout.item_pay_order_details_status, layoutIds, "layout/item_pay_order_details_status_0", R.layout.item_pay_product_create, "layout/item_pay_product_create_0");
        MapUtils.putTwoEntries(R.layout.item_pay_token, layoutIds, "layout/item_pay_token_0", R.layout.item_pay_type, "layout/item_pay_type_0");
        MapUtils.putTwoEntries(R.layout.item_payroll_employee_company, layoutIds, "layout/item_payroll_employee_company_0", R.layout.item_payroll_employee_history, "layout/item_payroll_employee_history_0");
        MapUtils.putTwoEntries(R.layout.item_payroll_employer_balance, layoutIds, "layout/item_payroll_employer_balance_0", R.layout.item_payroll_employer_employee_details, "layout/item_payroll_employer_employee_details_0");
        // Call 78, carrying pairs 155 and 156.
        MapUtils.putTwoEntries(R.layout.item_percent, layoutIds, "layout/item_percent_0", R.layout.item_recovery_phrase, "layout/item_recovery_phrase_0");
        MapUtils.putTwoEntries(R.layout.item_seed, layoutIds, "layout/item_seed_0", R.layout.item_service_card, "layout/item_service_card_0");
        MapUtils.putTwoEntries(R.layout.item_service_company, layoutIds, "layout/item_service_company_0", R.layout.item_service_company_empty, "layout/item_service_company_empty_0");
        MapUtils.putTwoEntries(R.layout.item_service_employee_data, layoutIds, "layout/item_service_employee_data_0", R.layout.item_service_employee_more_data, "layout/item_service_employee_more_data_0");
        MapUtils.putTwoEntries(R.layout.item_service_pay_merchants, layoutIds, "layout/item_service_pay_merchants_0", R.layout.item_settings_auto_lock, "layout/item_settings_auto_lock_0");
        MapUtils.putTwoEntries(R.layout.item_settings_night_mode, layoutIds, "layout/item_settings_night_mode_0", R.layout.item_step, "layout/item_step_0");
        MapUtils.putTwoEntries(R.layout.item_string, layoutIds, "layout/item_string_0", R.layout.item_text, "layout/item_text_0");
        MapUtils.putTwoEntries(R.layout.item_token, layoutIds, "layout/item_token_0", R.layout.item_token_add, "layout/item_token_add_0");
        MapUtils.putTwoEntries(R.layout.item_token_details_data, layoutIds, "layout/item_token_details_data_0", R.layout.item_token_select, "layout/item_token_select_0");
        // The body and body_employer variants are distinct keys backed by two separate R.layout
        // constants. Each tag yields the id of its own layout.
        MapUtils.putTwoEntries(R.layout.item_transaction_details_body, layoutIds, "layout/item_transaction_details_body_0", R.layout.item_transaction_details_body_employer, "layout/item_transaction_details_body_employer_0");
        MapUtils.putTwoEntries(R.layout.item_transaction_details_create_time, layoutIds, "layout/item_transaction_details_create_time_0", R.layout.item_transaction_details_gas_bep, "layout/item_transaction_details_gas_bep_0");
        // The gas_erc and gas_trc layouts differ only in their last word. Each tag must keep its
        // own suffix so the two entries do not collide.
        MapUtils.putTwoEntries(R.layout.item_transaction_details_gas_erc, layoutIds, "layout/item_transaction_details_gas_erc_0", R.layout.item_transaction_details_gas_trc, "layout/item_transaction_details_gas_trc_0");
        MapUtils.putTwoEntries(R.layout.item_transaction_details_header_bridge, layoutIds, "layout/item_transaction_details_header_bridge_0", R.layout.item_transaction_details_header_name, "layout/item_transaction_details_header_name_0");
        MapUtils.putTwoEntries(R.layout.item_transaction_details_header_send, layoutIds, "layout/item_transaction_details_header_send_0", R.layout.item_transaction_details_header_swap, "layout/item_transaction_details_header_swap_0");
        MapUtils.putTwoEntries(R.layout.item_transaction_details_status, layoutIds, "layout/item_transaction_details_status_0", R.layout.item_transaction_details_total, "layout/item_transaction_details_total_0");
        MapUtils.putTwoEntries(R.layout.item_transaction_history, layoutIds, "layout/item_transaction_history_0", R.layout.item_transaction_history_approve, "layout/item_transaction_history_approve_0");
        // The history variants (cancel, in, out and others on nearby calls) are separate keys.
        // Adding a new variant means adding one more tag/id pair in sort order.
        MapUtils.putTwoEntries(R.layout.item_transaction_history_cancel, layoutIds, "layout/item_transaction_history_cancel_0", R.layout.item_transaction_history_in, "layout/item_transaction_history_in_0");
        MapUtils.putTwoEntries(R.layout.item_transaction_history_out, layoutIds, "layout/item_transaction_history_out_0", R.layout.item_transaction_history_payroll_employer, "layout/item_transaction_history_payroll_employer_0");
        MapUtils.putTwoEntries(R.layout.item_transaction_history_speed_up, layoutIds, "layout/item_transaction_history_speed_up_0", R.layout.item_transaction_history_swap, "layout/item_transaction_history_swap_0");
        // Call 97, carrying pairs 193 and 194. If the helper adds its pairs in argument order, the
        // first tag here is entry 193, which passes the 192 threshold and triggers the single
        // resize to 512 slots.
        MapUtils.putTwoEntries(R.layout.item_verification, layoutIds, "layout/item_verification_0", R.layout.item_verification_keys, "layout/item_verification_keys_0");
        MapUtils.putTwoEntries(R.layout.item_wallet, layoutIds, "layout/item_wallet_0", R.layout.item_wallet_connect, "layout/item_wallet_connect_0");
        MapUtils.putTwoEntries(R.layout.item_wallet_dialog, layoutIds, "layout/item_wallet_dialog_0", R.layout.item_wallet_main_data, "layout/item_wallet_main_data_0");
        MapUtils.putTwoEntries(R.layout.item_wallet_main_tabs, layoutIds, "layout/item_wallet_main_tabs_0", R.layout.item_wallet_main_token, "layout/item_wallet_main_token_0");
        MapUtils.putTwoEntries(R.layout.item_wallet_name, layoutIds, "layout/item_wallet_name_0", R.layout.item_wallet_type, "layout/item_wallet_type_0");
        // pop_up_ layouts sort after item_, so the last item_ layout is paired with the first
        // pop-up.
        MapUtils.putTwoEntries(R.layout.item_web_page, layoutIds, "layout/item_web_page_0", R.layout.pop_up_message, "layout/pop_up_message_0");
        // Call 103, the last paired call, bringing the total to 206 entries before the single
        // direct put below.
        MapUtils.putTwoEntries(R.layout.pop_up_network_error, layoutIds, "layout/pop_up_network_error_0", R.layout.view_loading, "layout/view_loading_0");
        // The 207th layout has no partner left after pairing, so it goes straight into the map.
        // Its int id is autoboxed to Integer in the raw HashMap. If this tag were already present,
        // put would replace the stored value rather than add a second entry, so the map would hold
        // 206 keys instead of 207.
        layoutIds.put("layout/view_two_text_0", R.layout.view_two_text);
    }

}
