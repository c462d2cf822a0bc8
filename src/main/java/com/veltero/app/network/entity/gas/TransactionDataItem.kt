/*
 * Holds everything needed to send one transaction: protocol and transaction type, network, token,
 * gas estimate, amount and recipient details. Callers can check it against the native token
 * balance with checkAmount, format the gas cost in native units and in USD, and turn it into a
 * TransactionDaoEntity with status CREATED for storage. The gas cost always comes from gasInfo.
 * Formatting uses the network's native token, while checkAmount is given the native token by its
 * caller.
 */
package com.veltero.app.network.entity.gas

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.wallet.R
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.UserFacingException
import com.walletconnect.StringResource
import com.walletconnect.formatAmount
import com.walletconnect.formatUsd
import com.walletconnect.isGreaterThan
import java.math.BigDecimal
import java.math.BigInteger

data class TransactionDataItem(val id: String,
                               val walletAddress: String,
                               val type: ProtocolType,
                               val transactionType: TransactionType,
                               val transactionAddress: String? = null,

                               val transactionValue: BigInteger?,
                               val network: BalanceNetworkEntity,
                               val token: BalanceTokenEntity,
                               val gasInfo: GasInfo,
                               val approve: Boolean = false,
                               val detailsTo: List<TransactionDataTo>,
                               val amount: BigDecimal,
) {

    /**
     * Returns nothing on success and throws UserFacingException at the first failed check. The
     * check uses isGreaterThan, so a balance exactly equal to the cost passes.
     */
    @JsonIgnore
    fun checkAmount(nativeToken: BalanceTokenEntity) {
        val gasAmount = gasInfo.gasAmount

        if(gasAmount.isGreaterThan(nativeToken.tokenBalance)) {
            throw UserFacingException(StringResource(R.string.error_gas_low_s_s, "${nativeToken.tokenBalance.toPlainString()} ${nativeToken.symbol}", "${gasAmount.toPlainString()} ${nativeToken.symbol}"))
        }

        // Only when the sent token is the native one do amount and gas draw on the same balance.
        // Example: balance 1.0, gas 0.01, amount 0.995 gives 1.005, which exceeds 1.0 and throws.
        // The balance of a non-native token is not checked here.
        if(token.address == nativeToken.address) { // Nativo с нативным
            val amountWithGas = gasAmount.add(amount)

            if(amountWithGas.isGreaterThan(nativeToken.tokenBalance)) {
                throw UserFacingException(StringResource(R.string.error_amount_low_s_s, "${nativeToken.tokenBalance.toPlainString()} ${nativeToken.symbol}", "${amountWithGas.toPlainString()} ${nativeToken.symbol}"))
            }
        }
    }

    @JsonIgnore
    fun getGasAmount(): BigDecimal {
        return gasInfo.gasAmount
    }

    @JsonIgnore
    fun getGasAmountValue(): String {
        return "${getGasAmount().formatAmount(null, 3)} ${network.nativeToken.symbol}"
    }

    @JsonIgnore
    fun getGasUsdValue(): String {
        // The USD cost is gas times the native token price. For example, 0.002 × 2000 = 4, which
        // is then formatted with a leading "$".
        val value = getGasAmount().multiply(network.nativeToken.price)
        return "$" + value.formatUsd()
    }

    @JsonIgnore
    fun transform(): TransactionDaoEntity {
        val id = this.id
        // createTime and updateTime come from two separate clock reads, so they can differ
        // slightly.
        val createdAt = System.currentTimeMillis()
        val updatedAt = System.currentTimeMillis()
        val status = TransactionStatus.CREATED

        // hash and typeEth start as null. Null image URLs are stored as empty strings.
        // transactionValue is stored as amountInWei.
        return TransactionDaoEntity(id = id, hash = null, walletKey = this.walletAddress, transactionAddress = this.transactionAddress, typeProtocol = this.type, typeTransaction = this.transactionType, typeEth = null,
            createTime = createdAt, updateTime = updatedAt, lastStatus = status, approve = this.approve,
            networkRpcs = this.network.rpcs, networkName = this.network.name, networkCode = this.network.id, networkIcon = this.network.imageUrl, networkChainId = this.network.chainId, networkExplorer = this.network.networkExplorer,
            tokenName = this.token.name, tokenCode = this.token.symbol, tokenIcon = this.token.imageUrl ?: "", tokenAddress = this.token.address, tokenPrice = this.token.price,
            tokenGasName = this.network.nativeToken.name, tokenGasCode = this.network.nativeToken.symbol, tokenGasPrice = this.network.nativeToken.price, tokenGasIcon = this.network.nativeToken.imageUrl ?: "",
            tokenGasAddress = this.network.nativeToken.address, amount = this.amount, amountInWei = this.transactionValue, gasInfo = this.gasInfo, transactionData = this.detailsTo
            )
    }
}
