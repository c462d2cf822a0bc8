/*
 * Room access to TransactionDaoEntity rows, grouped by walletKey and tracked through lastStatus.
 * Writes replace on conflict; deletes work by hash, by one or many accounts, or on the whole
 * table. Per-account reads return at most the 50 newest rows by createTime, and the status queries
 * split rows into CREATED and those that are not CREATED, SUCCESS or FAILED.
 */
package com.veltero.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.veltero.app.room.entities.TransactionDaoEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface TransactionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(transaction: TransactionDaoEntity)

    @Query("DELETE FROM TransactionDaoEntity WHERE hash =:hash")
    suspend fun removeTransactions(hash: String )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(transaction: List<TransactionDaoEntity>)

    @Query("DELETE FROM TransactionDaoEntity")
    suspend fun clear()

    @Query("DELETE FROM TransactionDaoEntity WHERE walletKey =:account")
    suspend fun clear(account: String)

    /**
     * An empty list expands to IN (), which matches nothing.
     */
    @Query("DELETE FROM TransactionDaoEntity WHERE walletKey IN (:accounts)")
    suspend fun clear(accounts: List<String>)

    /**
     * The one value is compared with both hash and id, so either can be used to find a row. This
     * method is not suspend and runs on the calling thread.
     */
    @Query("SELECT * FROM TransactionDaoEntity WHERE hash = :hash OR id = :hash LIMIT 1")
    fun getTransaction(hash: String): TransactionDaoEntity?

    @Query("SELECT * FROM TransactionDaoEntity WHERE hash = :hash OR id = :hash LIMIT 1")
    fun getTransactionFlow(hash: String): Flow<TransactionDaoEntity>

    @Query("SELECT * FROM TransactionDaoEntity WHERE walletKey =:account ORDER BY createTime DESC LIMIT 50")
    fun getTransactionsFlow(account: String): Flow<List<TransactionDaoEntity>>

    @Query("SELECT * FROM TransactionDaoEntity WHERE walletKey =:account ORDER BY createTime DESC LIMIT 50")
    suspend fun getTransactions(account: String): List<TransactionDaoEntity>

    /**
     * With chainId null, networkChainId = NULL is never true in SQL, so the result is empty.
     */
    @Query("SELECT * FROM TransactionDaoEntity WHERE walletKey =:account AND networkChainId = :chainId ORDER BY createTime DESC LIMIT 50")
    suspend fun getTransactions(account: String, chainId: Long?): List<TransactionDaoEntity>

    @Query("SELECT * FROM TransactionDaoEntity WHERE lastStatus == 'CREATED'")
    fun getTransactionsNew(): Flow<List<TransactionDaoEntity>>

    /**
     * Rows with a NULL lastStatus are not returned, since every comparison with NULL fails.
     */
    @Query("SELECT * FROM TransactionDaoEntity WHERE lastStatus != 'CREATED' AND lastStatus != 'SUCCESS'AND lastStatus != 'FAILED'")
    fun getTransactionsRuns(): List<TransactionDaoEntity>

    @Query("SELECT COUNT(*) FROM TransactionDaoEntity WHERE walletKey =:account")
    suspend fun count(account: String): Long

    /**
     * Room stores Boolean as an integer, so approve = 1 selects rows where approve is true.
     */
    @Query("SELECT * FROM TransactionDaoEntity WHERE approve = 1 AND walletKey =:account")
    fun getApproveTransactions(account: String): Flow<List<TransactionDaoEntity>>
}
