/*
 * Defines the typed details attached to a transaction, one data class per kind, stored and read as
 * polymorphic JSON through Jackson. A "type" property in the JSON names the kind, and Jackson uses
 * it to build the matching subclass. Being sealed, the class lets walletToValue switch over every
 * kind without an else branch, so each kind resolves to a single counterparty wallet. That getter
 * is left out of the JSON.
 */
package com.veltero.app.room.entities

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import java.math.BigDecimal

/**
 * The kind is written as a "type" field beside the data, so {"type":"Send","walletTo":"w1"} reads
 * back as a Send.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type"
)
@JsonSubTypes(
    JsonSubTypes.Type(value = TransactionDataTo.Payroll::class, name = "Payroll"),
    JsonSubTypes.Type(value = TransactionDataTo.Input::class, name = "Input"),
    JsonSubTypes.Type(value = TransactionDataTo.Send::class, name = "Send"),
    JsonSubTypes.Type(value = TransactionDataTo.Swap::class, name = "Swap"),
    JsonSubTypes.Type(value = TransactionDataTo.Bridge::class, name = "Bridge"),
    JsonSubTypes.Type(value = TransactionDataTo.Cancel::class, name = "Cancel"),
    JsonSubTypes.Type(value = TransactionDataTo.SpeedUp::class, name = "SpeedUp"),
)
/**
 * On read, JSON fields the class does not declare are skipped instead of failing.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
sealed class TransactionDataTo {
    /**
     * Chain id and token price may be null, but amount is required. Fee and bonus are kept as
     * strings, not numbers.
     */
    @Keep
    @JsonTypeName(value = "Bridge")
    data class Bridge(
        val id: String,
        val position: Int,
        val networkName: String,
        val networkCode: String,
        val networkIcon: String,
        val networkChainId: Long?,
        val tokenName: String,
        val tokenCode: String,
        val tokenIcon: String,
        val tokenAddress: String,
        val tokenPrice: BigDecimal?,
        val walletTo: String,
        val walletIdTo: String?,
        val amount: BigDecimal,
        val fee: String,
        val bonus: String?,
    ) : TransactionDataTo()

    /**
     * Points back at an earlier transaction by id, whose hash may be absent. SpeedUp has the same
     * shape.
     */
    @JsonTypeName(value = "Cancel")
    @Keep
    data class Cancel(
        val walletTo: String,
        val originalTransactionId: String,
        val originalTransactionHash: String?
    ) : TransactionDataTo()

    /**
     * Amount defaults to null when not given.
     */
    @Keep
    @JsonTypeName(value = "Input")
    data class Input(
        val walletFrom: String,
        val amount: BigDecimal? = null
    ) : TransactionDataTo()

    @JsonTypeName(value = "Payroll")
    @Keep
    data class Payroll(
        val companyName: String,
        val companyLogo: String,
        val companyWallet: String
    ) : TransactionDataTo()

    @JsonTypeName(value = "Send")
    @Keep
    data class Send(
        val walletTo: String,
        val amount: BigDecimal? = null
    ) : TransactionDataTo()

    @JsonTypeName(value = "SpeedUp")
    @Keep
    data class SpeedUp(
        val walletTo: String,
        val originalTransactionId: String,
        val originalTransactionHash: String?
    ) : TransactionDataTo()

    /**
     * Amount is required here, while tokenPrice may be null.
     */
    @JsonTypeName(value = "Swap")
    @Keep
    data class Swap(
        val tokenName: String,
        val tokenCode: String,
        val tokenIcon: String,
        val tokenPrice: BigDecimal?,
        val tokenAddress: String,
        val walletTo: String,
        val amount: BigDecimal,
        val slippage: Int
    ) : TransactionDataTo()


    // Counterparty wallet of the transaction: the sender for incoming ones, the company for payroll
    @get:JsonIgnore
    val walletToValue get() = when (this) {
        is Bridge -> this.walletTo
        is Input -> this.walletFrom
        is Send -> this.walletTo
        is Swap -> this.walletTo
        is Cancel -> this.walletTo
        is SpeedUp -> this.walletTo
        is Payroll -> this.companyWallet
    }
}
