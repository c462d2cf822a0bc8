/*
 * Implements the wallet protocol for TRON and its TRC-20 tokens: key and address derivation from a
 * seed, balances, allowances, fee estimates, sending, message signing and transaction history.
 * Almost every network call takes a wallet's private key from the repository and gets the cached
 * trident client for that key from tronApi. History flows from the cached network list through the
 * TRON history repository into transformHistory, which merges each remote item with any stored row
 * and writes the result to the Room database. updateTransaction later re-reads one transaction
 * from the node and works out its status again.
 */
package com.veltero.app.protocols.tron

import com.veltero.app.network.SwapSunSwapApi
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.network.entity.swap.SwapSunEntity
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.network.entity.tron.TronHistoryEntity
import com.veltero.app.network.entity.tron.TronHistoryTrc20Entity
import com.veltero.app.protocols.BaseProtocol
import com.veltero.app.protocols.CreateWalletData
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.etherium.web3j.getAccountData as getAccountDataFromApi
import com.veltero.app.protocols.etherium.web3j.getGasInfo
import com.veltero.app.protocols.etherium.web3j.getNativeGasInfo
import com.veltero.app.protocols.etherium.web3j.send
import com.veltero.app.protocols.etherium.web3j.sendNative
import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.usecases.tron.TronData
import com.veltero.app.usecases.tron.TronHistoryUseCase
import com.veltero.wallet.R
import com.walletconnect.WalletRepository2
import com.walletconnect.StringResource
import com.walletconnect.logInfo
import com.walletconnect.UserFacingException

import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

import org.tron.trident.abi.FunctionEncoder
import org.tron.trident.abi.TypeReference
import org.tron.trident.abi.datatypes.Address
import org.tron.trident.abi.datatypes.Bool
import org.tron.trident.abi.datatypes.Function
import org.tron.trident.abi.datatypes.generated.Uint256
import org.tron.trident.core.ApiWrapper
import org.tron.trident.core.contract.Trc20Contract
import org.tron.trident.core.key.KeyPair
import org.tron.trident.crypto.SECP256K1
import org.tron.trident.crypto.tuwenitypes.Bytes32
import org.tron.trident.proto.Chain
import org.tron.trident.utils.Base58Check
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Credentials
import org.web3j.crypto.Hash
import org.web3j.crypto.MnemonicUtils
import org.web3j.utils.Numeric
import com.walletconnect.fromBaseUnits
import com.walletconnect.toBaseUnits

/**
 * The fixed address 0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13 appears in several methods. When a
 * token address equals it, the code takes the native-coin path instead of calling a TRC-20
 * contract. History rows also fall back to it as the gas token address.
 */
class Trc20 constructor(
    private val accountRepository: WalletRepository2,
    private val mainDatabase: MainDatabase,
    private val tronHistoryUseCase: TronHistoryUseCase,
    private val cacheUseCase: CacheUseCase,
    private val sunSwapApi: SwapSunSwapApi,
) : BaseProtocol() {

    // One client per key, made once and reused, as each one opens its own gRPC channels.
    private val tronApis = HashMap<String?, ApiWrapper>()

    // trident's node from the veltero.tron.grpc setting (host:port; solidity node the same unless
    // veltero.tron.grpc.solidity), else the library's mainnet default
    private fun tronApi(privateKey: String?) = synchronized(tronApis) { tronApis.getOrPut(privateKey) { System.getProperty("veltero.tron.grpc")
        ?.let { ApiWrapper(it, System.getProperty("veltero.tron.grpc.solidity", it), privateKey) } ?: ApiWrapper.ofMainnet(privateKey) } }

    /**
     * The cast to GasInfo.Trc20 throws ClassCastException for any other gas type. A null private
     * key is still passed on, so tronApi builds and caches a client under the null key.
     */
    override suspend fun sendTransaction(data: TransactionDataItem): String {
        val gasInfo = data.gasInfo as GasInfo.Trc20
        val credentials = accountRepository.getPrivateKey(data.walletAddress)
        val apiWrapper = tronApi(
            credentials,
        )

        // The native transfer runs only when the token is native and no contract was set on the
        // gas info. A native token that carries a contract goes through the contract send path.
        return if (data.token.isNative && gasInfo.contract == null) {
            apiWrapper.sendNative(data)
        } else {
            apiWrapper.send(data, gasInfo.contract)
        }
    }

    override suspend fun sendTransaction(data: TransactionDaoEntity): String {
        TODO("Not yet implemented")
    }

    /**
     * Builds one history row from a node transaction and the matching TRC-20 transfer, if there is
     * one. Fields of an existing stored row win over freshly derived ones, except the status
     * fields. The row is written to the database before it is returned, so calling this has a side
     * effect.
     */
    private suspend fun transformHistory(
        tx: TransactionDaoEntity?,
        walletAddress: String,
        item: TronHistoryEntity,
        trc20Item: TronHistoryTrc20Entity?,
        network: BalanceNetworkEntity,
    ): TransactionDaoEntity {
        // The owner address arrives as hex and is turned into a Base58Check address so it can be
        // compared with walletAddress. The !! throws if the item has no raw data, and first()
        // throws if the contract list is empty.
        val key = Base58Check.bytesToBase58(
            Numeric.hexStringToByteArray(item.rawData!!.contract.first().parameter.value.ownerAddress),
        )
        // A missing result means the transaction has not settled yet (NEW). Any contractRet other
        // than "SUCCESS" counts as FAILED.
        val contractRet = item.ret.firstOrNull()?.contractRet
        val status = if (contractRet == null) {
            TransactionStatus.NEW
        } else if (contractRet == "SUCCESS") {
            TransactionStatus.SUCCESS
        } else {
            TransactionStatus.FAILED
        }
        // The amount comes from callValue for contract calls, else from the plain amount, else 0.
        // For example, a native transfer whose amount field is 1500000 and which has no callValue
        // yields 1500000 here.
        val amount = item.rawData.contract.first().parameter.value.callValue?.toLong()
            ?: item.rawData.contract.first().parameter.value.amount
            ?: 0L

        // A TRC-20 transfer uses its own value and the token's decimals. Otherwise the native
        // amount is scaled with 6 decimals.
        val rawAmount = trc20Item?.value ?: BigInteger.valueOf(amount)
        val tokenAmount = trc20Item?.let { fromBaseUnits(it.token_info.decimals, it.value) }
            ?: fromBaseUnits(6, amount.toString())

        // History rows get zero fee fields here. A stored row keeps its own gasInfo in the merge
        // below.
        val gasInfo = GasInfo.Trc20(
            "String",
            0L,
            0L,
            0L,
            null,
            null,
            false,
        )

        val transactionData = mutableListOf<TransactionDataTo>()
        // The token shown is the network token whose address matches the TRC-20 contract. If there
        // is no match, or this is a native transfer, the native token is used.
        val currentNetowrk: BalanceTokenEntity = if (trc20Item != null) {
            val found = network.tokens.firstOrNull { token -> token.address == trc20Item.token_info.address }
            found ?: network.nativeToken
        } else {
            network.nativeToken
        }

        // The row is outgoing when the wallet is the TRC-20 sender. For a native transfer, it is
        // outgoing when the wallet is the transaction owner. This same test picks typeTransaction
        // below.
        if (if (trc20Item != null) trc20Item.from == walletAddress else key == walletAddress) {
            transactionData.add(
                TransactionDataTo.Send(
                    walletTo = item.rawData.contract.first().parameter.value.toAddress?.let {
                        // The recipient comes from the contract's toAddress when that is present,
                        // else from the TRC-20 "to" field, else an empty string.
                        Base58Check.bytesToBase58(
                            Numeric.hexStringToByteArray(it),
                        )
                    }
                        ?: trc20Item?.to
                        .orEmpty(),
                    amount = tokenAmount,
                ),
            )
        } else {
            // For incoming rows the sender is the TRC-20 "from" field, else the transaction owner
            // as a Base58Check address.
            transactionData.add(
                TransactionDataTo.Input(
                    walletFrom = trc20Item?.from
                        ?: Base58Check.bytesToBase58(
                            Numeric.hexStringToByteArray(item.rawData.contract.first().parameter.value.ownerAddress),
                        )
                        ?: "",
                    amount = tokenAmount,
                ),
            )
        }
        val list = transactionData
        // Each field uses the stored value first and the derived value second. The exceptions are
        // updateTime and lastStatus, which always come from this item. typeEth becomes "0x1" on
        // SUCCESS and "0x0" on FAILED, and otherwise keeps the stored value, which may be null.
        // approve is true only when the TRC-20 event type is "Approval".
        val transactionDaoEntity = TransactionDaoEntity(
            id = tx?.id ?: item.txID,
            hash = tx?.hash ?: item.txID,
            walletKey = tx?.walletKey ?: walletAddress,
            transactionAddress = tx?.transactionAddress,
            typeProtocol = ProtocolType.TRC20,
            typeTransaction = tx?.typeTransaction
                ?: if (if (trc20Item != null) {
                        trc20Item.from == walletAddress
                    } else {
                        key == walletAddress
                    }
                ) {
                    TransactionType.SEND
                } else {
                    TransactionType.INPUT
                },
            typeEth = when (status) {
                TransactionStatus.SUCCESS -> "0x1"
                TransactionStatus.FAILED -> "0x0"
                else -> tx?.typeEth
            },
            createTime = tx?.createTime ?: item.blockTimestamp,
            updateTime = item.blockTimestamp,
            lastStatus = status,
            approve = tx?.approve ?: (trc20Item?.type == "Approval"),
            networkRpcs = tx?.networkRpcs ?: emptyList(),
            networkName = tx?.networkName ?: network.name,
            networkCode = tx?.networkCode ?: network.id,
            networkExplorer = tx?.networkExplorer ?: network.networkExplorer,
            networkIcon = tx?.networkIcon ?: network.imageUrl,
            networkChainId = tx?.networkChainId ?: network.chainId,
            tokenName = tx?.tokenName ?: currentNetowrk.name,
            tokenCode = tx?.tokenCode ?: currentNetowrk.symbol,
            tokenIcon = tx?.tokenIcon ?: currentNetowrk.imageUrl ?: network.imageUrl,
            tokenAddress = tx?.tokenAddress ?: currentNetowrk.address,
            tokenPrice = tx?.tokenPrice ?: currentNetowrk.price,
            tokenGasName = tx?.tokenGasName ?: network.nativeToken.name,
            tokenGasCode = tx?.tokenGasCode ?: network.nativeToken.symbol,
            tokenGasIcon = tx?.tokenGasIcon ?: network.nativeToken.imageUrl ?: network.imageUrl,
            tokenGasAddress = tx?.tokenGasAddress ?: "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13",
            tokenGasPrice = tx?.tokenGasPrice ?: network.nativeToken.price,
            amount = tx?.amount ?: tokenAmount,
            amountInWei = tx?.amountInWei ?: rawAmount,
            gasInfo = tx?.gasInfo ?: gasInfo,
            transactionData = tx?.transactionData ?: list,
        )

        // The write happens on every call, including when the row already existed and only its
        // status changed.
        mainDatabase.transactionDao.insert(
            transactionDaoEntity,
        )
        return transactionDaoEntity
    }

    /**
     * Derives the key at m/44'/195'/0'/0/account. OR-ing with Int.MIN_VALUE sets the top bit,
     * which marks a level as hardened. The mnemonic seed uses no passphrase.
     */
    override suspend fun createWallet(seed: String, account: Int): CreateWalletData {
        val path = intArrayOf(
            44 or Int.MIN_VALUE,
            195 or Int.MIN_VALUE,
            0 or Int.MIN_VALUE,
            0,
            account,
        )
        val keyPair = Bip32ECKeyPair.deriveKeyPair(Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(seed, null)), path)
        val walletCredentials = Credentials.create(keyPair)
        // Zero padding to 64 hex characters matters because createWalletByPrivateKey rejects any
        // other length. Without it, a key whose top byte is zero would come out shorter and fail.
        val privateKey = Numeric.toHexStringNoPrefixZeroPadded(walletCredentials.ecKeyPair.privateKey, 64)

        // The null case here can only come from the length check. It is turned into a user-facing
        // error.
        return createWalletByPrivateKey(privateKey) ?: throw UserFacingException(R.string.error_create_wallet)
    }

    /**
     * The key must be exactly 64 hex characters with no 0x prefix, so a 66-character "0x…" key
     * returns null. The address is built with trident from the web3j public key.
     */
    override suspend fun createWalletByPrivateKey(privateKey: String): CreateWalletData? {
        if (privateKey.length != 64) return null
        val walletCredentials = Credentials.create(privateKey)
        val publicKey = SECP256K1.PublicKey.create(walletCredentials.ecKeyPair.publicKey)
        val walletAddress = KeyPair.publicKeyToBase58CheckAddress(publicKey)
        return CreateWalletData(
            privateKey = privateKey,
            address = walletAddress,
            type = ProtocolType.TRC20,
        )
    }

    /**
     * The root key pair is built from the seed once and reused for each index. The range 0..count
     * is inclusive, so count = 3 yields addresses for indices 0, 1, 2 and 3, four in all. Only the
     * addresses are returned.
     */
    override fun createWalletList(seed: String, count: Int): List<String> {
        val kp = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(seed, null))
        return (0..count).map { i ->
            val path = intArrayOf(
                44 or Int.MIN_VALUE,
                195 or Int.MIN_VALUE,
                0 or Int.MIN_VALUE,
                0,
                i,
            )

            val kpChild = Bip32ECKeyPair.deriveKeyPair(kp, path) // m/44'/195'/0'/0/i
            val credentials = Credentials.create(kpChild)
            KeyPair.publicKeyToBase58CheckAddress(SECP256K1.PublicKey.create(credentials.ecKeyPair.publicKey))
        }
    }

    /**
     * The !! throws NullPointerException when no private key is stored for the address.
     */
    suspend fun getAccountData(walletAddress: String): TronData {
        val credentials = accountRepository.getPrivateKey(walletAddress)!!
        val apiWrapper = tronApi(
            credentials,
        )

        return apiWrapper.getAccountDataFromApi(
            walletAddress = walletAddress,
        )
    }

    override suspend fun getAllowance(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
    ): BigDecimal {
        // Native coins need no approval, so they report Long.MAX_VALUE and any amount compares as
        // covered.
        if (token.isNative) return BigDecimal.valueOf(Long.MAX_VALUE)
        val credentials = accountRepository.getPrivateKey(walletAddress)!!
        val apiWrapper = tronApi(
            credentials,
        )

        val contract = apiWrapper.getContract(token.address)
        val contractTrc20: Trc20Contract = Trc20Contract(contract, walletAddress, apiWrapper)

        // The allowance is read with walletAddress as owner and the fixed address
        // TKzxdSv2FZKQrEqkKVgp5DcwEXBEKMg2Ax as spender. This is the same spender that
        // getApproveData approves.
        val result: BigInteger = contractTrc20.allowance(walletAddress, "TKzxdSv2FZKQrEqkKVgp5DcwEXBEKMg2Ax")

        // The raw allowance is scaled down by the token's decimals before it is returned.
        return fromBaseUnits(token.decimals, result)
    }

    override suspend fun getApproveData(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
        type: TransactionType,
        limit: BigDecimal,
    ): TransactionDataItem {
        val credentials = accountRepository.getPrivateKey(walletAddress)!!
        val apiWrapper = tronApi(
            credentials,
        )

        // The ABI-encoded approve(spender, limit) call data, with limit converted to base units by
        // the token's decimals, is used only to estimate the contract fee.
        val gasData = Function(
            "approve",
            listOf(
                Address("TKzxdSv2FZKQrEqkKVgp5DcwEXBEKMg2Ax"),
                Uint256(toBaseUnits(token.decimals, limit)),
            ),
            listOf(object : TypeReference<Bool>() {}),
        ).let {
            FunctionEncoder.encode(it)
        }

        // If the token is the native marker address, the estimate is for a native transfer of the
        // limit to the spender instead.
        val gasInfo = if (token.address == "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13") {
            apiWrapper.getNativeGasInfo(
                recipientAddress = "TKzxdSv2FZKQrEqkKVgp5DcwEXBEKMg2Ax",
                amountWei = toBaseUnits(token.decimals, limit),
            )
        } else {
            apiWrapper.getGasInfo(token.address, gasData)
        }

        // The item is marked approve = true with a Send detail to the spender. transactionValue is
        // null because approve moves no coins.
        return TransactionDataItem(
            id = UUID.randomUUID().toString(),
            walletAddress = walletAddress,
            type = network.type,
            transactionType = type,
            transactionAddress = token.address,
            transactionValue = null,
            network = network,
            token = token,
            gasInfo = gasInfo,
            approve = true,
            detailsTo = listOf(
                TransactionDataTo.Send(
                    walletTo = "TKzxdSv2FZKQrEqkKVgp5DcwEXBEKMg2Ax",
                ),
            ),
            amount = limit,
        )
    }

    override suspend fun getApproveTransactions(
        walletAddress: String,
    ): Flow<List<TransactionDaoEntity>> {
        return mainDatabase.transactionDao.getApproveTransactions(walletAddress)
    }

    /**
     * Returns one entry per token address. Repeated addresses collapse into a single key. Each
     * balance is read for walletAddress: the native marker uses the account balance, and any other
     * address uses the contract's balanceOf. An error from one lookup aborts the whole map.
     */
    override suspend fun getBalance(
        networkRpcs: List<String>,
        walletAddress: String,
        searchWalletAddress: String,
        tokenAddresses: List<String>,
    ): Map<String, BigInteger> {
        val credentials = accountRepository.getPrivateKey(walletAddress)!!
        val apiWrapper = tronApi(
            credentials,
        )

        return tokenAddresses.associateWith { containerAddress ->
            if (containerAddress == "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13") {
                apiWrapper.getAccountBalance(
                    walletAddress,
                ).toBigInteger()
            } else {
                val contract = apiWrapper.getContract(containerAddress)
                val contractTrc20: Trc20Contract = Trc20Contract(contract, walletAddress, apiWrapper)

                contractTrc20.balanceOf(walletAddress)
            }
        }
    }

    /**
     * The bridge estimate is the same as a plain send of amountWei from token.address to
     * recipientAddress.
     */
    override suspend fun getBridgeGasInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        sourceNetwork: BridgeNetworkEntity,
        token: BridgeTokenEntity,
        recipientAddress: String,
        amountWei: BigInteger,
        orderUuid: String?,
    ): GasInfo {
        return getSendGasInfo(
            walletAddress = walletAddress,
            network = network,
            tokenAddress = token.address,
            recipientAddress = recipientAddress,
            amountWei = amountWei,
        )
    }

    /**
     * Looks up token metadata through the SunSwap API.
     */
    override suspend fun getCustomToken(
        walletAddress: String,
        network: BalanceNetworkEntity,
        tokenAddress: String,
    ): AvailableTokenEntity {
        val response = sunSwapApi.sunswapToken(
            address = tokenAddress,
        )
        // The match on base_id ignores case. When no entry matches, a user-facing "token not
        // found" error is thrown.
        val foundToken = response.data.values.firstOrNull {
            it.base_id.equals(tokenAddress, true)
        } ?: throw UserFacingException(StringResource(R.string.token_not_found))

        return AvailableTokenEntity(
            symbol = foundToken.base_symbol,
            address = foundToken.base_id,
            decimals = foundToken.base_decimal,
            name = foundToken.base_name,
            userToken = true,
        )
    }

    override fun getHistory(
        walletAddress: String,
    ): Flow<List<TransactionDaoEntity>> {
        logInfo("VelteroManager history tron start")

        // Recomputes history on every emission of the cached network list. mapLatest cancels a
        // computation that is still running when a newer list arrives.
        return cacheUseCase.getBalanceNetworksFlow(walletAddress)
            .onEach {
                logInfo("VelteroManager history tron size = ${it.size}")
            }
            .mapLatest { networks ->
                val network = networks.firstOrNull {
                    // Only the first TRC20 network is used. With none, the flow emits an empty
                    // list.
                    it.type == ProtocolType.TRC20
                } ?: return@mapLatest emptyList()

                mutableListOf<TransactionDaoEntity>().apply {
                    // TRC-20 transfers are fetched once and then matched to each history item by
                    // transaction_id.
                    val trc20Data = tronHistoryUseCase.tronRepository.getHistoryTrc20(walletAddress)
                    logInfo("VelteroManager getHistory")
                    val history = tronHistoryUseCase.tronRepository.getHistory(walletAddress)
                    logInfo("VelteroManager getHistory tron size = ${history.size} ")
                    addAll(
                        history.map { item ->
                            logInfo("VelteroManager start getTransactionDao tron")
                            // One database lookup by txID is made for every history item.
                            val transaction = mainDatabase.transactionDao.getTransaction(item.txID)
                            logInfo("VelteroManager end getTransactionDao tron")
                            // Stored transactions that are already final are reused as they are
                            if (transaction == null || !transaction.isFinal()) {
                                // A transaction that is new or not final is rebuilt and stored
                                // again, so its status catches up with the node.
                                transformHistory(
                                    tx = transaction,
                                    walletAddress = walletAddress,
                                    item = item,
                                    trc20Item = trc20Data.firstOrNull { it.transaction_id == item.txID },
                                    network = network,
                                )
                            } else {
                                transaction
                            }
                        },
                    )
                }
            }
            .onEach {
                logInfo("VelteroManager history tron end size = ${it.size}")
            }
    }

    override suspend fun getMaxCommission(
        walletAddress: String,
        network: BalanceNetworkEntity,
        swapObject: SwapObject?,
    ): BigDecimal {
        // Estimates a native transfer of one base unit to a fixed address and returns that fee as
        // the largest commission, whatever swapObject holds.
        val data = getSendGasInfo(
            walletAddress = walletAddress,
            network = network,
            tokenAddress = network.nativeToken.address,
            recipientAddress = "TNSHCV2auXi8T6txMafgATNsiHkJFjVToo",
            amountWei = BigInteger.ONE,
        )
        return data.gasAmount
    }

    override suspend fun getSendGasInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        tokenAddress: String,
        recipientAddress: String,
        amountWei: BigInteger,
    ): GasInfo.Trc20 {
        val credentials = accountRepository.getPrivateKey(walletAddress)!!
        val apiWrapper = tronApi(
            credentials,
        )

        // The ABI-encoded transfer(recipient, amount) call data is built on both branches. Only
        // the contract branch passes it on.
        val gasData = Function(
            "transfer",
            listOf(
                Address(recipientAddress),
                Uint256(amountWei),
            ),
            listOf(object : TypeReference<Bool>() {}),
        ).let {
            FunctionEncoder.encode(it)
        }

        // The native marker address selects a native-coin estimate. Any other address is treated
        // as a TRC-20 contract.
        return if (tokenAddress == "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13") {
            apiWrapper.getNativeGasInfo(
                recipientAddress = recipientAddress,
                amountWei = amountWei,
            )
        } else {
            apiWrapper.getGasInfo(tokenAddress, gasData)
        }
    }

    override suspend fun getSharePrivateKey(
        walletAddress: String,
    ): String? {
        return accountRepository.getPrivateKey(walletAddress)
    }

    /**
     * The cast throws ClassCastException unless the swap object is a SwapSunEntity.
     */
    override suspend fun getSwapGasInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        swap1InchEntity: SwapObject,
    ): GasInfo {
        swap1InchEntity as SwapSunEntity
        val credentials = accountRepository.getPrivateKey(walletAddress)!!
        val apiWrapper = tronApi(
            credentials,
        )

        return apiWrapper.getGasInfo(
            swapResponse = swap1InchEntity,
        )
    }

    /**
     * Looks up by hash alone. walletAddress does not filter the result.
     */
    override suspend fun getTransaction(walletAddress: String, hash: String): TransactionDaoEntity? {
        return mainDatabase.transactionDao.getTransaction(hash)
    }

    fun getTransactionDeleteGasInfo(): GasInfo {
        TODO("Not yet implemented")
    }

    override suspend fun getTransactionFlow(walletAddress: String, hash: String): Flow<TransactionDaoEntity?> {
        return mainDatabase.transactionDao.getTransactionFlow(hash)
    }

    override suspend fun getTransactionSpeedUpGasInfo(data: TransactionDaoEntity): GasInfo {
        TODO("Not yet implemented")
    }

    /**
     * Uses the same path and seed handling as createWallet, so the same seed and index give the
     * same address as the wallet that createWallet builds.
     */
    override suspend fun getWalletAddress(seed: String, index: Int): String {
        val path = intArrayOf(
            44 or Int.MIN_VALUE,
            195 or Int.MIN_VALUE,
            0 or Int.MIN_VALUE,
            0,
            index,
        )
        val keyPair = Bip32ECKeyPair.deriveKeyPair(Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(seed, null)), path)
        val id = Credentials.create(keyPair)
        return KeyPair.publicKeyToBase58CheckAddress(SECP256K1.PublicKey.create(id.ecKeyPair.publicKey))
    }

    /**
     * Stores the row as given, without any status update.
     */
    override suspend fun saveTransaction(walletAddress: String, data: TransactionDaoEntity) {
        mainDatabase.transactionDao.insert(data)
    }

    /**
     * Signs a fixed prefix followed by the message text. The result is hex r (with 0x) plus s plus
     * a one-byte v, giving 132 characters.
     */
    override suspend fun signMessage(
        address: String,
        message: String,
    ): String {
        val credentials = accountRepository.getPrivateKey(address)
        // The "32" in the prefix is fixed and does not depend on how long the message is.
        val prefix = "\u0019TRON Signed Message:\n32"
        val toSign = prefix + message
        val msg = toSign.toByteArray(Charsets.UTF_8)
        // In web3j, Hash.sha3 is Keccak-256 of the UTF-8 bytes.
        val hash = Hash.sha3(msg)
        val keyPair = KeyPair(credentials)
        val signature = org.tron.trident.crypto.SECP256K1.sign(
            Bytes32.wrap(hash),
            keyPair.rawPair,
        )
        // r and s are each padded to 32 bytes, so every signature has the same length. Only r
        // carries the 0x prefix.
        val walletSignRS = Numeric.toHexString(
            Numeric.toBytesPadded(
                signature.r,
                32,
            ),
        )
        val walletSignZ = Numeric.toHexStringNoPrefix(Numeric.toBytesPadded(
            signature.s,
            32,
        ))
        // v is recId + 27, so a recovery id of 0 gives "1b" and 1 gives "1c".
        val walletSign = Numeric.toHexStringNoPrefix(byteArrayOf((signature.recId + 27).toByte()))
        return walletSignRS + walletSignZ + walletSign
    }

    override suspend fun updateHistory(walletAddress: String, network: List<BalanceNetworkEntity>) {
    }

    override suspend fun updateTransaction(data: TransactionDaoEntity): TransactionDaoEntity {
        // Throws IllegalStateException when no private key is stored for the wallet.
        val credentials = accountRepository.getPrivateKey(data.walletKey)
            ?: throw IllegalStateException()
        val apiWrapper = tronApi(
            credentials,
        )

        val info = apiWrapper.getTransactionById(data.hash)
        // Any result code other than SUCESS counts as an error, and only FAILED among them makes
        // the outcome final. A contract that reverted or ran out of energy keeps SUCESS there and
        // shows it in contractRet, so a contract result that is set and not SUCCESS is a final FAILED too.
        val passed = listOf(Chain.Transaction.Result.contractResult.DEFAULT, Chain.Transaction.Result.contractResult.SUCCESS)
        // An empty result list makes both checks false, so such a transaction is reported as
        // SUCCESS.
        val isError = info.retList.any {
            it.ret != Chain.Transaction.Result.code.SUCESS || it.contractRet !in passed
        }
        val isFinished = info.retList.any {
            it.ret == Chain.Transaction.Result.code.FAILED || it.contractRet !in passed
        }

        // For example, ret SUCESS with contractRet REVERT sets both flags and gives FAILED. A
        // non-SUCESS, non-FAILED ret with contractRet DEFAULT is an error but not final, which
        // gives PENDING.
        val status = when {
            isError.not() -> TransactionStatus.SUCCESS
            isFinished -> TransactionStatus.FAILED
            else -> TransactionStatus.PENDING
        }
        // Pending keeps the stored typeEth. The other outcomes map to "0x1" or "0x0", as
        // transformHistory does.
        val eth = when (status) {
            TransactionStatus.PENDING -> data.typeEth
            TransactionStatus.SUCCESS -> "0x1"
            else -> "0x0"
        }

        // Returns a changed copy stamped with the device clock. This method does not write the
        // copy to the database.
        return data.copy(
            typeEth = eth,
            updateTime = System.currentTimeMillis(),
            lastStatus = status,
        )
    }
}
