/*
 * Room data access for AccountDaoEntity rows keyed by publicKey, plus join queries that pair each
 * WalletDaoEntity with the account its accountId names and return WalletDataEntity. Accounts are
 * written whole by insert, then single columns such as walletUserId and payrollToken are changed
 * in place by publicKey. The joins are implicit inner joins, so a wallet whose accountId matches
 * no account row is left out of every joined result.
 */
package com.veltero.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.veltero.app.room.entities.AccountDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface AccountDao {

    /**
     * REPLACE removes any existing row with the same key before inserting, so inserting an account
     * again overwrites all of its columns.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(transaction: AccountDaoEntity)


    /**
     * Passing null clears walletUserId; an unknown publicKey changes nothing.
     */
    @Query("UPDATE AccountDaoEntity SET walletUserId = :value WHERE publicKey = :id")
    suspend fun updateId(id: String, value: String?)

    /**
     * Same join as getAccountFlow, read once instead of observed.
     */
    @Query("SELECT WalletDaoEntity.id, WalletDaoEntity.`order`, WalletDaoEntity.walletName, WalletDaoEntity.walletIcon,  WalletDaoEntity.seedId, AccountDaoEntity.publicKey, AccountDaoEntity.protocolType, AccountDaoEntity.walletUserId, AccountDaoEntity.walletIndex FROM WalletDaoEntity, AccountDaoEntity WHERE WalletDaoEntity.id == :id AND WalletDaoEntity.accountId == AccountDaoEntity.publicKey ")
    suspend fun getAccount(id: Long): WalletDataEntity

    /**
     * Re-emits whenever either joined table changes, and emits null when no wallet with this id
     * joins to an account.
     */
    @Query("SELECT WalletDaoEntity.id, WalletDaoEntity.`order`, WalletDaoEntity.walletName, WalletDaoEntity.walletIcon,  WalletDaoEntity.seedId, AccountDaoEntity.publicKey, AccountDaoEntity.protocolType, AccountDaoEntity.walletUserId, AccountDaoEntity.walletIndex FROM WalletDaoEntity, AccountDaoEntity WHERE WalletDaoEntity.id == :id AND WalletDaoEntity.accountId == AccountDaoEntity.publicKey ")
    fun getAccountFlow(id: Long): Flow<WalletDataEntity?>

    /**
     * Reads the single privateKey column for one account by publicKey.
     */
    @Query("SELECT privateKey FROM AccountDaoEntity WHERE publicKey = :id")
    suspend fun getPrivateKey(id: String): String

    /**
     * Null both when the account is missing and when walletUserId was never set.
     */
    @Query("SELECT walletUserId FROM AccountDaoEntity WHERE publicKey = :id")
    suspend fun getIdWallet(id: String): String?

    @Query("SELECT WalletDaoEntity.id, WalletDaoEntity.`order`, WalletDaoEntity.walletName, WalletDaoEntity.walletIcon,  WalletDaoEntity.seedId, AccountDaoEntity.publicKey, AccountDaoEntity.protocolType, AccountDaoEntity.walletUserId, AccountDaoEntity.walletIndex FROM WalletDaoEntity, AccountDaoEntity WHERE WalletDaoEntity.accountId == AccountDaoEntity.publicKey ")
    suspend fun getAccounts(): List<WalletDataEntity>

    /**
     * Unfiltered join over every wallet, observed as a Flow; getAccounts reads the same rows once.
     */
    @Query("SELECT WalletDaoEntity.id, WalletDaoEntity.`order`, WalletDaoEntity.walletName, WalletDaoEntity.walletIcon,  WalletDaoEntity.seedId, AccountDaoEntity.publicKey, AccountDaoEntity.protocolType, AccountDaoEntity.walletUserId, AccountDaoEntity.walletIndex FROM WalletDaoEntity, AccountDaoEntity WHERE WalletDaoEntity.accountId == AccountDaoEntity.publicKey ")
    fun getAll(): Flow<List<WalletDataEntity>>

    /**
     * Removes every account but no wallet rows, so wallets left behind drop out of the joins
     * above.
     */
    @Query("DELETE FROM AccountDaoEntity")
    suspend fun clear()

    @Query("DELETE FROM AccountDaoEntity WHERE publicKey = :id")
    suspend fun delete(id: String)

    /**
     * Counts accounts with this seedId; 0 when there are none.
     */
    @Query("SELECT COUNT(*) FROM AccountDaoEntity WHERE seedId = :seedId")
    suspend fun getAccountsCountBySeedId(seedId: Long): Long

    @Query("SELECT * FROM AccountDaoEntity WHERE seedId = :seedId")
    suspend fun getAccountsBySeeds(seedId: Long): List<AccountDaoEntity>

    /**
     * Null when no account has this publicKey.
     */
    @Query("SELECT seedId FROM AccountDaoEntity WHERE publicKey = :id")
    suspend fun getSeedId(id: String): Long?

    @Query("UPDATE AccountDaoEntity SET payrollToken = :payrollToken WHERE publicKey = :id")
    suspend fun setPayrollToken(id: String, payrollToken: String)

    /**
     * Null when the account is missing or no token was stored by setPayrollToken.
     */
    @Query("SELECT payrollToken FROM AccountDaoEntity WHERE publicKey = :id")
    suspend fun getPayrollToken(id: String): String?
}
