/*
 * Defines the operations a chain implementation supplies: deriving wallets from a seed or private
 * key, reading balances and allowances, estimating gas for sends, swaps, bridges and approvals,
 * signing, broadcasting, and exposing a locally stored transaction history as flows.
 * ProtocolManager sends each call to its Erc20, Trc20 or Bep20 instance, chosen by a ProtocolType.
 * That type comes from the network, the transaction or the detected address. updateGas is the only
 * member with a body, and it returns the requested gas unchanged.
 */
package com.veltero.app.protocols

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionType
import com.walletconnect.ProtocolOperationException
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal
import java.math.BigInteger

abstract class BaseProtocol {
    
    /**
     * Returns the private key, address and protocol type for the given account index under the
     * seed, bundled in CreateWalletData.
     */
    abstract suspend fun createWallet(seed: String, account: Int): CreateWalletData
    /**
     * The result may be null, so callers must handle a private key that yields no wallet.
     */
    abstract suspend fun createWalletByPrivateKey(privateKey: String): CreateWalletData?
    abstract fun createWalletList(seed: String, count: Int): List<String>
    
    abstract suspend fun getWalletAddress(seed: String, index: Int): String
    
    
    abstract suspend fun getTransactionSpeedUpGasInfo(data: TransactionDaoEntity): GasInfo
    /**
     * Nullable, so callers must treat a missing allowance separately from a zero allowance.
     */
    abstract suspend fun getAllowance(walletAddress: String, network: BalanceNetworkEntity, token: BalanceTokenEntity): BigDecimal?
    abstract suspend fun getApproveData(walletAddress: String, network: BalanceNetworkEntity, token: BalanceTokenEntity, type: TransactionType, limit: BigDecimal): TransactionDataItem
    abstract suspend fun getApproveTransactions(walletAddress: String): Flow<List<TransactionDaoEntity>>
    /**
     * The map is keyed by String. Note that ProtocolManager.getBalance takes these same arguments
     * in a different order.
     */
    abstract suspend fun getBalance(networkRpcs: List<String>, walletAddress: String, searchWalletAddress: String, tokenAddresses: List<String>): Map<String, BigInteger>
    abstract suspend fun getBridgeGasInfo(walletAddress: String, network: BalanceNetworkEntity, sourceNetwork: BridgeNetworkEntity, token: BridgeTokenEntity, recipientAddress: String, amountWei: BigInteger, orderUuid: String?): GasInfo
    /**
     * The annotation only declares the exception for Java callers. Kotlin does not force callers
     * to catch ProtocolOperationException.
     */
    @Throws(ProtocolOperationException::class)
    abstract suspend fun getCustomToken(walletAddress: String, network: BalanceNetworkEntity, tokenAddress: String): AvailableTokenEntity?
    abstract fun getHistory(walletAddress: String): Flow<List<TransactionDaoEntity>>
    /**
     * swapObject may be null, and ProtocolManager passes null when its caller omits it.
     */
    abstract suspend fun getMaxCommission(walletAddress: String, network: BalanceNetworkEntity, swapObject: SwapObject?): BigDecimal
    abstract suspend fun getSendGasInfo(walletAddress: String, network: BalanceNetworkEntity, tokenAddress: String, recipientAddress: String, amountWei: BigInteger): GasInfo
    abstract suspend fun getSharePrivateKey(walletAddress: String): String?
    abstract suspend fun getSwapGasInfo(walletAddress: String, network: BalanceNetworkEntity, swap1InchEntity: SwapObject): GasInfo
    abstract suspend fun getTransaction(walletAddress: String, hash: String): TransactionDaoEntity?
    abstract suspend fun getTransactionFlow(walletAddress: String, hash: String): Flow<TransactionDaoEntity?>
    abstract suspend fun saveTransaction(walletAddress: String, data: TransactionDaoEntity)
    /**
     * One overload sends a new TransactionDataItem. The other below sends an already stored
     * TransactionDaoEntity.
     */
    @Throws(ProtocolOperationException::class)
    abstract suspend fun sendTransaction(data: TransactionDataItem): String
    abstract suspend fun sendTransaction(data: TransactionDaoEntity): String
    abstract suspend fun signMessage(address: String, message: String): String
    /**
     * The default accepts newGasInfo as is, and implementations may override it to adjust or
     * reject the change.
     */
    @Throws(ProtocolOperationException::class)
    open suspend fun updateGas(data: TransactionDataItem, newGasInfo: GasInfo): GasInfo = newGasInfo
    /**
     * Takes a list of networks, so one call can refresh history across several networks for the
     * same address.
     */
    abstract suspend fun updateHistory(walletAddress: String, network: List<BalanceNetworkEntity>)
    abstract suspend fun updateTransaction(data: TransactionDaoEntity): TransactionDaoEntity?
}
