/*
 * Builds and signs Bitcoin transactions with bitcoinj and returns their hex, fee rate and virtual
 * size as gas info. Each path starts from an empty version 2 transaction and adds the recipient
 * output. It then adds unspent outputs, fetched through the Electrum request manager, until they
 * cover the amount plus the fee, and may add a change output back to the wallet. Last, it signs
 * every input again and verifies the result. The manager's stored fee rate and unspent set are
 * shared between calls, so a cached build reuses what an earlier fresh build stored; outputs must
 * exist before inputs are chosen, and signing must come last.
 */
package com.veltero.app.protocols.bitcoin

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.wallet.R
import com.walletconnect.UserFacingException
import com.walletconnect.StringResource
import com.walletconnect.WalletRepository2
import org.bitcoinj.core.Address
import org.bitcoinj.core.Coin
import org.bitcoinj.core.Context
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionConfidence
import org.bitcoinj.core.TransactionOutput
import org.bitcoinj.core.TransactionWitness
import org.bitcoinj.core.Utils
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.script.ScriptBuilder
import org.bitcoinj.script.ScriptError
import org.bitcoinj.script.ScriptException
import org.bitcoinj.script.ScriptPattern
import java.math.BigDecimal
import java.math.BigInteger
import com.walletconnect.toBaseUnits

/**
 * Holds the Electrum manager, whose last fee and last unspent set act as a cache across calls, and
 * the repository that supplies the wallet's private key string.
 */
class SendBep(
    private val electrumRequestManager: ElectrumRequestManager,
    private val accountRepository: WalletRepository2,
) {
    /**
     * Builds a fresh payment of amountWei satoshis and reports its hex, fee rate and vsize; a
     * missing key, fee rate or unspent data throws UserFacingException.
     */
    suspend fun getSendGasInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        recipientAddress: String,
        amountWei: BigInteger,
        useCache: Boolean = false
    ): GasInfo {
        val walletKey = accountRepository.getPrivateKey(walletAddress)
            ?: throw UserFacingException(StringResource(R.string.wallet_not_found))
        // Falls back to the wallet address alone when no address list is derived from the key;
        // this list decides which unspents are fetched.
        val addresses =
            BitcoinUtils.getAddresses(walletKey) ?: listOf(walletAddress)
        val amount = Coin.valueOf(amountWei.toLong())
            ?: throw UserFacingException(StringResource(R.string.error_amount))
        val networkParameters: MainNetParams = MainNetParams.get()
        val lastFee = electrumRequestManager.getLastFee()
        // With useCache and a stored rate, no request is made; otherwise the rate is refreshed
        // from the network's RPCs and read back, and a result that is still null throws
        // error_data.
        val feeRate = (if (useCache && lastFee != null) {
            lastFee
        } else {
            electrumRequestManager.updateFee(network.rpcs)
            electrumRequestManager.getLastFee()
        }) ?: throw UserFacingException(StringResource(R.string.error_data))
        val sTx = Transaction(networkParameters)
        val sigWalletKey = BitcoinUtils.getEcKey(walletKey)
        sTx.setVersion(2)
        // The recipient output goes first so that the vsize measured while selecting inputs
        // already includes it.
        addOutputs(sTx, networkParameters, amount, recipientAddress)
        addInputs(
            addresses,
            sigWalletKey,
            network.rpcs,
            networkParameters,
            sTx,
            amountWei,
            walletAddress,
            feeRate,
            useCache
        )
        // Signatures made while inputs were added predate any change output, and SIGHASH_ALL
        // covers every output, so all inputs are signed again over the final outputs.
        signInputs(walletKey, networkParameters, sTx)
        sTx.verify()
        // Confidence source and purpose are bitcoinj's local metadata and do not change the hex
        // returned below.
        sTx.getConfidence(Context.getOrCreate(networkParameters)).source = TransactionConfidence.Source.SELF
        sTx.purpose = Transaction.Purpose.USER_PAYMENT
        return GasInfo.Bep20(
            gasData = sTx.toHexString(),
            feeRate = BigInteger.valueOf(feeRate),
            feeSize = sTx.vsize.toLong()
        )
    }

    /**
     * Sizes a transaction that spends the whole native balance back to the same wallet, always
     * with fresh fee and unspent data, and returns the resulting gasAmount.
     */
    suspend fun getSendMaxGasInfo(
        walletAddress: String,
        network: BalanceNetworkEntity
    ): BigDecimal {
        val amountWei = toBaseUnits(
            network.nativeToken.decimals,
            network.nativeToken.tokenBalance
        )
        val gasInfo = getSendGasInfo(
            walletAddress = walletAddress,
            network = network,
            recipientAddress = walletAddress,
            amountWei = amountWei,
            useCache = false
        )
        return gasInfo.gasAmount
    }

    /**
     * Rebuilds an earlier transaction for the item's amount and recipient, reusing the earlier fee
     * rate and, when one exists, the cached unspent set.
     */
    suspend fun updateGasInfo(
        transactionDataItem: TransactionDataItem,
        gasInfo: GasInfo.Bep20
    ): GasInfo.Bep20 {
        val walletKey =
            accountRepository.getPrivateKey(transactionDataItem.walletAddress)
                ?: throw UserFacingException(StringResource(R.string.wallet_not_found))
        val addresses =
            BitcoinUtils.getAddresses(walletKey) ?: listOf(transactionDataItem.walletAddress)
        val networkParameters: MainNetParams = MainNetParams.get()
        // Parsing the old hex and then clearing its inputs and outputs keeps fields such as
        // lockTime from it, while the version is reset to 2.
        val sTx = Transaction(networkParameters, Utils.HEX.decode(gasInfo.gasData))
        sTx.clearInputs()
        sTx.clearOutputs()
        sTx.setVersion(2)
        // bitcoin amounts have 8 decimals
        val amount = Coin.valueOf(
            toBaseUnits(
                8,
                transactionDataItem.amount
            ).toLong()
        )
        addOutputs(
            sTx,
            networkParameters,
            amount,
            transactionDataItem.transactionAddress!!
        )
        val sigWalletKey = BitcoinUtils.getEcKey(walletKey)
        // Input selection targets transactionValue, or zero when it is null, rather than the
        // amount placed in the output above.
        addInputs(
            addresses,
            sigWalletKey,
            transactionDataItem.network.rpcs,
            networkParameters,
            sTx,
            transactionDataItem.transactionValue ?: BigInteger.ZERO,
            transactionDataItem.walletAddress,
            gasInfo.feeRate.toLong(),
            true
        )
        signInputs(walletKey, networkParameters, sTx)
        sTx.verify()
        sTx.getConfidence(Context.getOrCreate(networkParameters)).source = TransactionConfidence.Source.SELF
        sTx.purpose = Transaction.Purpose.USER_PAYMENT
        return GasInfo.Bep20(
            gasData = sTx.toHexString(),
            feeRate = gasInfo.feeRate,
            feeSize = sTx.vsize.toLong()
        )
    }

    /**
     * Appends signed inputs in the order the unspent list gives them, until their sum strictly
     * exceeds the amount plus the estimated fee, then may add change; if the list runs out first,
     * the loop ends with every matching unspent added.
     */
    private suspend fun addInputs(
        addresses: List<String>,
        sigWalletKey: ECKey,
        rpcs: List<String>,
        networkParameters: MainNetParams,
        sTx: Transaction,
        amountWei: BigInteger,
        walletAddress: String,
        feeRate: Long,
        useCache: Boolean = false
    ) {
        val key = ECKey.fromPrivate(sigWalletKey.privKey)
        val lastUnspent = electrumRequestManager.getLastUnspent()
        // The cached set is used only when useCache is set and one exists. Otherwise it is
        // refreshed, and a set still missing throws error_data.
        if (!useCache || lastUnspent == null) {
            electrumRequestManager.updateUnspent(rpcs, addresses)
        }
        val unspentData = electrumRequestManager.getLastUnspent()?.unspent
            ?: throw UserFacingException(StringResource(R.string.error_data))
        val unspentTransactions =
            electrumRequestManager.getLastUnspent()?.unspentTransactions
                ?: throw UserFacingException(StringResource(R.string.error_data))
        for (unspent in unspentData) {
            // Unspents whose parent transaction is not in the fetched set are skipped, because the
            // spent output can only be read from that hex.
            val transaction =
                unspentTransactions.firstOrNull { it.txId == unspent.txHash } ?: continue
            // The parent is parsed and its output at txPos taken, giving the value and script this
            // input spends.
            val outPoint = Transaction(networkParameters, Utils.HEX.decode(transaction.hex))
                .outputs[unspent.txPos.toInt()]
            // A signed input makes vsize include the signature bytes, so the fee below grows with
            // each input added.
            sTx.addSignedInput(outPoint, key)
            val inputSum = sTx.inputSum
            // fee estimate leaves room for a change output
            val fee = (sTx.vsize + 32).toLong() * feeRate
            // Example: vsize 141 and feeRate 10 give a fee of (141 + 32) * 10 = 1730, and sending
            // 50000 from a 60000 input passes since 60000 > 51730; an exactly equal sum keeps
            // adding inputs.
            if (inputSum > Coin.valueOf(amountWei.toLong() + fee)) {
                // Continuing the example, change = 60000 - 1730 - 50000 = 8270, which is above 294
                // and becomes an output.
                val change = inputSum.toSat() - fee - amountWei.toLong()
                // change at or below the dust threshold is left to the fee
                if (change > 294L) {
                    // Change is paid to walletAddress itself, not to another address from the
                    // list.
                    val address = Address.fromString(networkParameters, walletAddress)
                    val value = Coin.valueOf(change)
                    val dust = TransactionOutput(networkParameters, null, value, address)
                    sTx.addOutput(dust)
                }
                // Stopping here leaves the remaining unspents unused.
                break
            }
        }
    }

    /**
     * The recipient is parsed for mainnet, so a malformed or wrong-network address makes
     * Address.fromString throw before any input is chosen.
     */
    private fun addOutputs(
        sTx: Transaction,
        networkParameters: MainNetParams,
        amount: Coin,
        recipientAddress: String
    ) {
        val recipientAddressObj = Address.fromString(networkParameters, recipientAddress)
        val output = TransactionOutput(networkParameters, null, amount, recipientAddressObj)
        sTx.addOutput(output)
    }

    /**
     * Signs each input with the key mapped to the address of the output it spends, choosing the
     * script form from that output's pattern; any other output type throws ScriptException.
     */
    fun signInputs(privateKey: String, netParams: MainNetParams, sTx: Transaction) {
        val addToPrivate = BitcoinUtils.getMap(privateKey)
        for ((i, input) in sTx.inputs.withIndex()) {
            val sigHash = Transaction.SigHash.ALL
            // connectedOutput is set for inputs added from full outputs, as addInputs adds them.
            val scriptPubKey = input.connectedOutput!!.scriptPubKey
            val key =
                addToPrivate[scriptPubKey.getToAddress(netParams).toString()]

            if (ScriptPattern.isP2PK(scriptPubKey)) {
                val signature = sTx.calculateSignature(i, key, scriptPubKey, sigHash, false)
                input.scriptSig = ScriptBuilder.createInputScript(signature)
                input.witness = null
            } else if (ScriptPattern.isP2PKH(scriptPubKey)) {
                val signature = sTx.calculateSignature(i, key, scriptPubKey, sigHash, false)
                input.scriptSig = ScriptBuilder.createInputScript(signature, key)
                input.witness = null
            } else if (ScriptPattern.isP2WPKH(scriptPubKey)) {
                // For P2WPKH the signed script code is the key's P2PKH script, and the signature
                // commits to the input's value.
                val scriptCode = ScriptBuilder.createP2PKHOutputScript(key)
                val signature =
                    sTx.calculateWitnessSignature(
                        i,
                        key,
                        scriptCode,
                        input.value,
                        sigHash,
                        false
                    )
                // Segwit inputs carry an empty scriptSig and put the signature and public key in
                // the witness; the legacy branches clear the witness instead.
                input.scriptSig = ScriptBuilder.createEmpty()
                input.witness = TransactionWitness.redeemP2WPKH(signature, key)
            } else {
                throw ScriptException(
                    ScriptError.SCRIPT_ERR_UNKNOWN_ERROR,
                    "Don't know how to sign for this kind of scriptPubKey: $scriptPubKey"
                )
            }
        }
    }
}
