/*
 * Wraps a web3j client with helpers for an EVM wallet: reading gas price, nonce, gas estimates,
 * balances and token allowances, signing and sending raw transactions, and batching contract reads
 * through a multicall. A fixed address stands for the chain's native coin, and
 * isNativeTokenAddress steers getGasInfo and getAllowance away from ERC-20 calls for it.
 * getGasInfo gathers the gas limit, price and pending nonce that the send overloads later read
 * back from GasInfo.Erc20. getWorkerInfo builds three contract reads, aggregate packs them into
 * one eth_call, and the decoded outputs are mapped by position into a WorkerInfo.
 */
package com.veltero.app.protocols.etherium.web3j

import com.veltero.app.network.entity.WorkerInfo
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.wallet.R
import com.walletconnect.UserFacingException
import com.walletconnect.ResponseErrorException
import com.walletconnect.handleResponseError

import java.math.BigDecimal
import java.math.BigInteger

import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.contracts.eip20.generated.ERC20
import org.web3j.crypto.Credentials
import org.web3j.crypto.RawTransaction
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.RemoteFunctionCall
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.core.methods.response.TransactionReceipt
import org.web3j.tx.RawTransactionManager
import org.web3j.tx.gas.ContractGasProvider
import org.web3j.tx.gas.DefaultGasProvider
import org.web3j.tx.gas.StaticGasProvider
import org.web3j.utils.Numeric
import com.walletconnect.fromBaseUnits
import com.walletconnect.toBaseUnits

fun Web3j.getGasPrice(optimistic: Boolean = false): BigInteger {
    // Works in whole gwei: raises the price by 10% (at least one gwei) when optimistic,
    // otherwise by one gwei, then converts it back to wei.
    val oneGweiAsWei = 9
    // ethGasPrice is a blocking node call, and the reading is cut to a whole number before any
    // raise is applied.
    var gasPrice = fromBaseUnits(oneGweiAsWei, ethGasPrice().send().gasPrice).toBigInteger()
    val ratio = 11
    // For a 25-gwei reading, optimistic gives 275 / 10 = 27 gwei and plain gives 26. For 5 gwei,
    // 55 / 10 = 5 equals the input, so the one-gwei bump applies instead and gives 6.
    gasPrice = if (optimistic) {
        val n1 = gasPrice * ratio.toBigInteger()
        val n2 = n1.div(BigInteger.TEN)
        if (gasPrice == n2) {
            gasPrice.add(BigInteger.ONE)
        } else {
            n2
        }
    } else {
        gasPrice.add(BigInteger.ONE)
    }
    return gasPrice * BigInteger.TEN.pow(oneGweiAsWei)
}

/**
 * Counting at the pending block includes transactions still waiting in the mempool, so the result
 * is the next nonce after any queued sends.
 */
fun Web3j.getTransactionCount(walletAddress: String): BigInteger =
    ethGetTransactionCount(walletAddress, DefaultBlockParameterName.PENDING).send().transactionCount

fun Web3j.getGasLimit(address: String, addressTo: String, data: String): BigInteger {
    // The latest block supplies the gas cap for the estimate, and an all-zero block nonce is
    // passed as zero.
    val latestBlock =
        ethGetBlockByNumber(DefaultBlockParameterName.LATEST, false).send().block
    val transaction = Transaction.createFunctionCallTransaction(
        address,
        if (latestBlock.nonceRaw == "0x0000000000000000") Numeric.decodeQuantity("0x0") else latestBlock.nonce,
        getGasPrice(),
        latestBlock.gasLimit,
        addressTo,
        data
    )
    val estimatedGas = ethEstimateGas(transaction).send()
    // An error whose message mentions a failed low-level delegate call becomes a localized low-gas
    // error for the user; any other node error is rethrown with its message.
    if (estimatedGas.hasError()) {
        val errorMsg = estimatedGas.error.message
        when {
            errorMsg.contains("low-level delegate call failed") -> {
                throw UserFacingException(R.string.error_gas_low)
            }
            else -> throw ResponseErrorException(estimatedGas.error.message)
        }
    }
    // amountUsed holds the node's gas estimate, which is returned as the limit.
    return estimatedGas.amountUsed
}

/**
 * For the native-coin address the calldata is dropped and the limit is fixed at 21000, unless
 * fixNativeGasLimit is false; then the estimate runs against the wallet itself with the given
 * data. Tokens are estimated against their contract. The price is the non-optimistic one, and each
 * field is fetched with blocking node calls in the written order.
 */
fun Web3j.getGasInfo(
    walletAddress: String,
    contractAddress: String,
    gasData: String,
    fixNativeGasLimit: Boolean = true
) =
    GasInfo.Erc20(
        gasData = if (isNativeTokenAddress(contractAddress)) "" else gasData,
        gasLimit = if (fixNativeGasLimit && isNativeTokenAddress(contractAddress)) 21000.toBigInteger() else
            getGasLimit(
                walletAddress,
                if (isNativeTokenAddress(contractAddress)) walletAddress else contractAddress,
                gasData
            ),
        gasPriceInWei = getGasPrice(),
        nonce = getTransactionCount(walletAddress)
    )

@Throws(Exception::class)
fun Web3j.getAllowance(
    tokenContractAddress: String,
    tokenDecimals: Int,
    credentials: Credentials,
    walletAddress: String,
    address: String,
    gasProvider: StaticGasProvider
) =
    if (isNativeTokenAddress(tokenContractAddress)) {
        // The native coin has no allowance, so it reports Long.MAX_VALUE whole units converted to
        // base units with tokenDecimals instead of reading a contract.
        toBaseUnits(tokenDecimals, BigDecimal.valueOf(Long.MAX_VALUE))
    } else {
        // Reads the ERC-20 allowance that walletAddress granted to address; send() blocks and can
        // throw.
        ERC20.load(tokenContractAddress, this, credentials, gasProvider)
            .allowance(walletAddress, address).send()
    }


/**
 * Produces hex calldata for approve(spender, amount), resolving address through ENS first so that
 * a name can be given as the spender.
 */
private fun Web3j.encodeApproveData(address: String, amount: BigInteger): String {
    val ensResolvedSpenderAddress: String = EnsResolver(this).resolve(address)
    val approve = Function(
        "approve",
        listOf<Type<*>>(
            Address(ensResolvedSpenderAddress),
            Uint256(amount)
        ),
        listOf(object : TypeReference<Uint256>() {})
    )
    return FunctionEncoder.encode(approve)
}

/**
 * Reads the ERC-20 balanceOf for the wallet; the native coin is read through getEthBalance
 * instead.
 */
fun Web3j.getBalance(
    tokenAddress: String,
    walletAddress: String,
    credentials: Credentials,
    gas: ContractGasProvider
): BigInteger = ERC20.load(tokenAddress, this, credentials, gas).balanceOf(walletAddress).send()

fun Web3j.getEthBalance(address: String): BigInteger =
    ethGetBalance(address, DefaultBlockParameterName.LATEST).send().balance

/**
 * The chain id given to RawTransactionManager binds the signature to that network (EIP-155). The
 * gas fields come from a GasInfo.Erc20 filled by getGasInfo, and the cast throws
 * ClassCastException for any other GasInfo subtype.
 */
fun Web3j.send(credentials: Credentials, data: TransactionDataItem): String {
    with(data) {
        val transactionManager = RawTransactionManager(
            this@send,
            credentials,
            network.chainId as Long
        )
        // A negative nonce means it has to be fetched from the network.
        val nonce = (gasInfo as GasInfo.Erc20).nonce.let {
            if (it < BigInteger.ZERO)
                null
            else it
        } ?: getTransactionCount(credentials.address)

        val transaction = RawTransaction.createTransaction(
            nonce,
            (gasInfo as GasInfo.Erc20).gasPriceInWei,
            (gasInfo as GasInfo.Erc20).gasLimit,
            transactionAddress,
            // a token transfer carries no native value (the send builder leaves it null)
            transactionValue ?: BigInteger.ZERO,
            gasInfo.gasData
        )
        // On a node error, handleResponseError runs with the error and its message before the
        // transaction hash is read.
        return transactionManager.signAndSend(transaction).let {
            if (it.hasError()) {
                handleResponseError(it.error, it.error.message)
            }
            it.transactionHash
        }
    }
}


/**
 * Resends a stored transaction as recorded. The saved nonce is used as is, with no negative-nonce
 * lookup. The recipient is the walletToValue of the first transactionData entry, and first()
 * throws NoSuchElementException when that list is empty.
 */
fun Web3j.send(credentials: Credentials, data: TransactionDaoEntity): String {
    with(data) {
        val transactionManager = RawTransactionManager(
            this@send,
            credentials,
            networkChainId as Long
        )
        val transaction = RawTransaction.createTransaction(
            (gasInfo as GasInfo.Erc20).nonce,
            (gasInfo as GasInfo.Erc20).gasPriceInWei,
            (gasInfo as GasInfo.Erc20).gasLimit,
            transactionData.first().walletToValue,
            amountInWei,
            gasInfo.gasData
        )
        return transactionManager.signAndSend(transaction).let {
            if (it.hasError()) {
                handleResponseError(it.error, it.error.message)
            }
            it.transactionHash
        }
    }
}

// Packs all calls into one multicall request and decodes each returned result with its own function.
fun Web3j.aggregate(
    contract: MultiCallContract,
    calls: List<RemoteCall<*>>,
    instanceAddress: String? = null
): List<List<Type<*>>> {
    // Each call becomes a target and calldata pair; the hex from encodeFunctionCall is turned back
    // into raw bytes for the DynamicBytes field.
    val newCalls = calls.map {
        Call(it.to, DynamicBytes(Numeric.hexStringToByteArray(it.call.encodeFunctionCall())))
    }
    // The aggregate call is only built here for its encoding and decoder; it is never sent as a
    // transaction.
    val aggregate: RemoteFunctionCall<TransactionReceipt> = contract.aggregate(newCalls)
    // A read-only eth_call at the latest block, sent from and to instanceAddress, or the fixed
    // default address when none is given; the address of contract itself is not the target.
    val ethCall = ethCall(
        Transaction.createEthCallTransaction(
            instanceAddress
                ?: "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13",
            instanceAddress
                ?: "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13",
            aggregate.encodeFunctionCall()
        ), DefaultBlockParameterName.LATEST
    )
    val results = mutableListOf<List<Type<*>>>()
    // A reverted call throws a bare Exception with no message.
    ethCall.send().let { result ->
        if (!result.isReverted) {
            val decoded = aggregate.decodeFunctionResponse(result.value)
            // Only a two-element response is read, and its second element holds the return bytes
            // of each call; any other shape leaves returnData null and the result empty.
            val returnData = if (decoded.size == 2) {
                decoded[1] as DynamicArray<DynamicBytes>
            } else {
                null
            }
            // Each return blob is decoded with the decoder of the call at the same index. Entries
            // that are missing or decode to null are skipped, so the list can be shorter than
            // calls, and later entries then shift to lower positions.
            calls.indices.forEach { index ->
                val decodedOutPut =
                    returnData?.value?.get(index)?.let { byteArray ->
                        calls[index].call.decodeFunctionResponse(
                            Numeric.toHexString(byteArray.value)
                        )
                    }
                if (decodedOutPut != null) {
                    results.add(decodedOutPut)
                }
            }
        } else
            throw Exception()
    }
    return results
}

fun Web3j.getWorkerInfo(
    credentials: Credentials,
    instanceAddress: String,
    address: String = credentials.address

): WorkerInfo {
    // One MultiCallContract instance serves twice: as the aggregator whose function is encoded,
    // and as the source of the employees, pending and fines encodings aimed at instanceAddress. No
    // instanceAddress is passed to aggregate, so the batch goes to its default address.
    val contract = MultiCallContract(
        "0x2063d3c3b0fac6a5b17c01afaed5de9007ae5c34",
        this,
        credentials,
        DefaultGasProvider()
    )

    val calls: List<RemoteCall<*>> = listOf(
        RemoteCall(
            Address(instanceAddress),
            contract.employees(address)
        ),
        RemoteCall(
            Address(instanceAddress),
            contract.pending(address)
        ),
        RemoteCall(
            Address(instanceAddress),
            contract.fines(address)
        )
    )
    val result = aggregate(contract, calls)
    // Fields are read by position. From the employees output, index 0 is a String, 2 an amount, 1
    // an index into SalaryType (out of range gives null), and 3 and 4 are scaled by 1000, so
    // 1700000000 becomes 1700000000000. Pending and fines each give their first output. Any
    // missing or mistyped value becomes null through the safe casts.
    return WorkerInfo(
        address,
        result.getOrNull(0)?.getOrNull(0)?.value as? String,
        result.getOrNull(0)?.getOrNull(2)?.value as? BigInteger,
        (result.getOrNull(0)?.getOrNull(1)?.value as? BigInteger)?.let { SalaryType.values().getOrNull(it.toInt()) },
        (result.getOrNull(0)?.getOrNull(3)?.value as? BigInteger)?.let {
            it.toLong() * 1000
        },
        (result.getOrNull(0)?.getOrNull(4)?.value as? BigInteger)?.let {
            it.toLong() * 1000
        },
        result.getOrNull(1)?.getOrNull(0)?.value as? BigInteger,
        result.getOrNull(2)?.getOrNull(0)?.value as? BigInteger
    )
}

/**
 * An exact, case-sensitive string match, so the same address in another letter case is treated as
 * a token contract.
 */
fun isNativeTokenAddress(tokenAddress: String) =
    tokenAddress == "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13"
