/*
 * Models the rows of a transaction detail list as one closed set of item kinds, each a data class
 * holding values ready for display: creation time, header forms for plain, swap and bridge
 * transactions, a status row, network and hash bodies, and a total. Status works out which actions
 * to offer from its status, type, protocol and ownership fields alone. Body and BodyEmployer each
 * expose typed gas views by safe-casting one shared gas field, and their derived members are
 * marked so Jackson skips them.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.annotation.Keep
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.utils.StringArgs
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.StringResource

/**
 * Being sealed, a `when` over items can list every subclass and need no else branch.
 */
@Keep
sealed class TransactionItem {

	@Keep
	data class CreateTime(
		val value: String
	) : TransactionItem()

	@Keep
	data class HeaderSwap(
		val fromTokenIcon: String,
		val fromTokenName: StringResource,
		val fromTokenAmount: StringResource,
		val fromTokenAmountUsd: StringResource,
		val toTokenIcon: String,
		val toTokenName: StringResource,
		val toTokenAmount: StringResource,
		val toTokenAmountUsd: StringResource
	) : TransactionItem()

	@Keep
	data class HeaderBridge(
		val fromNetworkIcon: String,
		val fromNetworkName: StringResource,
		val toNetworkIcon: String?,
		val toNetworkName: StringResource,
		val tokenIcon: String,
		val fromAmount: StringResource,
		val fromUsdAmount: String?,
		val toAmount: StringArgs,
		val toUsdAmount: String?
	) : TransactionItem()

	@Keep
	data class HeaderName(
		val name: StringResource
	) : TransactionItem()

	/**
	 * input defaults to false, so callers name it only for incoming rows.
	 */
	@Keep
	data class Header(
		val tokenIcon: String,
		val tokenAmount: StringResource,
		val tokenAmountUsd: StringResource,
		val input: Boolean = false
	) : TransactionItem()

	@Keep
	data class Status(
		val status: TransactionStatus,
		val type: TransactionType,
		val protocol: ProtocolType,
		val isMineTransaction: Boolean
	) : TransactionItem() {

		fun isComplete(): Boolean {
			return status == TransactionStatus.SUCCESS
		}

		fun isError(): Boolean {
			return status == TransactionStatus.FAILED
		}

		/**
		 * Final means SUCCESS or FAILED; any other status, such as PENDING, is not final.
		 */
		fun isFinal(): Boolean {
			return isComplete() || isError()
		}

		/**
		 * All three conditions must hold: the status is not final, the type is neither CANCEL nor
		 * SPEED_UP, and the protocol is ERC20 with status exactly PENDING. For example, a PENDING
		 * ERC20 SEND gives true, and the same SEND on another protocol gives false.
		 */
		fun transactionSpeedUpEnabled(): Boolean {
			return isFinal().not()
					.and(type != TransactionType.CANCEL && type != TransactionType.SPEED_UP)
					.and(protocol == ProtocolType.ERC20 && status == TransactionStatus.PENDING)
		}

		/**
		 * Repeat is offered only for the user's own transactions; for anyone else's it returns
		 * false whatever the type.
		 */
		fun repeatEnabled(): Boolean {
			if (isMineTransaction) {
				// This `when` is used as an expression with no else branch, so it must name every
				// TransactionType; adding an enum constant forces a choice here.
				return when (type) {
					TransactionType.SENT_TO_SELF,
					TransactionType.SEND,
					TransactionType.SWAP,
					TransactionType.BRIDGE -> {
						// For example, an own SWAP that FAILED gives true, while one still PENDING
						// gives false.
						return isFinal()
					}
					TransactionType.CANCEL,
					TransactionType.INPUT,
					TransactionType.SPEED_UP,
					TransactionType.SALARY_RECEIVE,
					TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE,
					TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE,
					TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE,
					TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE,
					TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE,
					TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS,
					TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW,
					TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL,
					TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT,
					TransactionType.SALARY_EMPLOYER_COMPANY_CREATE,
					TransactionType.WEB,
					TransactionType.SALARY_EMPLOYER_COMPANY_DELETE -> false
				}
			} else return false
		}
	}

	@Keep
	data class Body(
		val confirm: Boolean,
		val networkPosition: Int,
		val networkId: String? = null,
		val networkExplorer: String,
		val networkName: String? = null,
		val networkIcon: String? = null,
		val tokenName: String? = null,
		val tokenIcon: String? = null,
		val address: String? = null,
		val walletId: String? = null,
		val hashNetworkId: String? = null,
		val hashNetworkExplorer: String,
		val hash: String?,
		val gas: TransactionGasItem? = null,
		val comment1: Pair<StringResource, String?>? = null,
		val comment2: Pair<StringResource, String?>? = null,
		val comment3: Pair<StringResource, String?>? = null
	) : TransactionItem() {

		/**
		 * The parameters map by position: networkCode goes to networkId, walletTo to address,
		 * txNetworkCode to hashNetworkId, txHash to hash, txGasInfo to gas, and amountRow, feeRow
		 * and bonusRow to comment1 to comment3.
		 */
		companion object {
			/** A body as the confirm converters name its parts: amount, fee and bonus rows are its comments. */
			operator fun invoke(
				confirm: Boolean,
				networkPosition: Int,
				networkCode: String?,
				networkExplorer: String,
				networkName: String?,
				networkIcon: String?,
				tokenName: String? = null,
				tokenIcon: String? = null,
				walletTo: String? = null,
				walletId: String? = null,
				txNetworkCode: String?,
				txNetworkExplorer: String,
				txHash: String?,
				txGasInfo: TransactionGasItem?,
				amountRow: Pair<StringResource, String?>? = null,
				feeRow: Pair<StringResource, String?>? = null,
				bonusRow: Pair<StringResource, String?>? = null,
			) = Body(confirm, networkPosition, networkCode, networkExplorer, networkName, networkIcon, tokenName, tokenIcon,
				walletTo, walletId, txNetworkCode, txNetworkExplorer, txHash, txGasInfo, amountRow, feeRow, bonusRow)
		}

		@JsonIgnore
		fun comment1Lines(): Int {
			// Counts the lines in the row's text, so "a\nb" gives 2; a missing row or null text
			// gives 1, and an empty string also gives 1.
			return comment1?.second?.split("\n")?.size ?: 1
		}

		@JsonIgnore
		fun comment2Lines(): Int {
			return comment2?.second?.split("\n")?.size ?: 1
		}

		@JsonIgnore
		fun comment3Lines(): Int {
			return comment3?.second?.split("\n")?.size ?: 1
		}

		/**
		 * The safe cast gives null when gas is absent or is not the Erc variant, so callers can
		 * bind each variant's view on its own.
		 */
		@get:JsonIgnore
		val gasErc get() = gas as? TransactionGasItem.Erc

		@get:JsonIgnore
		val gasTrc get() = gas as? TransactionGasItem.Trc

		@get:JsonIgnore
		val gasBep get() = gas as? TransactionGasItem.Bep

		/**
		 * True when gas or any of the three comment rows is present.
		 */
		@JsonIgnore
		fun hasBottomGroup() = gas != null || comment1 != null || comment2 != null || comment3 != null
	}

	@Keep
	data class BodyEmployer(
		val networkId: String,
		val networkExplorer: String,
		val networkName: String,
		val networkIcon: String,
		val companyAddress: String,
		val companyName: String?,
		val companyIcon: String,
		val hashNetworkId: String? = null,
		val hashNetworkExplorer: String,
		val hash: String?,
		val gas: TransactionGasItem? = null
	) : TransactionItem() {

		/**
		 * Works like Body's gas views: null unless gas is that exact variant.
		 */
		@get:JsonIgnore
		val gasErc get() = gas as? TransactionGasItem.Erc

		@get:JsonIgnore
		val gasTrc get() = gas as? TransactionGasItem.Trc

		@get:JsonIgnore
		val gasBep get() = gas as? TransactionGasItem.Bep
	}

	/**
	 * Every field is optional, so a Total can be built with any of them left out.
	 */
	@Keep
	data class Total(
		val name: StringResource? = null,
		val amount: StringResource? = null,
		val amountUsd: String? = null
	) : TransactionItem()
}
