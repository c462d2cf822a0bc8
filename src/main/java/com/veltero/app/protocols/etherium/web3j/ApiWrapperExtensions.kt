/*
 * These extensions estimate resources for TRON transfers and contract calls, and send them, with
 * the wrapper's own key pair as owner. Estimation simulates a call with triggerConstantContract to
 * get energy, signs a copy only to estimate bandwidth, reads the account's remaining resources and
 * the getEnergyFee chain parameter, and packs all of this into GasInfo.Trc20. The call data stored
 * there as gasData is later passed back to send, which simulates again before signing and
 * broadcasting. Native TRX transfers use a TransferContract instead of a contract call.
 */
package com.veltero.app.protocols.etherium.web3j

import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.swap.SunSwapTx
import com.veltero.app.network.entity.swap.SwapSunEntity
import com.veltero.app.usecases.tron.TronData
import com.veltero.wallet.R
import com.walletconnect.UserFacingException
import com.walletconnect.StringResource
import java.math.BigDecimal
import java.math.BigInteger
import org.tron.trident.core.ApiWrapper
import org.tron.trident.core.transaction.TransactionBuilder
import org.tron.trident.crypto.Hash
import org.tron.trident.proto.Chain
import org.tron.trident.proto.Common
import org.tron.trident.proto.Contract.TransferContract
import org.tron.trident.proto.Response
import org.tron.trident.utils.Numeric
import com.walletconnect.toBaseUnits

/**
 * gasData is sent as already encoded hex call data, and the same string is returned inside the
 * result so that send can reuse it.
 */
fun ApiWrapper.getGasInfo(tokenAddress: String, gasData: String): GasInfo.Trc20 {
    val contract = getContract(tokenAddress)

    val walletAddress = this.keyPair.toBase58CheckAddress()
    val triggerSmartContract =
        org.tron.trident.proto.Contract.TriggerSmartContract.newBuilder()
            .setOwnerAddress(ApiWrapper.parseAddress(walletAddress))
            .setContractAddress(contract.cntrAddr)
            .setData(ApiWrapper.parseHex(gasData))
            .build()
    val txExt = blockingStub.triggerConstantContract(triggerSmartContract)
    txExt.transaction.retList.forEach {
        // Any result code other than SUCESS aborts the estimate; the message joins every code with
        // newlines, so codes A and B give "A\nB".
        if (it.ret != Chain.Transaction.Result.code.SUCESS) throw RuntimeException(
            txExt.transaction.retList.fold("") { acc, s ->
                if (acc.isEmpty()) s.ret.toString() else "$acc\n${s.ret}"
            })
    }
    // The transaction is signed with a fixed fee limit only so that estimateBandwidth can measure
    // its size; it is never broadcast here.
    val trx = signTransaction(
        TransactionBuilder(txExt.transaction).setFeeLimit(150000000L).build()
    )
    val energyUse = txExt.energyUsed
    val bandwidth = estimateBandwidth(trx)
    val accountData = getAccountData(walletAddress)
    val chainParameters = getChainParameters().chainParameterList.map { it.key to it.value }.toMap()
    // Throws NullPointerException if the node reports no getEnergyFee parameter.
    val energyFeeService = chainParameters["getEnergyFee"]!!
    return GasInfo.Trc20(
        gasData,
        accountData.bandWidthValue,
        accountData.energyValue,
        bandwidth,
        energyUse,
        BigDecimal.valueOf(energyFeeService)
    )
}

/**
 * Builds the call data from the swap's selector text and hex parameters instead of taking it
 * ready-made, then follows the same simulate, sign and measure steps as the token overload.
 */
fun ApiWrapper.getGasInfo(swapResponse: SwapSunEntity): GasInfo.Trc20 {
    val walletAddress = this.keyPair.toBase58CheckAddress()

    val abi = Common.SmartContract.ABI.getDefaultInstance()
    val functionSelector = swapResponse.tx.selector
    val selector = functionSelector.toByteArray()
    val selector2 = Hash.sha3(selector)
    // 4-byte selector hash followed by the parameters without their "0x" prefix
    val result =
        selector2.let { Numeric.toHexString(it).substring(2, 10) + swapResponse.tx.parameter.drop(2) }

    val triggerSmartContract =
        org.tron.trident.proto.Contract.TriggerSmartContract.newBuilder()
            .setOwnerAddress(ApiWrapper.parseAddress(walletAddress))
            .setContractAddress(ApiWrapper.parseAddress(swapResponse.tx.contractAddress))
            .setData(ApiWrapper.parseHex(result))
    // A value that does not parse as an integer is ignored, so the simulation runs with no call
    // value.
    swapResponse.tx.value?.let {
        it.toBigIntegerOrNull()?.let { triggerSmartContract.setCallValue(it.toLong()) }
    }
    val txExt = blockingStub.triggerConstantContract(triggerSmartContract.build())

    txExt.transaction.retList.forEach {
        if (it.ret != Chain.Transaction.Result.code.SUCESS) throw RuntimeException(
            txExt.transaction.retList.fold("") { acc, s ->
                if (acc.isEmpty()) s.ret.toString() else "$acc\n${s.ret}"
            })
    }
    val trx = signTransaction(
        TransactionBuilder(txExt.transaction).setFeeLimit(150000000L).build()
    )

    val energyUse = txExt.energyUsed
    val bandwidth = estimateBandwidth(trx)
    val accountData = getAccountData(walletAddress)
    val chainParameters = getChainParameters().chainParameterList.map { it.key to it.value }.toMap()
    val energyFeeService = chainParameters["getEnergyFee"]!!
    // Besides the estimates, this returns the built call data and the swap transaction, so that
    // send gets the same data and target contract.
    return GasInfo.Trc20(
        result,
        accountData.bandWidthValue,
        accountData.energyValue,
        bandwidth,
        energyUse,
        BigDecimal.valueOf(energyFeeService),
        null,
        swapResponse.tx
    )

}

/**
 * Remaining energy is the limit minus what has been used; bandwidth adds the free and the staked
 * allowances. For example, freeNetLimit 600, netLimit 0, freeNetUsed 200 and netUsed 0 give 400
 * remaining bandwidth.
 */
fun ApiWrapper.getAccountData(walletAddress: String): TronData {
    val accountResource = getAccountResource(walletAddress)

    val energyLimit = accountResource.energyLimit
    val energyValue = energyLimit - accountResource.energyUsed
    val bandwidth = accountResource.freeNetLimit + accountResource.netLimit
    val bandwidthUsed = accountResource.freeNetUsed + accountResource.netUsed
    val bandwidthValue = bandwidth - bandwidthUsed

    return TronData(
        energyLimit,
        energyValue,
        bandwidth,
        bandwidthValue
    )
}

fun ApiWrapper.getNativeGasInfo(recipientAddress: String, amountWei: BigInteger): GasInfo.Trc20 {

    val walletAddress = this.keyPair.toBase58CheckAddress()

    val account = this.getAccount(recipientAddress)
    // A recipient with createTime 0 counts as an account that does not exist yet, so no transfer
    // is built and a fixed result with the trailing flag set to true is returned.
    if(account.createTime==0L){
        return GasInfo.Trc20("", 0, 0, 100, null, null, true)
    }
    val contract: TransferContract = TransferContract.newBuilder()
        .setOwnerAddress(ApiWrapper.parseAddress(walletAddress))
        .setToAddress(ApiWrapper.parseAddress(recipientAddress))
        .setAmount(amountWei.toLong())
        .build()
    val trx = createTransactionExtention(contract, Chain.Transaction.Contract.ContractType.TransferContract)
    val signed = signTransaction(trx)
    val bandwidth = estimateBandwidth(signed)

    val accountData = getAccountData(walletAddress)
    return GasInfo.Trc20(
        "",
        accountData.bandWidthValue,
        accountData.energyValue,
        bandwidth,
        null,
        null
    )
}

/**
 * If a swap transaction is given, its contract address and call value are used; otherwise the call
 * goes to data.transactionAddress with no call value.
 */
@Throws(UserFacingException::class)
fun ApiWrapper.send(data: TransactionDataItem, tx: SunSwapTx?): String {
    val walletAddress = this.keyPair.toBase58CheckAddress()

    val triggerSmartContract =
        org.tron.trident.proto.Contract.TriggerSmartContract.newBuilder()
            .setOwnerAddress(ApiWrapper.parseAddress(walletAddress))
            .setContractAddress(ApiWrapper.parseAddress(tx?.contractAddress ?:data.transactionAddress))
            .setData(ApiWrapper.parseHex(data.gasInfo.gasData))
    tx?.value?.let {
        it.toBigIntegerOrNull()?.let { triggerSmartContract.setCallValue(it.toLong()) }
    }
    val txExt = blockingStub.triggerConstantContract(triggerSmartContract.build())
    // The call is simulated once more, and the node's result message is shown to the user if the
    // simulation does not succeed.
    if (txExt.result.code != Response.TransactionReturn.response_code.SUCCESS) {
        throw UserFacingException(StringResource(R.string.s,txExt.result.message))
    }
    // The signed transaction is the one from the simulation, with the same fixed fee limit as the
    // estimates.
    val trx = signTransaction(
        TransactionBuilder(txExt.transaction).setFeeLimit(150000000L).build()
    )
    return broadcastTransaction(trx)
}

fun ApiWrapper.sendNative(data: TransactionDataItem): String {
    val walletAddress = this.keyPair.toBase58CheckAddress()
    // Only the first recipient is paid, and first() throws if detailsTo is empty.
    val walletTo = data.detailsTo.first().walletToValue
    val build: TransferContract = TransferContract.newBuilder()
        .setOwnerAddress(ApiWrapper.parseAddress(walletAddress))
        .setToAddress(ApiWrapper.parseAddress(walletTo))
        .setAmount(toBaseUnits(data.token.decimals, data.amount).toLong())
        .build()
    val trx = createTransactionExtention(build, Chain.Transaction.Contract.ContractType.TransferContract)
    return broadcastTransaction(signTransaction(trx))
}
