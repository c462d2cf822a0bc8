/*
 * Exercises the app's local storage without building the whole component. openDatabase makes
 * MainDatabase through ServiceProvider. The tests then drive the Room DAOs, CacheUseCaseImpl over
 * CacheRepository and WalletRepository2, AppPreferences, and the upgrade of a version 1 wallet.db.
 * Rows are written with insert or add and read back through the same DAOs or the cache use case.
 * The checks cover the values and also which query returns a row in which state, and when a cached
 * entry counts as expired.
 */
package com.veltero.app.room

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.AccountDaoEntity
import com.veltero.app.room.entities.CacheDaoEntity
import com.veltero.app.room.entities.SeedsDaoEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.WalletDaoEntity
import com.veltero.app.utils.Locales
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.CacheRepository
import com.walletconnect.CacheUseCaseImpl
import com.walletconnect.ConstantSupplier
import com.walletconnect.DatabaseModule
import com.walletconnect.ServiceProvider
import com.walletconnect.WalletRepository2
import dagger.internal.DoubleCheck
import dagger.internal.SingleCheck
import java.math.BigDecimal
import java.math.BigInteger
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Uses RobolectricTestRunner rather than AppTestRunner and starts no node.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalStorageTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** wallet.db as the component's database branch builds it (ServiceProvider id 7, preferences from id 1). */
    private fun openDatabase(): MainDatabase {
        // ConstantSupplier and SingleCheck wrap the application and an AppPreferences as
        // providers. DoubleCheck then gives one database instance per openDatabase call.
        val application = ConstantSupplier(app)
        val preferences = SingleCheck.provider(Provider { AppPreferences(app) })
        return DoubleCheck.provider(ServiceProvider(DatabaseModule(), application, preferences, 7)).get() as MainDatabase
    }

    /**
     * Stored as a seed below and later looked up again by its exact text.
     */
    private val words = "abandon ability able about above absent absorb abstract absurd abuse access accident"

    @Test
    fun walletAccountAndSeedRoundTripThroughTheDaos() = runBlocking {
        val db = openDatabase()
        // add returns the new row id, which the test reuses both as the seed's order and in its
        // name, Seed #<id>.
        val seedId = db.seedsDao.add(SeedsDaoEntity(seedName = "", seeds = words, seedOrder = 0L))
        db.seedsDao.updateNameAndOrder(seedId, "Seed #$seedId", seedId)
        db.accountDao.insert(AccountDaoEntity("0xabc", seedId, "0xkey", ProtocolType.ERC20, walletIndex = 0))
        // The wallet row points at the account through accountId 0xabc, and insert returns the
        // wallet's generated id, which getAccount is then queried with.
        val walletId = db.walletDao.insert(WalletDaoEntity(seedId, "0xabc", 1, "Main", "W"))

        // The result combines both rows: the name from the wallet row, the protocol type and key
        // from the account row.
        val wallet = db.accountDao.getAccount(walletId)
        assertEquals("Main", wallet.walletName)
        assertEquals(ProtocolType.ERC20, wallet.protocolType)
        assertEquals(seedId, wallet.seedId)
        // WalletRepository2 reads the private key back by address from the same account row.
        assertEquals("0xkey", WalletRepository2(db).getPrivateKey("0xabc"))
        assertEquals(words, db.seedsDao.getSeed(seedId))
        // getSeedId is the reverse of getSeed and finds the id from the words.
        assertEquals(seedId, db.seedsDao.getSeedId(words))
        assertEquals("Seed #$seedId", db.seedsDao.getAll().single().seedName)
    }

    @Test
    fun transactionStatusUpdateReplacesItsRow() = runBlocking {
        val dao = openDatabase().transactionDao
        // A sent ETH transaction in state CREATED with no hash. Its 0.5 is 500000000000000000 wei
        // at 18 decimals, and the gas info and recipient list are kept in text columns.
        val created = TransactionDaoEntity(
            "id1", null, "0xabc", "0xdef", ProtocolType.ERC20, TransactionType.SEND, null, 1L, 1L,
            TransactionStatus.CREATED, false, listOf("http://127.0.0.1:8545"), "Ethereum", "ETH", "", "", 1L,
            "Ether", "ETH", "", "0x0", BigDecimal("2000"), "Ether", "ETH", BigDecimal("2000"), "", "0x0",
            BigDecimal("0.5"), BigInteger("500000000000000000"),
            GasInfo.Erc20("", BigInteger.valueOf(21000), BigInteger.valueOf(20_000_000_000), BigInteger.ONE),
            listOf(TransactionDataTo.Send("0xdef", BigDecimal("0.5"))),
        )
        dao.insert(created)
        // getTransactionsNew is a Flow; first() reads its current list once.
        assertEquals(listOf(created), dao.getTransactionsNew().first())

        // A copy with the same id replaces the row instead of adding a second one. So the entry
        // leaves the new list and shows up among the running ones under its hash.
        dao.insert(created.copy(hash = "0xhash", lastStatus = TransactionStatus.PENDING, updateTime = 2L))
        // getTransactionsRuns is not a Flow, so it is called on Dispatchers.IO rather than on the
        // test's thread.
        val running = withContext(Dispatchers.IO) { dao.getTransactionsRuns() }
        assertEquals(listOf("0xhash"), running.map { it.hash })
        assertTrue(dao.getTransactionsNew().first().isEmpty())

        dao.insert(running.single().copy(lastStatus = TransactionStatus.SUCCESS))
        val done = withContext(Dispatchers.IO) { dao.getTransaction("0xhash") }!!
        // After SUCCESS the row counts as complete. gasInfo and transactionData read back equal to
        // what was stored, so their conversions round-trip.
        assertTrue(done.isComplete())
        assertEquals(created.gasInfo, done.gasInfo)
        assertEquals(created.transactionData, done.transactionData)
    }

    @Test
    fun cacheUseCaseServesWhatTheWalletScreenReads() = runBlocking {
        val db = openDatabase()
        // The cache use case is built by hand over repositories sharing the same database.
        val cache = CacheUseCaseImpl(app, CacheRepository(db), WalletRepository2(db))
        db.accountDao.insert(AccountDaoEntity("0xabc", null, "0xkey", ProtocolType.ERC20, walletIndex = 0))
        // The wallet has no seed, and its combined row is read with the id that walletDao.insert
        // returns.
        val wallet = db.accountDao.getAccount(db.walletDao.insert(WalletDaoEntity(null, "0xabc", 1, "Main", "W")))
        // with nothing selected yet, the first wallet in the database is the current one
        assertEquals(wallet, cache.walletFlow.first())

        val eth = BalanceTokenEntity("Ether", "0x0", "ETH", BigDecimal("2000"), null, 18, BigDecimal("1.5"),
            BigDecimal("3000"), "ETH", "Ethereum", "", null, true)
        val network = BalanceNetworkEntity("ETH", "", ProtocolType.ERC20, null, "Ethereum", "", listOf("rpc"), 1L,
            BigDecimal("3000"), eth, listOf(eth), null, false)
        // walletFlow follows the selected copy: it reports Renamed although the database row still
        // says Main.
        cache.setCurrentWallet(wallet.copy(walletName = "Renamed"))
        // The networks are stored under the address 0xabc.
        cache.setBalanceNetworks(listOf(network), "0xabc")
        cache.setStartNetworkId("ETH")

        assertEquals("Renamed", cache.walletFlow.first()!!.walletName)
        val networks = cache.balanceNetworksFlowWithAll.first()
        // balanceNetworksFlowWithAll puts an entry named by R.string.all_networks first, ahead of
        // the stored network.
        assertEquals(listOf(app.getString(R.string.all_networks), "Ethereum"), networks.map { it.name })
        assertEquals(network, networks[1])
        assertEquals("ETH", cache.startNetworkId.first())
        // The current wallet's address is its accountId, 0xabc.
        assertEquals("0xabc", cache.getCurrentWalletAddress())
    }

    @Test
    fun cachedFeeLastsAMinuteSwapTokensADayAndUserTokensStayPerNetwork() = runBlocking {
        val db = openDatabase()
        val cache = CacheUseCaseImpl(app, CacheRepository(db), WalletRepository2(db))
        cache.setLastFee(42L)
        // The 2 ms pause puts the stored time in the past, yet the fee is still served.
        Thread.sleep(2)
        assertEquals(42L, cache.lastFee())
        // Replaces the fee with a row under key_last_fee dated exactly 60_000 ms ago. lastFee then
        // gives null, so an entry a minute old counts as expired.
        db.cacheDao.add(CacheDaoEntity("key_last_fee", "42", System.currentTimeMillis() - 60_000))
        assertNull(cache.lastFee())

        // Swap tokens are kept per protocol and chain id: chain 1 has them, and chain 56 has none.
        cache.saveSwapTokens(ProtocolType.ERC20, 1L, listOf("0xa"))
        assertEquals(listOf("0xa"), cache.getSwapTokens(ProtocolType.ERC20, 1L))
        assertNull(cache.getSwapTokens(ProtocolType.ERC20, 56L))
        // The key is key_swap_tokens followed by the protocol name and chain id, here ERC20 and 1.
        // Dated 86_400_000 ms, one day ago, the entry is no longer returned.
        db.cacheDao.add(CacheDaoEntity("key_swap_tokensERC201", "[\"0xa\"]", System.currentTimeMillis() - 86_400_000))
        assertNull(cache.getSwapTokens(ProtocolType.ERC20, 1L))

        val token = BalanceTokenEntity("Token", "0xt", "TOK", null, null, 6, BigDecimal.ZERO, BigDecimal.ZERO, "ETH",
            "Ethereum", "", null, false)
        val network = BalanceNetworkEntity("ETH", "", ProtocolType.ERC20, null, "Ethereum", "", emptyList(), 1L,
            BigDecimal.ZERO, token, emptyList(), null, false)
        // User tokens are kept per address, network id and chain id, so the same network id with
        // chain 56 gives an empty list.
        cache.addUserToken("0xabc", network, token)
        assertEquals(listOf("0xt"), cache.getUserTokens("0xabc", "ETH", 1L).map { it.address })
        assertTrue(cache.getUserTokens("0xabc", "ETH", 56L).isEmpty())
        // Deleting takes the same address, network and token that adding did.
        cache.deleteUserToken("0xabc", network, token)
        assertTrue(cache.getUserTokens("0xabc", "ETH", 1L).isEmpty())
    }

    @Test
    fun aFeeCachedAsMissingReadsBackAsMissingNotZero() = runBlocking {
        val db = openDatabase()
        val cache = CacheUseCaseImpl(app, CacheRepository(db), WalletRepository2(db))
        // A fee stored as null must not read back as 0.
        cache.setLastFee(null)
        assertNull(cache.lastFee())
    }

    @Test
    fun preferencesClearForgetsTheUserChoicesButKeepsTheDatabaseKey() {
        // The database is opened first, so the database key is present in preferences when the
        // test reads it.
        openDatabase()
        val preferences = AppPreferences(app)
        val keyName = app.getString(R.string.preferences_database_key)
        val key = preferences.readString(keyName)
        assertNotNull(key)
        preferences.writeString(app.getString(R.string.preferences_pin), "hash")
        preferences.writeBoolean(app.getString(R.string.preferences_show_balance), false)
        // The language is stored as the name of a Locales constant, and an unknown name such as
        // KLINGON reads back as null.
        preferences.writeString(app.getString(R.string.preferences_lang), "RUSSIAN")
        assertEquals(Locales.RUSSIAN, preferences.getLocale())
        assertEquals(false, preferences.isShowBalance())

        preferences.writeString(app.getString(R.string.preferences_lang), "KLINGON")
        assertNull(preferences.getLocale())
        // clear removes the PIN and resets show-balance to true. The database key survives, as
        // read through a fresh AppPreferences.
        preferences.clear()
        assertNull(preferences.getPin())
        assertTrue(preferences.isShowBalance())
        assertEquals(key, AppPreferences(app).readString(keyName))
    }

    @Test
    fun migrationFromVersionOneKeepsTheSeeds() = runBlocking {
        // a version 1 file: SeedsDaoEntity without AUTOINCREMENT, the other tables as they are now
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("wallet.db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE `SeedsDaoEntity` (`seedId` INTEGER NOT NULL, `seedName` TEXT NOT NULL, `seeds` TEXT NOT NULL, `seedOrder` INTEGER, PRIMARY KEY(`seedId`))")
            // One seed with id 3, its words bound as a query argument.
            it.execSQL("INSERT INTO `SeedsDaoEntity` VALUES (3, 'Seed #3', ?, 3)", arrayOf(words))
            it.execSQL("CREATE TABLE `CacheDaoEntity` (`cacheKey` TEXT NOT NULL, `data` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))")
            it.execSQL("CREATE TABLE `AccountDaoEntity` (`publicKey` TEXT NOT NULL, `seedId` INTEGER, `privateKey` TEXT NOT NULL, `protocolType` TEXT NOT NULL, `payrollToken` TEXT, `walletUserId` TEXT, `walletIndex` INTEGER, PRIMARY KEY(`publicKey`))")
            it.execSQL("CREATE TABLE `WalletDaoEntity` (`seedId` INTEGER, `accountId` TEXT NOT NULL, `order` INTEGER NOT NULL, `walletName` TEXT NOT NULL, `walletIcon` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            it.execSQL(TRANSACTIONS_TABLE)
            // Setting the file's version to 1 makes Room run its migration when the database is
            // next opened.
            it.version = 1
        }
        val db = openDatabase()
        // The seed keeps its id, name, words and order across the migration.
        assertEquals(listOf(SeedsDaoEntity(3, "Seed #3", words, 3)), db.seedsDao.getAll())
        // The next seed gets id 4, one above the row that was kept.
        assertEquals(4L, db.seedsDao.add(SeedsDaoEntity(seedName = "Next", seeds = "x", seedOrder = null)))
        // The table's CREATE statement is read from sqlite_master to confirm that the rebuilt
        // table uses AUTOINCREMENT.
        val sql = db.openHelper.readableDatabase.query("SELECT sql FROM sqlite_master WHERE name = 'SeedsDaoEntity'")
            .use { it.moveToFirst(); it.getString(0) }
        assertTrue(sql.contains("AUTOINCREMENT"))
        // After opening, the file is at version 2.
        assertEquals(2, db.openHelper.readableDatabase.version)
    }

    private companion object {
        /**
         * Names, types and nullability here have to match what Room expects for
         * TransactionDaoEntity, or opening the migrated file fails Room's table check.
         */
        const val TRANSACTIONS_TABLE = "CREATE TABLE `TransactionDaoEntity` (`id` TEXT NOT NULL, `hash` TEXT, `walletKey` TEXT NOT NULL, `transactionAddress` TEXT, `typeProtocol` TEXT NOT NULL, `typeTransaction` TEXT NOT NULL, `typeEth` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `lastStatus` TEXT NOT NULL, `approve` INTEGER NOT NULL, `networkRpcs` TEXT NOT NULL, `networkName` TEXT NOT NULL, `networkCode` TEXT NOT NULL, `networkExplorer` TEXT NOT NULL, `networkIcon` TEXT NOT NULL, `networkChainId` INTEGER, `tokenName` TEXT NOT NULL, `tokenCode` TEXT NOT NULL, `tokenIcon` TEXT NOT NULL, `tokenAddress` TEXT NOT NULL, `tokenPrice` TEXT, `tokenGasName` TEXT NOT NULL, `tokenGasCode` TEXT NOT NULL, `tokenGasPrice` TEXT, `tokenGasIcon` TEXT NOT NULL, `tokenGasAddress` TEXT NOT NULL, `amount` TEXT NOT NULL, `amountInWei` TEXT, `gasInfo` TEXT NOT NULL, `transactionData` TEXT NOT NULL, PRIMARY KEY(`id`))"
    }
}
