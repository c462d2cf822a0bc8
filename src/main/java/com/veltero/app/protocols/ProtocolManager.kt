/*
 * Routes every wallet and transaction request to one of three injected implementations, so callers
 * never choose Erc20, Trc20 or Bep20 themselves. The target comes from one of three places: an
 * explicit ProtocolType argument, the type carried by a network or transaction object, or, when
 * only an address is given, ProtocolDetector.detectProtocol on that address. getProtocol does the
 * lookup for every route except getTransactionDeleteGasInfo, which matches on the GasInfo subclass
 * instead. The manager keeps no state beyond the three constructor arguments.
 */
package com.veltero.app.protocols

import android.content.res.Resources
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.protocols.bitcoin.Bep20
import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.protocols.tron.Trc20
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionType
import com.walletconnect.ProtocolDetector
import com.walletconnect.ProtocolOperationException
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal
import java.math.BigInteger

class ProtocolManager(private val erc20: Erc20, private val trc20: Trc20, private val bep20: Bep20) {
    
    @Throws(ProtocolOperationException::class)
    suspend fun sendTransaction(data: TransactionDataItem): String {
        // A new request is routed by data.type.
        return getProtocol(data.type).sendTransaction(data)
    }
    
    suspend fun sendTransaction(data: TransactionDaoEntity): String {
        // A stored entity is routed by its own typeProtocol field instead.
        return getProtocol(data.typeProtocol).sendTransaction(data)
    }
    
    /**
     * Maps ERC20, TRC20 and BEP20 to erc20, trc20 and bep20. A request carrying UNKNOWN fails here
     * with Resources.NotFoundException before any protocol is reached. The when is used as an
     * expression over the enum, so adding a ProtocolType constant will not compile until a branch
     * is added here.
     */
    private fun getProtocol(type: ProtocolType) = when (type) {
        ProtocolType.ERC20 -> erc20
        ProtocolType.TRC20 -> trc20
        ProtocolType.BEP20 -> bep20
        ProtocolType.UNKNOWN -> throw Resources.NotFoundException("ProtocolType.UNKNOWN")
    }
    
    suspend fun createWallet(seed: String, type: ProtocolType, account: Int): CreateWalletData {
        val protocol = getProtocol(type)
        return protocol.createWallet(seed, account)
    }
    
    suspend fun createWalletByPrivateKey(privateKey: String, type: ProtocolType): CreateWalletData? {
        val protocol = getProtocol(type)
        return protocol.createWalletByPrivateKey(privateKey)
    }
    
    fun createWalletList(seed: String, protocolType: ProtocolType, count: Int): List<String> {
        val protocol = getProtocol(protocolType)
        return protocol.createWalletList(seed, count)
    }
    
    
    suspend fun getAllowance(walletAddress: String, network: BalanceNetworkEntity, token: BalanceTokenEntity): BigDecimal? {
        // The route follows network.type. For example, a network whose type is TRC20 sends this
        // call to trc20.
        return getProtocol(network.type).getAllowance(walletAddress, network, token)
    }
    
    suspend fun getApproveData(walletAddress: String, network: BalanceNetworkEntity, token: BalanceTokenEntity, type: TransactionType, limit: BigDecimal): TransactionDataItem {
        return getProtocol(network.type).getApproveData(walletAddress, network, token, type, limit)
    }
    
    suspend fun getApproveTransactions(walletAddress: String, typeProtocol: ProtocolType): Flow<List<TransactionDaoEntity>> {
        return getProtocol(typeProtocol).getApproveTransactions(walletAddress)
    }
    
    
    /**
     * The argument order differs from BaseProtocol.getBalance, and this method swaps
     * searchWalletAddress and tokenAddresses when forwarding. Callers must follow this signature,
     * not the protocol's.
     */
    suspend fun getBalance(type: ProtocolType, networkRpcs: List<String>, walletAddress: String, tokenAddresses: List<String>, searchWalletAddress: String): Map<String, BigInteger> {
        return getProtocol(type).getBalance(networkRpcs, walletAddress, searchWalletAddress, tokenAddresses)
    }
    
    suspend fun getBridgeGasInfo(walletAddress: String, network: BalanceNetworkEntity, sourceNetwork: BridgeNetworkEntity, token: BridgeTokenEntity, recipientAddress: String, amountWei: BigInteger, orderUuid: String?): GasInfo {
        return getProtocol(network.type).getBridgeGasInfo(walletAddress, network, sourceNetwork, token, recipientAddress, amountWei, orderUuid)
    }
    
    @Throws(ProtocolOperationException::class)
    suspend fun getCustomToken(walletAddress: String, network: BalanceNetworkEntity, tokenAddress: String): AvailableTokenEntity? {
        return getProtocol(network.type).getCustomToken(walletAddress, network, tokenAddress)
    }
    
    fun getHistory(walletAddress: String, protocol: ProtocolType): Flow<List<TransactionDaoEntity>> {
        return getProtocol(protocol).getHistory(walletAddress)
    }
    
    /**
     * swapObject defaults to null so callers can omit it. The result is passed straight through
     * from the protocol.
     */
    suspend fun getMaxCommission(walletAddress: String, network: BalanceNetworkEntity, swapObject: SwapObject? = null): BigDecimal? {
        return getProtocol(network.type).getMaxCommission(walletAddress, network, swapObject)
    }
    
    suspend fun getSendGasInfo(walletAddress: String, network: BalanceNetworkEntity, tokenAddress: String, recipientAddress: String, amountWei: BigInteger): GasInfo {
        return getProtocol(network.type).getSendGasInfo(walletAddress, network, tokenAddress, recipientAddress, amountWei)
    }
    
    /**
     * Returns null without calling any protocol when the address matches no known protocol.
     */
    suspend fun getSharePrivateKey(walletAddress: String): String? {
        val type = ProtocolDetector.detectProtocol(walletAddress) ?: return null
        return getProtocol(type).getSharePrivateKey(walletAddress)
    }
    
    suspend fun getSwapGasInfo(walletAddress: String, network: BalanceNetworkEntity, swap1InchEntity: SwapObject): GasInfo {
        return getProtocol(network.type).getSwapGasInfo(walletAddress, network, swap1InchEntity)
    }
    
    suspend fun getTransaction(wallet: String, protocol: ProtocolType, hash: String): TransactionDaoEntity? {
        return getProtocol(protocol).getTransaction(wallet, hash)
    }
    
    /**
     * Matches on the GasInfo subclass rather than a ProtocolType. It calls methods that
     * BaseProtocol does not declare, so it uses the concrete fields directly. The when has no else
     * branch, so GasInfo's subclasses are exactly these three. Only the Erc20 branch receives rpcs
     * and the existing gasInfo.
     */
    suspend fun getTransactionDeleteGasInfo(rpcs: List<String>, gasInfo: GasInfo): GasInfo {
        return when (gasInfo) {
            is GasInfo.Bep20 -> bep20.getTransactionDeleteGasInfo()
            is GasInfo.Erc20 -> erc20.getTransactionDeleteGasInfo(rpcs, gasInfo)
            is GasInfo.Trc20 -> trc20.getTransactionDeleteGasInfo()
        }
    }
    
    suspend fun getTransactionFlow(wallet: String, protocol: ProtocolType, hash: String): Flow<TransactionDaoEntity?> {
        return getProtocol(protocol).getTransactionFlow(wallet, hash)
    }
    
    suspend fun getTransactionSpeedUpGasInfo(data: TransactionDaoEntity): GasInfo {
        return getProtocol(data.typeProtocol).getTransactionSpeedUpGasInfo(data)
    }
    
    suspend fun getWalletAddress(seed: String, type: ProtocolType, index: Int): String {
        val protocol = getProtocol(type)
        return protocol.getWalletAddress(seed, index)
    }
    
    suspend fun saveTransaction(walletAddress: String, data: TransactionDaoEntity) {
        // walletAddress plays no part in routing, which uses data.typeProtocol.
        return getProtocol(data.typeProtocol).saveTransaction(walletAddress, data)
    }
    
    
    suspend fun signMessage(walletAddress: String, message: String): String {
        // ProtocolDetector must recognise the address; if it does not, !! throws
        // NullPointerException. getSharePrivateKey and updateHistory return early in that case
        // instead.
        val type = ProtocolDetector.detectProtocol(walletAddress)!!
        return getProtocol(type).signMessage(walletAddress, message)
    }
    
    @Throws(ProtocolOperationException::class)
    suspend fun updateGas(data: TransactionDataItem, newGasInfo: GasInfo): GasInfo {
        // Routes by the protocol detected from data.walletAddress rather than by data.type, with
        // the same !! requirement as signMessage.
        val type = ProtocolDetector.detectProtocol(data.walletAddress)!!
        return getProtocol(type).updateGas(data, newGasInfo)
    }
    
    suspend fun updateHistory(walletAddress: String, network: List<BalanceNetworkEntity>) {
        // An address that matches no protocol ends the call quietly, and no history is refreshed.
        val protocolType = ProtocolDetector.detectProtocol(walletAddress) ?: return
        getProtocol(protocolType).updateHistory(walletAddress, network)
    }
    
    suspend fun updateTransaction(data: TransactionDaoEntity): TransactionDaoEntity? {
        return getProtocol(data.typeProtocol).updateTransaction(data)
    }
}
