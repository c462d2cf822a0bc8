/*
 * Backs a wallet protocol whose keys and addresses come from BitcoinUtils and whose balance reads
 * and broadcasts go through ElectrumRequestManager. A balance read loads the stored private key
 * and rebuilds a bitcoinj wallet from it. It then lets the Electrum manager request addresses
 * through the getAddresses extension. SendBep supplies fee estimates and gas updates, and
 * HistoryBep refreshes history. Stored transactions are read from and written to the Room
 * transaction DAO. A send needs the GasInfo.Bep20 that SendBep produces, because its gasData is
 * what gets broadcast over the network's RPC list.
 */
package com.veltero.app.protocols.bitcoin

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.protocols.BaseProtocol
import com.veltero.app.protocols.CreateWalletData
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionType
import com.veltero.wallet.R
import com.walletconnect.WalletRepository2
import com.walletconnect.StringResource
import com.walletconnect.UserFacingException

import java.math.BigDecimal
import java.math.BigInteger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class Bep20 (
    private val mainDatabase: MainDatabase,
    private val accountRepository: WalletRepository2,
    private val electrumRequestManager: ElectrumRequestManager,
    private val historyBep : HistoryBep,
    private val sendBep: SendBep
) : BaseProtocol() {
    override suspend fun createWallet(seed: String, account: Int): CreateWalletData {
        // The account index is dropped, so every account number for one seed yields the same key
        // and address.
        return createWallet(null, seed)
    }

    override suspend fun getAllowance(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity
    ): BigDecimal? {
        // Returns null instead of an allowance amount, so callers must handle a missing value.
        return null
    }

    override suspend fun getApproveData(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
        type: TransactionType,
        limit: BigDecimal,
    ): TransactionDataItem {
        // Approval data cannot be built here, so callers always get a user-facing error.
        throw UserFacingException(StringResource(R.string.error_data))
    }

    override suspend fun getApproveTransactions(walletAddress: String): Flow<List<TransactionDaoEntity>> {
        return flowOf(emptyList())
    }

    override suspend fun getBalance(
        networkRpcs: List<String>,
        walletAddress: String,
        searchWalletAddress: String,
        tokenAddresses: List<String>
    ): Map<String, BigInteger> {
        // The key is read from accountDao, while getSharePrivateKey and signMessage read it
        // through accountRepository.
        val privateKey = mainDatabase.accountDao.getPrivateKey(walletAddress)
        if (privateKey == null) {
            // Without a stored key, the map is keyed by the wallet address rather than by
            // tokenAddresses.
            return mapOf(walletAddress to BigInteger.ZERO)
        }
        val wallet = BitcoinUtils.getWalletByPrivate(privateKey)
        // The lambda lets the Electrum manager ask for the address at a given change flag and
        // index, and a null total becomes zero.
        val balance = electrumRequestManager.getBalance(networkRpcs) { isChange, index ->
            wallet.getAddresses(privateKey, isChange, index)
        } ?: BigInteger.ZERO
        // Only the Bitcoin token address is supported
        return tokenAddresses.associateWith { contractAddress ->
            if (contractAddress == "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13") {
                balance
            } else {
                // One unsupported address aborts the whole result instead of being skipped.
                throw UserFacingException(StringResource(R.string.only_bitcoin_supported))
            }
        }
    }

    override suspend fun getBridgeGasInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        sourceNetwork: BridgeNetworkEntity,
        token: BridgeTokenEntity,
        recipientAddress: String,
        amountWei: BigInteger,
        orderUuid: String?
    ): GasInfo {
        // Bridge fees are priced as a plain send to the recipient, and sourceNetwork and orderUuid
        // are not used.
        return getSendGasInfo(
            walletAddress,
            network,
            token.address,
            recipientAddress,
            amountWei
        )
    }

    override suspend fun getCustomToken(
        walletAddress: String,
        network: BalanceNetworkEntity,
        tokenAddress: String
    ): AvailableTokenEntity {
        TODO("Not yet implemented")
    }

    override fun getHistory(walletAddress: String): Flow<List<TransactionDaoEntity>> {
        // Reads only the local table, which updateHistory fills.
        return mainDatabase.transactionDao.getTransactionsFlow(walletAddress)
    }

    override suspend fun getMaxCommission(
        walletAddress: String,
        network: BalanceNetworkEntity,
        swapObject: SwapObject?
    ): BigDecimal {
        // swapObject is not used, so the maximum is always the send maximum.
        return sendBep.getSendMaxGasInfo(walletAddress, network)
    }

    override suspend fun getSendGasInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        tokenAddress: String,
        recipientAddress: String,
        amountWei: BigInteger
    ): GasInfo {
        // tokenAddress is not forwarded to SendBep.
        return sendBep.getSendGasInfo(walletAddress, network, recipientAddress, amountWei)
    }

    override suspend fun getSharePrivateKey(walletAddress: String): String? {
        // Returns null when the repository holds no key for the address.
        return accountRepository.getPrivateKey(walletAddress)?.let { privateKey ->
            BitcoinUtils.getSharePrivateKey(privateKey)
        }
    }

    override suspend fun getSwapGasInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        swap1InchEntity: SwapObject
    ): GasInfo {
        TODO("Not yet implemented")
    }

    override suspend fun getTransaction(
        walletAddress: String,
        hash: String
    ): TransactionDaoEntity? {
        // The lookup uses the hash alone, and walletAddress is not used.
        return mainDatabase.transactionDao.getTransaction(hash)
    }

    fun getTransactionDeleteGasInfo(): GasInfo {
        TODO("Not yet implemented")
    }

    override suspend fun getTransactionFlow(
        walletAddress: String,
        hash: String
    ): Flow<TransactionDaoEntity> {
        return mainDatabase.transactionDao.getTransactionFlow(hash)
    }

    override suspend fun getTransactionSpeedUpGasInfo(
        data: TransactionDaoEntity
    ): GasInfo {
        TODO("Not yet implemented")
    }

    override suspend fun getWalletAddress(seed: String, index: Int): String {
        return ""
    }

    override fun createWalletList(seed: String, count: Int): List<String> {
        return emptyList()
    }

    override suspend fun saveTransaction(
        walletAddress: String,
        data: TransactionDaoEntity
    ) {
        // The row is inserted as given, and walletAddress is not used.
        mainDatabase.transactionDao.insert(data)
    }

    override suspend fun sendTransaction(data: TransactionDataItem): String {
        // The cast throws ClassCastException unless the gas info came from SendBep as
        // GasInfo.Bep20.
        val gasInfo = data.gasInfo as GasInfo.Bep20
        // A null result from send, meaning no transaction id, becomes a user-facing error.
        return electrumRequestManager.send(data.network.rpcs, gasInfo.gasData)
            ?: throw UserFacingException(StringResource(R.string.error_data))
    }

    override suspend fun sendTransaction(data: TransactionDaoEntity): String {
        TODO("Not yet implemented")
    }

    override suspend fun createWalletByPrivateKey(privateKey: String): CreateWalletData? {
        // Only 52-character keys are accepted, and any other length returns null instead of
        // throwing.
        if (privateKey.length == 52) {
            return createWallet(privateKey, null)
        }
        return null
    }

    private suspend fun createWallet(privateKey: String?, seed: String?): CreateWalletData {
        // When both arguments are given, the seed decides the address; when both are null, a
        // user-facing error is thrown.
        val walletAddress = seed?.let { BitcoinUtils.geAddressBySeed(it) }
            ?: privateKey?.let { BitcoinUtils.getAddress(it) }
            ?: throw UserFacingException(StringResource(R.string.error_create_wallet))
        // A given private key is stored as-is, otherwise the key is derived from the seed.
        val walletPrivateKey = privateKey ?: seed?.let { BitcoinUtils.getPrivateBySeed(it) }
        ?: throw UserFacingException(StringResource(R.string.error_create_wallet))
        return CreateWalletData(walletPrivateKey, walletAddress, ProtocolType.BEP20)
    }

    override suspend fun signMessage(
        address: String,
        message: String
    ): String {
        // A missing key becomes wallet_not_found rather than a null signature.
        val privateKey = accountRepository.getPrivateKey(address)
            ?: throw UserFacingException(StringResource(R.string.wallet_not_found))
        return BitcoinUtils.signMessage(privateKey, message)
    }

    override suspend fun updateGas(
        data: TransactionDataItem,
        newGasInfo: GasInfo
    ): GasInfo {
        // newGasInfo must be a GasInfo.Bep20, or the cast throws.
        return sendBep.updateGasInfo(data, newGasInfo as GasInfo.Bep20)
    }

    override suspend fun updateHistory(walletAddress: String, network: List<BalanceNetworkEntity>) {
        historyBep.updateHistory(walletAddress, network)
    }

    override suspend fun updateTransaction(
        data: TransactionDaoEntity
    ): TransactionDaoEntity {
        // Returns the entity unchanged without any network lookup.
        return data
    }
}
