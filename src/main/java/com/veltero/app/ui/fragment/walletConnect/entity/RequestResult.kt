/*
 * Models the results that WalletConnect dialogs hand back to the main screen, as a sealed
 * hierarchy. Jackson reads and writes its subtypes by name. The fragment receives Proposal and
 * Connection results through fragment results and passes them to the view model's setProposal and
 * setSignTransaction.
 */
package com.veltero.app.ui.fragment.walletConnect.entity

import androidx.annotation.Keep
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * The subtype name goes into a "type" field beside the other fields, for example
 * {"type":"Proposal","topic":...}.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
@JsonSubTypes(
    Type(RequestResult.Connection::class, name = "Connection"),
    Type(RequestResult.Proposal::class, name = "Proposal")
)
/**
 * JSON fields with no matching property are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
sealed class RequestResult {

    @JsonTypeName("Connection")
    @Keep
    data class Connection(
        val data: RequestConnectionEntity,
        val value: String?
    ) : RequestResult()

    @JsonTypeName("Proposal")
    @Keep
    data class Proposal(
        val topic: String,
        val proposerPublicKey: String,
        val walletId: Long?,
        val walletPublicKey: String?
    ) : RequestResult() {
        /**
         * Success throws when data is null. It takes the topic from data's connection and the key
         * from data's proposer.
         */
        companion object {
            /** The proposal accepted with [wallet]'s address (no wallet: the proposal is rejected). */
            fun Success(data: ProposerConnectionEntity?, wallet: WalletDataEntity?) =
                Proposal(data!!.connection.topic, data.proposerPublicKey, wallet?.id, wallet?.publicKey)
        }
    }

    /** The sign-transaction sheet's answers (the sheet turns them into a [Connection]). */
    object Cancel : RequestResult()
    object SignTransactionSuccess : RequestResult()
}
