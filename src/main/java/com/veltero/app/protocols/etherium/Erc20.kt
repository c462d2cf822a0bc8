/*
 * Derives Ethereum-style accounts from a mnemonic or raw key, signs messages, and forwards
 * balance, gas, send, swap, approve and bridge work to web3j helpers through Web3jConnectManager,
 * passing the network's RPC list each time. Transaction history lives in the Room transaction DAO:
 * send results are stored by saveTransaction, refreshed by updateTransaction and read back as
 * flows. Every signing or sending path first resolves Credentials from the wallet repository's
 * stored private key via getCredentials. Allowance and spender lookups go to the 1inch API rather
 * than to a node.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.Swap1InchApi
import com.veltero.app.network.entity.WorkerInfo
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.network.entity.swap.Swap1InchEntity
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.BaseProtocol
import com.veltero.app.protocols.CreateWalletData
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.protocols.etherium.web3j.getWorkerInfo
import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionType
import com.walletconnect.WalletRepository2
import com.walletconnect.toChecksumAddress

import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger

import kotlin.jvm.optionals.getOrNull

import kotlinx.coroutines.flow.Flow

import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Credentials
import org.web3j.crypto.MnemonicUtils
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.utils.Numeric
import com.walletconnect.fromBaseUnits

/**
 * Erc20 is the BaseProtocol implementation that CreateWalletData tags as ProtocolType.ERC20; it
 * keeps no state of its own beyond the four injected collaborators.
 */
class Erc20(
    private val web3jConnectManager: Web3jConnectManager,
    private val accountRepository: WalletRepository2,
    private val mainDatabase: MainDatabase,
    private val swap1InchApi: Swap1InchApi,
) : BaseProtocol() {

    /**
     * Reproduces the address that createWallet would produce for the same seed and index, without
     * exposing the key.
     */
    override suspend fun getWalletAddress(seed: String, index: Int): String {
        val masterKeypair = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(seed, null))
        // The path is m/44'/60'/0'/0/index, the BIP-44 path for coin type 60, so index 3 gives the
        // fourth address of the first account.
        val path = intArrayOf(44 or Bip32ECKeyPair.HARDENED_BIT, 60 or Bip32ECKeyPair.HARDENED_BIT,
            Bip32ECKeyPair.HARDENED_BIT, 0, index)
        val derivedKeypair = Bip32ECKeyPair.deriveKeyPair(masterKeypair, path)
        val credentials = Credentials.create(derivedKeypair)
        return credentials.address.toChecksumAddress()
    }

    /**
     * Returns null unless the key is exactly 64 characters, i.e. 32 bytes written as hex with no
     * 0x prefix.
     */
    override suspend fun createWalletByPrivateKey(privateKey: String): CreateWalletData? {
        if (privateKey.length != 64) return null
        val credentials = Credentials.create(privateKey)
        // BigInteger.toString(16) writes no leading zeros, so a key whose first byte is zero is
        // stored with fewer than 64 characters.
        val strHex = credentials.ecKeyPair.privateKey.toString(16)
        val wallet = credentials.address.toChecksumAddress()
        return CreateWalletData(strHex, wallet, ProtocolType.ERC20)
    }

    /**
     * Same derivation as getWalletAddress, but also returns the private key in hex with the
     * checksummed address.
     */
    override suspend fun createWallet(seed: String, account: Int): CreateWalletData {
        val masterKeypair = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(seed, null))
        val path = intArrayOf(
            44 or Bip32ECKeyPair.HARDENED_BIT, 60 or Bip32ECKeyPair.HARDENED_BIT,
            Bip32ECKeyPair.HARDENED_BIT, 0, account
        )
        val derivedKeypair = Bip32ECKeyPair.deriveKeyPair(masterKeypair, path)
        val credentials = Credentials.create(derivedKeypair)
        val strHex = credentials.ecKeyPair.privateKey.toString(16)
        val wallet = credentials.address.toChecksumAddress()
        return CreateWalletData(strHex, wallet, ProtocolType.ERC20)
    }

    /**
     * The master key is derived once and reused for each child, since seed stretching is the
     * expensive step.
     */
    override fun createWalletList(seed: String, count: Int): List<String> {
        val masterKeypair = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(seed, null))
        val result = mutableListOf<String>()
        // The range is inclusive, so count = 5 yields six addresses, for indices 0 through 5.
        for (i in 0..count) {
            val path = intArrayOf(
                44 or Bip32ECKeyPair.HARDENED_BIT, 60 or Bip32ECKeyPair.HARDENED_BIT,
                Bip32ECKeyPair.HARDENED_BIT, 0, i
            )
            val derivedKeypair = Bip32ECKeyPair.deriveKeyPair(masterKeypair, path)
            val credentials = Credentials.create(derivedKeypair)
            val wallet = credentials.address.toChecksumAddress()
            result.add(wallet)
        }
        return result
    }

    override fun getHistory(walletAddress: String): Flow<List<TransactionDaoEntity>> {
        return mainDatabase.transactionDao.getTransactionsFlow(walletAddress)
    }

    /**
     * The lookup uses only the hash; walletAddress does not take part.
     */
    override suspend fun getTransaction(walletAddress: String, hash: String): TransactionDaoEntity? {
        return mainDatabase.transactionDao.getTransaction(hash)
    }

    override suspend fun getTransactionFlow(walletAddress: String, hash: String): Flow<TransactionDaoEntity?> {
        return mainDatabase.transactionDao.getTransactionFlow(hash)
    }

    /**
     * Any failure, including a cast or RPC error, returns the input unchanged, so callers always
     * get an entity back.
     */
    override suspend fun updateTransaction(data: TransactionDaoEntity): TransactionDaoEntity {
        try {
            // The cast precedes the isFinal check, so a non-Erc20 gasInfo is caught below even for
            // final transactions.
            val gasInfo = data.gasInfo as GasInfo.Erc20
            if (data.isFinal()) return data
            val response = web3jConnectManager.get(data.networkRpcs) {
                it.getTransaction(data)
            }
            val receipt = web3jConnectManager.get(data.networkRpcs) {
                it.getTransactionReceipt(data)
            }

            // The receipt status replaces typeEth only when a receipt exists; the nonce falls back
            // to the stored one, but gasUsed is taken from the receipt as is and becomes null when
            // there is none.
            return data.copy(
                typeEth = receipt?.status ?: data.typeEth,
                gasInfo = gasInfo.copy(
                    nonce = response?.nonce ?: (data.gasInfo as GasInfo.Erc20).nonce,
                    gasUsed = receipt?.gasUsed
                ),
                updateTime = System.currentTimeMillis(),
                lastStatus = data.lastStatus
            )
        } catch (_: Throwable) {
            return data
        }
    }


    override suspend fun updateHistory(walletAddress: String, network: List<BalanceNetworkEntity>) {
    }

    /**
     * Credentials come from walletAddress while searchWalletAddress is passed alongside, and
     * fetchBalances returns a map keyed by token address.
     */
    override suspend fun getBalance(
        networkRpcs: List<String>,
        walletAddress: String,
        searchWalletAddress: String,
        tokenAddresses: List<String>
    ): Map<String, BigInteger> {
        val credentials = getCredentials(walletAddress)
        return web3jConnectManager.getNotNull(networkRpcs) {
            val balances = tokenAddresses.fetchBalances(it, credentials, searchWalletAddress, walletAddress)
            balances
        }
    }

    override suspend fun getSendGasInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        tokenAddress: String,
        recipientAddress: String,
        amountWei: BigInteger
    ): GasInfo.Erc20 {
        return web3jConnectManager.getNotNull(network.rpcs) {
            val balances = it.getSendGasInfoForErc20(recipientAddress, amountWei, walletAddress, tokenAddress, network)
            balances
        }
    }

    /**
     * Asks the node for gas figures for replacing the transaction described by gasInfo, using the
     * same getNotNull route as the other estimates.
     */
    suspend fun getTransactionDeleteGasInfo(rpcs: List<String>, gasInfo: GasInfo.Erc20): GasInfo {
        return web3jConnectManager.getNotNull(rpcs) {
            it.getTransactionDeleteGasInfoForErc20(gasInfo)
        }
    }

    override suspend fun getSwapGasInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        swap1InchEntity: SwapObject
    ): GasInfo {
        // Only Swap1InchEntity is accepted; any other SwapObject throws ClassCastException here.
        val swap1InchEntity = swap1InchEntity as Swap1InchEntity
        return web3jConnectManager.getNotNull(network.rpcs) {
            it.getSwapGasInfoForErc20(walletAddress, swap1InchEntity)
        }
    }


    suspend fun getGasPrice(rpcs: List<String>): BigInteger {
        return web3jConnectManager.getNotNull(rpcs) {
            it.getGasPriceForErc20()
        }
    }

    /**
     * When no result comes back, returns a GasInfo.Erc20 built from an empty string and four zero
     * values instead of failing.
     */
    suspend fun getTransactionGasData(rpcs: List<String>, hash: String): GasInfo.Erc20 {
        return web3jConnectManager.get(rpcs) {
            it.getTransactionGasDataForErc20(hash)
        } ?: GasInfo.Erc20(
            "",
            BigInteger.ZERO,
            BigInteger.ZERO,
            BigInteger.ZERO,
            BigInteger.ZERO
        )
    }

    /**
     * Conflict marking runs first and inside runCatching, so its failure never prevents the insert
     * of data at the end.
     */
    override suspend fun saveTransaction(walletAddress: String, data: TransactionDaoEntity) {
        runCatching {
            if (data.isComplete()) {
                // mark other pending transactions with the same nonce as failed
                val gasInfo = data.gasInfo as GasInfo.Erc20
                // Selects this wallet's other transactions on the same network and chain that
                // share the completed transaction's nonce; a non-Erc20 gasInfo on any row throws
                // and stops the marking.
                mainDatabase.transactionDao.getTransactionsRuns()
                    .filter { it.walletKey == walletAddress }
                    .filter { it.networkCode == data.networkCode && it.networkChainId == data.networkChainId }
                    .filter { it.id != data.id }
                    .filter { (it.gasInfo as GasInfo.Erc20).nonce == gasInfo.nonce  }
                    .forEach {
                        // Rewrites each conflicting row as failed, with typeEth set to 0x0 to
                        // match a failed receipt status.
                        mainDatabase.transactionDao.insert(
                            it.copy(
                                typeEth = "0x0",
                                updateTime = System.currentTimeMillis(),
                                lastStatus = TransactionStatus.FAILED,
                            )
                        )
                    }
            }
        }
        // Inserted last, so the completed transaction's row is written after its competitors have
        // been marked.
        mainDatabase.transactionDao.insert(data)
    }

    override suspend fun getTransactionSpeedUpGasInfo(data: TransactionDaoEntity): GasInfo {
        return web3jConnectManager.getNotNull(data.networkRpcs) {
            it.getTransactionSpeedUpGasInfoForErc20(data)
        }
    }

    /**
     * Sends a freshly built transaction item, signing with the key stored for data.walletAddress.
     */
    override suspend fun sendTransaction(data: TransactionDataItem): String {
        val credentials = getCredentials(data.walletAddress)
        return web3jConnectManager.getNotNull(data.network.rpcs) {
            it.sendTransactionForErc20(credentials, data)
        }
    }

    /**
     * Re-sends a stored transaction, signing with the key for walletKey.
     */
    override suspend fun sendTransaction(data: TransactionDaoEntity): String {
        val credentials = getCredentials(data.walletKey)
        return web3jConnectManager.getNotNull(data.networkRpcs) {
            it.sendTransactionFromDaoForErc20(credentials, data)
        }
    }

    /**
     * signPrefixedMessage applies the Ethereum signed-message prefix before hashing, so the result
     * verifies as a personal_sign signature over the UTF-8 bytes.
     */
    override suspend fun signMessage(address: String, message: String): String {
        val bytes = message.toByteArray()
        val credentials = getCredentials(address)
        val signature: Sign.SignatureData = Sign.signPrefixedMessage(bytes, credentials.getEcKeyPair())
        // Packs the signature as r then s then v: bytes 0 to 31 hold r, 32 to 63 hold s and byte
        // 64 holds v, giving 130 hex digits after 0x.
        val concatenatedSignature = ByteArray(65)
        System.arraycopy(signature.r, 0, concatenatedSignature, 0, 32)
        System.arraycopy(signature.s, 0, concatenatedSignature, 32, 32)
        System.arraycopy(signature.v, 0, concatenatedSignature, 64, 1)

        return Numeric.toHexString(concatenatedSignature)
    }

    /**
     * Byte-array variant of signMessage that skips the string-to-bytes conversion.
     */
    suspend fun signMessage(address: String, message: ByteArray): String {
        val credentials = getCredentials(address)
        val signature: Sign.SignatureData = Sign.signPrefixedMessage(message, credentials.getEcKeyPair())
        val concatenatedSignature = ByteArray(65)
        System.arraycopy(signature.r, 0, concatenatedSignature, 0, 32)
        System.arraycopy(signature.s, 0, concatenatedSignature, 32, 32)
        System.arraycopy(signature.v, 0, concatenatedSignature, 64, 1)

        return Numeric.toHexString(concatenatedSignature)
    }

    /**
     * Signs EIP-712 typed data given as JSON; StructuredDataEncoder builds the final digest.
     */
    @Throws(IOException::class)
    suspend fun signTypedMessage(address: String, message: String): String {
        val encoder = StructuredDataEncoder(message)
        val bytes: ByteArray = encoder.hashStructuredData()
        val credentials = getCredentials(address)
        // needToHash is false because hashStructuredData already returns the digest to sign.
        val signature: Sign.SignatureData = Sign.signMessage(bytes, credentials.getEcKeyPair(), false)
        val concatenatedSignature = ByteArray(65)
        System.arraycopy(signature.r, 0, concatenatedSignature, 0, 32)
        System.arraycopy(signature.s, 0, concatenatedSignature, 32, 32)
        System.arraycopy(signature.v, 0, concatenatedSignature, 64, 1)

        return Numeric.toHexString(concatenatedSignature)
    }

    override suspend fun getCustomToken(
        walletAddress: String,
        network: BalanceNetworkEntity,
        tokenAddress: String
    ): AvailableTokenEntity {
        val credentials = getCredentials(walletAddress)
        return web3jConnectManager.getNotNull(network.rpcs) {
            fetchCustomToken(it, walletAddress, credentials, tokenAddress)
        }
    }

    /**
     * The 1inch API reports the allowance in base units, which fromBaseUnits scales by the token's
     * decimals.
     */
    override suspend fun getAllowance(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity
    ): BigDecimal {
        // Native coins need no approval, so Long.MAX_VALUE is returned to pass any allowance
        // comparison.
        if (token.isNative) return BigDecimal.valueOf(Long.MAX_VALUE)
        val allowance = swap1InchApi.getAllowance(network.chainId, token.address, walletAddress).allowance
        return fromBaseUnits(token.decimals, allowance)
    }

    /**
     * The 1inch router reported for the chain is the spender written into the approve transaction
     * built for limit.
     */
    override suspend fun getApproveData(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
        type: TransactionType,
        limit: BigDecimal
    ): TransactionDataItem {
        val spender = swap1InchApi.getSpender(network.chainId)
        return web3jConnectManager.getNotNull(network.rpcs) {
            buildApproveTransaction(it, token, limit, spender, walletAddress, network, type)
        }
    }

    override suspend fun getApproveTransactions(walletAddress: String): Flow<List<TransactionDaoEntity>> {
        return mainDatabase.transactionDao.getApproveTransactions(walletAddress)
    }

    /**
     * For a 1inch swap the fee is gas times gasPrice from its tx, e.g. 150000 gas at 20 gwei gives
     * 3,000,000,000,000,000 wei before conversion with the native token's decimals.
     */
    override suspend fun getMaxCommission(
        walletAddress: String,
        network: BalanceNetworkEntity,
        swapObject: SwapObject?
    ): BigDecimal {
        if (swapObject is Swap1InchEntity) {
            // If either gas or gasPrice is missing the commission is zero.
            return swapObject.tx.gasPrice?.let { swapObject.tx.gas?.times(it) }?.let { fromBaseUnits(network.nativeToken.decimals, it) } ?: BigDecimal.ZERO
        }
        // Without a 1inch swap, estimates a zero-value native send from the wallet to itself and
        // reports that estimate's gasAmount.
        val gasInfo = getSendGasInfo(walletAddress, network, network.nativeToken.address, walletAddress, BigInteger.ZERO)
        return gasInfo.gasAmount
    }

    /**
     * The address is checksummed before lookup, so callers may pass any letter case.
     */
    suspend fun getCredentials(walletAddress: String): Credentials {
        val privateKey = accountRepository.getPrivateKey(walletAddress.toChecksumAddress())
        return Credentials.create(privateKey)
    }

    /**
     * Unlike getCredentials, the address reaches the repository without checksum conversion.
     */
    override suspend fun getSharePrivateKey(walletAddress: String): String? {
        return accountRepository.getPrivateKey(walletAddress)
    }


    /**
     * Credentials are resolved inside the block handed to getNotNull, after an RPC connection has
     * been chosen.
     */
    suspend fun getWorkerInfo(
        network: BalanceNetworkEntity,
        walletAddress: String,
        instanceAddress: String
    ): WorkerInfo {
        return web3jConnectManager.getNotNull(network.rpcs) {
            web3j ->
            val credentials = getCredentials(walletAddress)
            web3j.getWorkerInfo(credentials, instanceAddress)
        }
    }

    /**
     * Chooses the estimate by route: direct source networks use the bridge contract helpers,
     * others a plain send to recipientAddress.
     */
    override suspend fun getBridgeGasInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        sourceNetwork: BridgeNetworkEntity,
        token: BridgeTokenEntity,
        recipientAddress: String,
        amountWei: BigInteger,
        orderUuid: String?
    ): GasInfo {
        // For direct routes a native token goes through the order-based helper with orderUuid as
        // given, while other tokens go through the token-based helper with a null orderUuid
        // replaced by an empty string.
        return if (sourceNetwork.isDirect()) {
            if (token.isNative) {
                web3jConnectManager.getNotNull(network.rpcs) {
                    it.fetchBridgeGasInfoByOrder(orderUuid, amountWei, sourceNetwork, walletAddress)
                }
            } else {
                web3jConnectManager.getNotNull(network.rpcs) {
                    it.fetchBridgeGasInfoByToken(sourceNetwork, amountWei, orderUuid ?: "", walletAddress, token)
                }
            }
        } else {
            // Non-direct bridges are priced as an ordinary transfer of amountWei of token.address.
            getSendGasInfo(walletAddress, network, token.address, recipientAddress, amountWei)
        }
    }
}
