/*
 * Caches app data as JSON text in a key-value store behind cacheRepository, with each row keyed by
 * a string and stamped with the time it was inserted. Many keys join a fixed prefix with a wallet
 * key, a network id or a chain id, and they have no separators. Setters serialize with one shared
 * Jackson ObjectMapper and insert a CacheDaoEntity. Getters either read once through readValue or
 * observe a key as a Flow and parse each emission, and most of them turn a parse failure into null
 * or an empty list. walletFlow drives the balance flows: each new wallet restarts observation of
 * that wallet's balance key, and initLoading collects eagerly from construction.
 */
package com.walletconnect

import android.app.Application
import androidx.annotation.StringRes
import com.veltero.app.managers.EmployerCompanyPreData
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.tokeninfo.TokenInfoEntity
import com.veltero.app.managers.PayOrderGroupEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.bitcoin.UnspentData
import com.veltero.app.room.entities.CacheDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.usecases.LockData
import com.veltero.app.usecases.cache.AvailableNetworks
import com.veltero.app.usecases.cache.BridgeNetworks
import com.veltero.app.usecases.cache.CacheBalancesData
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.usecases.cache.SwapTokens
import com.veltero.app.usecases.cache.TokenInfos
import com.veltero.app.usecases.cache.UserTokens
import com.veltero.app.usecases.cache.holders.BalanceCacheHolder
import com.veltero.app.usecases.cache.holders.PayNetworksEntityList
import com.veltero.app.usecases.cache.holders.PayOrderDataList
import com.veltero.app.usecases.cache.holders.StartNetworkHolder
import com.veltero.app.usecases.cache.holders.WalletCacheHolder
import com.veltero.wallet.R
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import org.json.JSONArray

class CacheUseCaseImpl(
    private val app: Application,
    override val cacheRepository: CacheRepository,
    override val accountRepository: WalletRepository2,
) : CacheUseCase,
    WalletCacheHolder,
    BalanceCacheHolder,
    StartNetworkHolder {

    /**
     * Registering the Kotlin module lets Jackson build Kotlin classes through their constructors.
     * The URL list is read back with JSONArray, but every other read and write of JSON in the
     * class uses this mapper.
     */
    override val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()

    /**
     * mapNotNull drops emissions where the row is missing, its data is null or parsing fails, so
     * collectors get nothing until a good value exists and then see only good values.
     */
    override val tokensInfoFlow: Flow<TokenInfos>
        get() = cacheRepository.observeByKey("key_key_token_infos")
            .mapNotNull { entity ->
                entity?.data?.run {
                    // runCatching catches any exception from readValue, and getOrElse turns it
                    // into null, which mapNotNull then skips.
                    objectMapper.runCatching {
                        readValue(this@run, TokenInfos::class.java)
                    }.getOrElse {
                        null
                    }
                }
            }

    /**
     * Works the same way as tokensInfoFlow for the available-networks key: a missing, null or
     * unparsable entry is skipped and never emitted.
     */
    override val availableNetworksFlow: Flow<AvailableNetworks>
        get() = cacheRepository.observeByKey("key_available_networks")
            .mapNotNull { entity ->
                entity?.data?.run {
                    objectMapper.runCatching {
                        readValue(this@run, AvailableNetworks::class.java)
                    }.getOrElse {
                        null
                    }
                }
            }

    /**
     * The getter builds a new placeholder on each read, with the localized label from getString
     * and zero amounts. balanceNetworksFlowWithAll copies it and fills in the total and the
     * tokens.
     */
    override val networkAll: BalanceNetworkEntity
        get() {
            return BalanceNetworkEntity(
                "",
                "",
                ProtocolType.ERC20,
                null,
                getString(R.string.all_networks),
                "",
                emptyList(),
                0L,
                BigDecimal.ZERO,
                BalanceTokenEntity(
                    "name",
                    "address",
                    "symbol",
                    BigDecimal.ZERO,
                    null,
                    0,
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    "networkId",
                    "",
                    "",
                    null,
                    false,
                ),
                emptyList(),
                null,
                false,
            )
        }

    /**
     * Because of the elvis, a missing or unparsable entry becomes an empty list, so mapNotNull
     * never filters here and every emission reaches collectors.
     */
    override val bridgeNetworksFlow
        get() = cacheRepository.observeByKey("key_bridge_networks")
            .mapNotNull { entity ->
                entity?.data?.run {
                    objectMapper.runCatching {
                        readValue(this@run, BridgeNetworks::class.java)
                    }.getOrElse {
                        null
                    }
                } ?: emptyList()
            }

    /**
     * setUrls stores a JSON array of strings, and JSONArray reads it back here, copying each
     * element in index order. A missing row gives an empty list.
     */
    override val urlsFlow: Flow<List<String>>
        get() = cacheRepository.observeByKey("key_web_urls")
            .mapNotNull { entity ->
                entity?.data?.run {
                    JSONArray(this).run {
                        (0 until this.length()).map { index ->
                            this.getString(index)
                        }
                    }
                } ?: emptyList()
            }

    /**
     * The stored string is emitted as it is, with no JSON parsing, because setStartNetworkId
     * stores the id unencoded. A missing row or null data emits null.
     */
    override val startNetworkId: Flow<String?>
        get() = cacheRepository.observeByKey("key_cash_start_network_id")
            .map {
                it?.data
            }

    /**
     * The stored wallet is tried first. If the row or its data is missing, or parsing fails, the
     * flow falls back to getWalletValue. So it emits null only when neither source yields a
     * wallet.
     */
    override val walletFlow: Flow<WalletDataEntity?>
        get() = cacheRepository.observeByKey("key_current_wallet")
            .map { entity ->
                entity?.data?.run {
                    objectMapper.runCatching {
                        readValue(this@run, WalletDataEntity::class.java)
                    }.getOrElse {
                        null
                    } ?: getWalletValue()
                } ?: getWalletValue()
            }

    /**
     * transformLatest cancels the previous wallet's balance observation when a new wallet arrives,
     * so a list always belongs to the latest wallet. A null wallet emits a single empty list with
     * no placeholder.
     */
    override val balanceNetworksFlowWithAll: Flow<List<BalanceNetworkEntity>>
        get() = walletFlow.transformLatest { wallet ->
            wallet ?: return@transformLatest emit(emptyList())
            // Example: networks with balanceUsd 10 and 5.5 and tokens [a] and [b, c] give
            // [all(15.5, [a, b, c]), n1, n2]. An empty cache still yields one item, the
            // placeholder with zero and no tokens.
            emitAll(
                getBalanceNetworksFlow(wallet.publicKey).map { it.toMutableList().apply {
                    // The placeholder goes in at index 0 so "all networks" is always listed first,
                    // with the balance and tokens of every network of the wallet.
                    add(0, networkAll.copy(balanceUsd = fold(BigDecimal.ZERO) { sum, network -> sum.add(network.balanceUsd) }, tokens = flatMap { network -> network.tokens }))
                } }
            )
        }

    /**
     * Switches wallets the same way as balanceNetworksFlowWithAll, but emits the cached list
     * unchanged, with no placeholder.
     */
    override val balanceNetworksFlow: Flow<List<BalanceNetworkEntity>>
        get() = walletFlow.transformLatest { wallet ->
            wallet ?: return@transformLatest emit(emptyList())
            emitAll(getBalanceNetworksFlow(wallet.publicKey))
        }

    /**
     * Reads the row setBalanceNetworks writes, where the list is wrapped in CacheBalancesData. A
     * missing row, null data or a parse failure yields an empty list, so emissions are never null.
     */
    override fun getBalanceNetworksFlow(wallet: String): Flow<List<BalanceNetworkEntity>> {
        return cacheRepository.observeByKey("key_cash_balances_$wallet")
            .map { data ->
                data?.data?.run {
                    objectMapper.runCatching {
                        readValue(this@run, CacheBalancesData::class.java)
                    }.getOrNull()
                }?.balances ?: emptyList()
            }
    }

    /**
     * This is a property initializer, so collection starts in MainScope when the object is built
     * and runs for the life of that scope, with true as the value until the first emission. The
     * flow is true while the current wallet's cached balance list is empty. It is false once
     * balances exist, or when there is no wallet at all.
     */
    override val initLoading: StateFlow<Boolean> =
        walletFlow.transformLatest { wallet ->
            wallet ?: return@transformLatest emit(false)
            // flowOn(IO) moves the upstream, including the database read in getWalletValue, off
            // the collecting dispatcher.
            emitAll(getBalanceNetworksFlow(wallet.publicKey).map { it.isEmpty() })
        }.flowOn(Dispatchers.IO)
            .stateIn(MainScope(), SharingStarted.Eagerly, true)

    /**
     * Returns without writing when payload is null.
     */
    override suspend fun setCompany(payload: EmployerCompanyPreData?, item: EmployerCompanyItem?) {
        payload ?: return
        // Example: publicKey "0xab" and networkId "eth" give key_cash_payroll_company0xabeth, the
        // same string getCompany builds. A null item stores a row whose data is null, and
        // getCompany reads that back as null.
        val key = buildString {
            append("key_cash_payroll_company")
            append(payload.walletDataEntity.publicKey)
            append(payload.networkId)
        }
        val data = item?.run { objectMapper.writeValueAsString(this) }
        cacheRepository.insert(
            CacheDaoEntity(
                key = key,
                data = data,
                date = System.currentTimeMillis()
            )
        )
    }

    override suspend fun setCompany(
        wallet: String,
        entity: BalanceNetworkEntity,
        item: EmployerCompanyItem?
    ) {
        // Builds the same key layout as the payload overload, using entity.id, so both overloads
        // write the row getCompany reads.
        val key = buildString {
            append("key_cash_payroll_company")
            append(wallet)
            append(entity.id)
        }
        val data = item?.run { objectMapper.writeValueAsString(this) }
        cacheRepository.insert(
            CacheDaoEntity(
                key = key,
                data = data,
                date = System.currentTimeMillis()
            )
        )
    }

    override suspend fun addUserToken(
        wallet: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
    ) {
        // This is a read-modify-write: it loads the current list, appends the new token and writes
        // the whole list back. It does not check addresses, so adding the same token twice stores
        // two entries.
        val currentTokens = getUserTokens(wallet, network.id, network.chainId).toMutableList().run {
            add(
                AvailableTokenEntity(
                    token.symbol,
                    token.address,
                    token.decimals,
                    token.name,
                    token.imageUrl,
                    true,
                )
            )
            this
        }
        // The key must match the one getUserTokens builds: prefix, wallet, network id, then the
        // chain id, or nothing when it is null. Example: "w", "n1" and 1 give key_user_tokensw n1
        // 1 joined as key_user_tokenswn11.
        val key = buildString {
            append("key_user_tokens")
            append(wallet)
            append(network.id)
            append(network.chainId ?: "")
        }
        val data = objectMapper.writeValueAsString(currentTokens)
        cacheRepository.insert(
            CacheDaoEntity(
                key = key,
                data = data,
                date = System.currentTimeMillis()
            )
        )
    }

    override suspend fun deleteUserToken(
        wallet: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
    ) {
        // Keeps only the tokens whose address differs from the given token's address. If nothing
        // matches, the same list is written back with a new timestamp.
        val currentTokens = getUserTokens(wallet, network.id, network.chainId).toMutableList().run {
            filter { t ->
                t.address != token.address
            }
        }
        val key = buildString {
            append("key_user_tokens")
            append(wallet)
            append(network.id)
            append(network.chainId ?: "")
        }
        val data = objectMapper.writeValueAsString(currentTokens)
        cacheRepository.insert(
            CacheDaoEntity(
                key = key,
                data = data,
                date = System.currentTimeMillis()
            )
        )
    }

    /**
     * Returns null when there is no row, the data is null or parsing fails.
     */
    override suspend fun getLockLevel(): LockData? {
        val key = "key_lock_level"
        return cacheRepository.readValue(key)?.data?.run {
            objectMapper.runCatching {
                readValue(this@run, LockData::class.java)
            }.getOrElse {
                null
            }
        }
    }

    override suspend fun getUserTokens(
        wallet: String,
        id: String?,
        eip: Long?,
    ): List<AvailableTokenEntity> {
        // StringBuilder appends a null id as the text null, so such a key only matches rows
        // written with that same text. A null eip adds nothing to the key.
        val key = buildString {
            append("key_user_tokens")
            append(wallet)
            append(id)
            append(eip ?: "")
        }
        // A missing row, null data or a parse failure all give an empty list.
        return cacheRepository.readValue(key)?.data?.let { data ->
            objectMapper.runCatching {
                readValue(data, UserTokens::class.java)
            }.getOrElse {
                null
            }
        } ?: emptyList()
    }

    override suspend fun lastFee(): Long? {
        val key = "key_last_fee"
        val item = cacheRepository.readValue(key)

        // A stored fee is only valid for one minute
        return when {
            item == null -> {
                null
            }

            // A timestamp after now, for example after the clock moved back, is treated as
            // unusable.
            item.date > System.currentTimeMillis() -> {
                null
            }

            // Example: a row stored at 1,000,000 ms is returned up to 1,059,999 and is null from
            // 1,060,000 on, because the bound uses <=.
            item.date + (60 * 1000) <= System.currentTimeMillis() -> {
                null
            }

            else -> {
                // The data is the JSON number written by setLastFee. Jackson reads the text null,
                // written for a null fee, as null, so the row stays in place but yields no fee.
                item.data?.runCatching {
                    objectMapper.readValue(this, Long::class.javaObjectType)
                }?.getOrElse {
                    null
                }
            }
        }
    }

    /**
     * Unlike lastFee, no expiry applies here. A missing row, null data or a parse failure gives
     * null.
     */
    override suspend fun lastUnspent(): UnspentData? {
        val key = "key_unspent_data"
        val item = cacheRepository.readValue(key)

        return when {
            item == null -> {
                null
            }

            item.data == null -> {
                null
            }

            else -> {
                // This branch runs only when data is non-null, because of the check above.
                objectMapper.runCatching { item.data.run { readValue(this, UnspentData::class.java) } }
                    .getOrElse {
                        null
                    }
            }
        }
    }

    /**
     * One-shot read of the key behind bridgeNetworksFlow, with the same empty-list fallback.
     */
    override suspend fun getBridgeNetworks() =
        cacheRepository.readValue("key_bridge_networks")
            ?.data?.run {
                objectMapper.runCatching {
                    readValue(this@run, BridgeNetworks::class.java)
                }.getOrElse {
                    null
                }
            } ?: emptyList()

    /**
     * One-shot read of the key behind tokensInfoFlow. A bad entry returns null here instead of
     * being skipped.
     */
    override suspend fun getTokensInfo(): TokenInfos? {
        return cacheRepository.readValue("key_key_token_infos")
            ?.data?.run {
                objectMapper.runCatching {
                    readValue(this@run, TokenInfos::class.java)
                }.getOrElse {
                    null
                }
            }
    }

    /**
     * The key joins the string form of eip with chainId, and a null chainId renders as null, as it
     * does in saveSwapTokens. Example: a row saved at t is returned while now is below t +
     * 86,400,000 ms and counts as absent from that instant on.
     */
    override suspend fun getSwapTokens(
        eip: ProtocolType,
        chainId: Long?,
    ): SwapTokens? {
        // Cached swap tokens expire after one day
        return cacheRepository.readValue("key_swap_tokens$eip$chainId")
            ?.let { item ->
                item.takeIf { it.date + (60 * 60 * 24 * 1000) > System.currentTimeMillis() }
            }?.data?.run {
                objectMapper.runCatching {
                    readValue(this@run, SwapTokens::class.java)
                }.getOrElse {
                    null
                }
            }
    }

    /**
     * One-shot read of the key behind availableNetworksFlow, returning null on a missing or bad
     * entry.
     */
    override suspend fun getAvailableNetworks(): AvailableNetworks? {
        return cacheRepository.readValue("key_available_networks")
            ?.data?.run {
                objectMapper.runCatching {
                    readValue(this@run, AvailableNetworks::class.java)
                }.getOrElse {
                    null
                }
            }
    }

    /**
     * One-shot read of the key behind urlsFlow, parsed the same way with JSONArray.
     */
    override suspend fun getUrls(): List<String> {
        return cacheRepository.readValue("key_web_urls")
            ?.data?.run {
                JSONArray(this).run {
                    (0 until this.length()).map { index ->
                        this.getString(index)
                    }
                }
            } ?: emptyList()
    }

    /**
     * A null lockData removes the row, so getLockLevel returns null afterwards. Any other value
     * overwrites the row.
     */
    override suspend fun setLockLevel(lockData: LockData?) {
        if (lockData == null) {
            cacheRepository.removeValue("key_lock_level")
        } else {
            val key = "key_lock_level"
            val data = objectMapper.writeValueAsString(lockData)

            cacheRepository.insert(
                CacheDaoEntity(
                    key = key,
                    data = data,
                    date = System.currentTimeMillis()
                )
            )
        }
    }

    /**
     * The key is the prefix plus network. getPayOrders builds it with its own argument as the
     * suffix, so callers must pass the same value to both.
     */
    override suspend fun setPayOrders(network: String, list: List<PayOrderGroupEntity>) {
        cacheRepository.insert(
            CacheDaoEntity(
                key = "key_cash_pay_orders${network}",
                data = objectMapper.writeValueAsString(list),
                date = System.currentTimeMillis()
            )
        )
    }

    override suspend fun setEmployeeCompany(
        wallet: String,
        network: BalanceNetworkEntity,
        data: List<EmployeeCompanyItem?>?,
    ) {
        // The same layout that getEmployeeCompany reads, wallet then network id. A null list
        // stores a row with null data, which reads back as null.
        val key = buildString {
            append("key_cash_payroll_employee_company")
            append(wallet)
            append(network.id)
        }
        val resultData = data?.run { objectMapper.writeValueAsString(this) }
        cacheRepository.insert(
            CacheDaoEntity(
                key = key,
                data = resultData,
                date = System.currentTimeMillis()
            )
        )
    }

    /**
     * A null merchant is written as the JSON text null, which getPayMerchants reads back as null.
     */
    override suspend fun setPayMerchants(network: String, merchant: PayMerchant?) {
        cacheRepository.insert(
            CacheDaoEntity(
                key = "key_cash_pay_merchant${network}",
                data = objectMapper.writeValueAsString(merchant),
                date = System.currentTimeMillis()
            )
        )
    }

    /**
     * getPayNetworks reads this row back as PayNetworksEntityList.
     */
    override suspend fun setPayNetworks(list: List<PayNetworksEntity>) {
        cacheRepository.insert(
            CacheDaoEntity(
                key = "key_cash_pay_networks",
                data = objectMapper.writeValueAsString(list),
                date = System.currentTimeMillis()
            )
        )
    }

    /**
     * Writes the key that availableNetworksFlow and getAvailableNetworks read.
     */
    override suspend fun setAvailableNetworks(list: List<AvailableNetworkEntity>) {
        cacheRepository.insert(
            CacheDaoEntity(
                key = "key_available_networks",
                data = objectMapper.writeValueAsString(list),
                date = System.currentTimeMillis()
            )
        )
    }

    /**
     * Writes the key that bridgeNetworksFlow and getBridgeNetworks read.
     */
    override suspend fun setBridgeNetworks(list: List<BridgeNetworkEntity>) {
        cacheRepository.insert(
            CacheDaoEntity(
                key = "key_bridge_networks",
                data = objectMapper.writeValueAsString(list),
                date = System.currentTimeMillis()
            )
        )
    }

    /**
     * Writes the key that tokensInfoFlow and getTokensInfo read as TokenInfos.
     */
    override suspend fun setTokensInfo(info: List<TokenInfoEntity>) {
        cacheRepository.insert(
            CacheDaoEntity(
                key = "key_key_token_infos",
                data = objectMapper.writeValueAsString(info),
                date = System.currentTimeMillis()
            )
        )
    }

    override suspend fun setBalanceNetworks(
        list: List<BalanceNetworkEntity>,
        wallet: String,
    ) {
        // Wrapping the list in CacheBalancesData keeps the stored shape that
        // getBalanceNetworksFlow parses. The key is per wallet.
        cacheRepository.insert(
            CacheDaoEntity(
                key = "key_cash_balances_$wallet",
                data = objectMapper.writeValueAsString(
                    CacheBalancesData(list)
                ),
                date = System.currentTimeMillis()
            )
        )
    }


    /**
     * Removes the lock level, the row stored under key_user_tokens and the web URL list, and
     * leaves all other cached rows in place.
     */
    override suspend fun clearCustomData() {
        cacheRepository.removeValue("key_lock_level")
        cacheRepository.removeValue("key_user_tokens")
        cacheRepository.removeValue("key_web_urls")
    }

    /**
     * Jackson writes the list as a JSON array of strings, which urlsFlow and getUrls parse back
     * with JSONArray.
     */
    override suspend fun setUrls(list: List<String>) {
        cacheRepository.insert(
            CacheDaoEntity(
                key = "key_web_urls",
                data = objectMapper.writeValueAsString(list),
                date = System.currentTimeMillis()
            )
        )
    }

    /**
     * The id is stored raw, not JSON-encoded, because startNetworkId emits the data as it is. A
     * null id stores null data.
     */
    override suspend fun setStartNetworkId(networkId: String?) {
        cacheRepository.insert(
            CacheDaoEntity(
                key = "key_cash_start_network_id",
                data = networkId,
                date = System.currentTimeMillis()
            )
        )
    }

    /**
     * The insert time set here starts the one-minute window that lastFee checks.
     */
    override suspend fun setLastFee(fee: Long?) {
        cacheRepository.insert(
            CacheDaoEntity(
                key = "key_last_fee",
                data = objectMapper.writeValueAsString(fee),
                date = System.currentTimeMillis()
            )
        )
    }

    /**
     * lastUnspent applies no time check, so this value stays usable until it is overwritten.
     */
    override suspend fun setLastUnspent(unspentData: UnspentData?) {
        cacheRepository.insert(
            CacheDaoEntity(
                key = "key_unspent_data",
                data = objectMapper.writeValueAsString(unspentData),
                date = System.currentTimeMillis()
            )
        )
    }

    /**
     * The insert time starts the one-day window in getSwapTokens. The list of strings is read back
     * as SwapTokens.
     */
    override suspend fun saveSwapTokens(
        eip: ProtocolType,
        chainId: Long?,
        list: List<String>,
    ) {
        cacheRepository.insert(
            CacheDaoEntity(
                key = "key_swap_tokens$eip$chainId",
                data = objectMapper.writeValueAsString(list),
                date = System.currentTimeMillis()
            )
        )
    }

    /**
     * Writes the key walletFlow reads, so the balance flows move to this wallet's balances once
     * walletFlow yields it.
     */
    override suspend fun setCurrentWallet(wallet: WalletDataEntity) {
        cacheRepository.insert(
            CacheDaoEntity(
                key = "key_current_wallet",
                data = objectMapper.writeValueAsString(wallet),
                date = System.currentTimeMillis()
            )
        )
    }

    /**
     * The wallet stored as current, or the first wallet in the database when none is stored.
     */
    override suspend fun getCurrentWallet(): WalletDataEntity? = walletFlow.first()

    /**
     * Null when neither a stored wallet nor a database wallet exists.
     */
    override suspend fun getCurrentWalletAddress(): String? = getCurrentWallet()?.publicKey

    /**
     * The first wallet row joined with its account, or null when the database holds no wallet.
     */
    override suspend fun getWalletValue(): WalletDataEntity? =
        accountRepository.database.walletDao.first()?.let { accountRepository.getAccount(it.id) }

    /**
     * Takes the flow's first emission: the cached list, or an empty list when nothing usable is
     * stored.
     */
    override suspend fun getBalanceNetworks(wallet: String): List<BalanceNetworkEntity> =
        getBalanceNetworksFlow(wallet).first()

    /**
     * Files the company under the current wallet and the network's id, as the other overloads do.
     */
    override suspend fun setCompany(networkEntity: BalanceNetworkEntity?, companyData: EmployerCompanyItem?) {
        // Returns without writing when there is no current wallet. A null networkEntity makes a
        // null payload, which the payload overload ignores.
        val wallet = getCurrentWallet() ?: return
        setCompany(networkEntity?.let { EmployerCompanyPreData(wallet, it.id) }, companyData)
    }

    /**
     * Reads the key setCompany builds. Parsing here is not wrapped in runCatching, so a readValue
     * exception propagates to the caller.
     */
    override suspend fun getCompany(publicKey: String, network: BalanceNetworkEntity): EmployerCompanyItem? =
        cacheRepository.readValue("key_cash_payroll_company$publicKey${network.id}")?.data?.let {
            objectMapper.readValue(it, EmployerCompanyItem::class.java)
        }

    /**
     * The TypeReference keeps the element type, so Jackson builds EmployeeCompanyItem objects
     * rather than maps. As in getCompany, parse exceptions propagate.
     */
    override suspend fun getEmployeeCompany(wallet: String, networkId: String): List<EmployeeCompanyItem>? =
        cacheRepository.readValue("key_cash_payroll_employee_company$wallet$networkId")?.data?.let {
            objectMapper.readValue(it, object : TypeReference<List<EmployeeCompanyItem>>() {})
        }

    /**
     * The row is parsed as PayOrderDataList. A parse failure gives null, the same as a missing
     * row.
     */
    override suspend fun getPayOrders(publicKey: String): List<PayOrderGroupEntity?>? =
        cacheRepository.readValue("key_cash_pay_orders$publicKey")?.data?.let {
            objectMapper.runCatching { readValue(it, PayOrderDataList::class.java) }.getOrNull()
        }

    override suspend fun getPayMerchants(publicKey: String): PayMerchant? =
        cacheRepository.readValue("key_cash_pay_merchant$publicKey")?.data?.let {
            // Returns null for a missing row, stored null data or a parse failure.
            objectMapper.runCatching { readValue(it, PayMerchant::class.java) }.getOrNull()
        }

    override suspend fun getPayNetworks(): List<PayNetworksEntity>? =
        cacheRepository.readValue("key_cash_pay_networks")?.data?.let {
            // Parses the list setPayNetworks wrote. A failure gives null, not an empty list.
            objectMapper.runCatching { readValue(it, PayNetworksEntityList::class.java) }.getOrNull()
        }

    /**
     * Resolves a string resource through the Application. networkAll uses it for its label.
     */
    override fun getString(@StringRes resId: Int): String {
        return app.getString(resId)
    }
}
