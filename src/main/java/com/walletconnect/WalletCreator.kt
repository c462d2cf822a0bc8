/*
 * Creates or imports wallets and stores them as an account row plus a wallet row.
 * getOrCreateWallet reuses a stored account with the same seed, index and protocol, or derives a
 * new one from the seed. importWalletByPrivateKey adds a wallet for an already stored key, or
 * saves a new account. Every write path gives the new wallet the next display order, inserts it,
 * then reads it back with getAccount. A failed read-back becomes a UserFacingException.
 */
package com.walletconnect

import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.CreateWalletData
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.AccountDaoEntity
import com.veltero.app.room.entities.WalletDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.wallet.R
import org.web3j.utils.Numeric

class WalletCreator(
    private val createWalletUseCase: ProtocolManagerHolder,
    private val seedRepository: DatabaseHolder,
    private val accountRepository: WalletRepository2,
    private val walletRepository: WalletRepository
) {

    /**
     * Returns a new wallet entry for the matching account, so a second call with the same
     * arguments adds another wallet row rather than another account.
     */
    suspend fun getOrCreateWallet(
        seedId: Long,
        walletIndex: Int,
        name: String,
        emoji: String,
        protocolType: ProtocolType
    ): WalletDataEntity {
        val accounts = accountRepository.database.accountDao
            .getAccountsBySeeds(seedId)
        // Reuse an account already derived from this seed at the same index and protocol
        var account = accounts.find { it.walletIndex == walletIndex && it.protocolType == protocolType }
        if (account != null)
            return addWalletForAccount(account, name, emoji)
        // The seed is loaded only when no account matches, so derivation is skipped on reuse.
        val seed = seedRepository.database.seedsDao.getSeed(seedId)
        val data = createWalletUseCase.protocolManager.createWallet(seed, protocolType, walletIndex)
        return saveCreatedWallet(data, seedId, walletIndex, name, emoji)
    }

    suspend fun importWalletByPrivateKey(
        privateKey: String,
        name: String,
        emoji: String,
        protocolType: ProtocolType
    ): WalletDataEntity {
        // Both a thrown error and a null result from key parsing end in the same user-facing
        // error.
        val data =
            runCatching { createWalletUseCase.protocolManager.createWalletByPrivateKey(privateKey, protocolType) }.getOrNull()
                ?: throw UserFacingException(StringResource(id = R.string.error_create_wallet_by_private))
        // The account is already stored with this key: only a wallet entry is added
        if (accountRepository.getPrivateKey(data.address) ==  privateKey)
            // The new wallet row gets a null seedId and the address as accountId.
            return addWalletWithSeed(data.address, name, emoji)
        return saveCreatedWallet(data, null, null, name, emoji)
    }

    suspend fun addWalletWithSeed(
        address: String, name: String,
        emoji: String
    ): WalletDataEntity {
        // The order comes after the current maximum: with a maximum of 4 the wallet gets 5, and
        // with no wallets yet it gets 1.
        val maxOrder = (accountRepository.database.walletDao.getMaxOrder() ?: 0L) + 1
        val wallet = WalletDaoEntity(
            seedId = null,
            accountId = address,
            order = maxOrder,
            walletName = name,
            walletIcon = emoji
        )

        val walletId = accountRepository.database.walletDao.insert(wallet)
        return accountRepository.getAccount(walletId) ?: throw UserFacingException(
            R.string.error_wallet
        )
    }

    suspend fun addWalletForAccount(
        account: AccountDaoEntity, name: String,
        emoji: String
    ): WalletDataEntity {
        val maxOrder = (accountRepository.database.walletDao.getMaxOrder() ?: 0L) + 1
        val wallet = WalletDaoEntity(
            seedId = account.seedId,
            accountId = account.publicKey,
            order = maxOrder,
            walletName = name,
            walletIcon = emoji
        )
        // The lookup gives null when it fails; then the stored id is kept.
        val walletUserId = walletRepository.getWalletIdByAddress(account.publicKey)
            .let { if (it == null) account.walletUserId else it.username.trim().toWalletUserId() }
        // The account row is rewritten only when the fetched id differs. For example, a username
        // of " alice " is trimmed to "alice" before the comparison, and a blank one becomes null.
        if (walletUserId != account.walletUserId) {
            accountRepository.database.accountDao.insert(
                account.copy(walletUserId = walletUserId)
            )
        }
        val walletId = accountRepository.database.walletDao.insert(wallet)
        return accountRepository.getAccount(walletId) ?: throw UserFacingException(
            R.string.error_wallet
        )
    }

    suspend fun saveCreatedWallet(
        data: CreateWalletData, seedId: Long?,
        walletIndex: Int?, name: String, emoji: String
    ): WalletDataEntity {
        val address = data.address
        val maxOrder = (accountRepository.database.walletDao.getMaxOrder() ?: 0L) + 1
        // A failed lookup or a blank username leaves walletUserId null, and the account is still
        // saved.
        val walletUserId = runCatching {
            walletRepository.getWalletIdByAddress(address)?.username?.trim()?.toWalletUserId()
        }.getOrNull()
        val account: AccountDaoEntity = AccountDaoEntity(address, seedId, data.privateKey, data.type, walletUserId = walletUserId, walletIndex = walletIndex)
        val wallet = WalletDaoEntity(seedId,address,  maxOrder, name, emoji)
        // The account row is written before the wallet row that refers to it by address.
        accountRepository.database.accountDao.insert(account)
        val walletId = accountRepository.database.walletDao.insert(wallet)
        return accountRepository.getAccount(walletId) ?: throw UserFacingException(
            R.string.error_wallet
        )
    }

    /**
     * Strips any hex prefix and returns null on any failure instead of throwing. Nothing is
     * stored.
     */
    suspend fun parsePrivateKey(privateKey: String, protocolType: ProtocolType): CreateWalletData? = runCatching {
        val p = Numeric.cleanHexPrefix(privateKey)
        createWalletUseCase.protocolManager.createWalletByPrivateKey(p, protocolType)
    }.getOrNull()
}

/** The @walletId the back end gave, or null for an empty one. */
private fun String.toWalletUserId(): String? = takeIf { it.isNotEmpty() }
