package com.veltero.app.ui.fragment.wallet.edit

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.activity.splash.SplashActivity
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogData
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogExtra
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.AddressStore
import com.walletconnect.CreateWalletAndSelect
import com.walletconnect.DatabaseHolder
import com.walletconnect.ProtocolManagerHolder
import com.walletconnect.StringResource
import com.walletconnect.UserFacingException
import com.walletconnect.WalletEditCompleteAction
import com.walletconnect.WalletIconUpdater
import com.walletconnect.WalletRepository2
import com.walletconnect.WalletSaver
import com.walletconnect.deleteAccount
import com.walletconnect.emitIn
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.requireValue
import com.walletconnect.stateInIo
import com.walletconnect.stateInWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class EditWalletViewModel(
    val createWalletUseCase: ProtocolManagerHolder,
    val seedRepository: DatabaseHolder,
    val accountRepository: WalletRepository2,
    val walletRepository: WalletRepository,
    val cacheUseCase: CacheUseCase,
    val transactionLinkUseCases: AddressStore
) : BaseViewModel(), EditWalletContract.ViewModel {

    /**
     * Follows the wallet id in the arguments; transformLatest drops the previous wallet's flow
     * when the id changes. Holds null until the first row loads.
     */
    override val walletData: MutableStateFlow<WalletDataEntity?> = arguments.stateInIo<Long>(viewModelScope)
        .transformLatest { id -> emitAll(id?.let { accountRepository.database.accountDao.getAccountFlow(it) } ?: flowOf(null)) }
        .flowOn(Dispatchers.IO)
        .stateInWith(viewModelScope, null)

    /**
     * Seeded from the stored name and then overwritten directly by changeName.
     */
    override val walletName: MutableStateFlow<String> = walletData
        .map { it?.walletName.orEmpty() }
        .distinctUntilChanged()
        .stateInWith(viewModelScope, "")
    override val walletId: MutableStateFlow<String> = walletData
        .map { value ->
            // The @walletId the back end has for the address ("@bob"), else the stored one, else none.
            value?.publicKey?.let {
                walletRepository.runCatching { getWalletIdByAddress(address = it)?.username }.getOrNull()
            } ?: value?.walletUserId ?: ""
        }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .stateInWith(viewModelScope, "")

    /**
     * True while the name and @walletId shown are the stored ones (nothing to save).
     */
    override val backEnabled: StateFlow<Boolean> = combine(
        walletData,
        walletName,
        walletId,
    ) { data, name, id -> data != null && name == data.walletName && id == data.walletUserId.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Stays false until a loaded wallet has a public key.
     */
    override val indexGroupEnabled: StateFlow<Boolean> = walletData
        .map { it?.publicKey != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override val pasteWalletNameEvent = MutableSharedFlow<Unit>()
    override val pasteWalletIdEvent = MutableSharedFlow<Unit>()

    /**
     * Moves the wallet to the address of [index] on its phrase.
     */
    override fun setIndex(index: Int) {
        loadBlocking { CreateWalletAndSelect(this, index)() }
    }

    override fun changeName(value: String) {
        walletName.value = value
    }

    // Keeps the "@" prefix on the id; a lone "@" typed over an existing id clears the field
    override fun changeId(value: String) {
        val old = walletId.value
        walletId.value = when {
            value == "@" && old.length > 1 -> ""
            // Pasted "bob" becomes "@bob"; an empty value stays empty.
            value.isNotEmpty() && !value.startsWith("@") -> "@$value"
            else -> value
        }
    }

    /** Opens the wallet's address in the chosen network's explorer. */
    override fun selectNetwork(network: BalanceNetworkEntity) {
        loadNotBlocking {
            val url = AddressStore.buildUrl(network.id, walletData.requireValue().publicKey, network.networkExplorer)
            webEvent.emitIn(viewModelScope, WebData(url))
        }
    }

    override fun openAddWallet(type: ProtocolType) {
        loadBlocking { WalletEditCompleteAction(this, type)() }
    }

    override fun clickBack() {
        navigateBack()
    }

    override fun clickIcon() {
        navigateTo(R.id.selectEmojiDialog)
    }

    override fun clickAddWallet() {
        val wallet = walletData.value
        // Defaults to ERC20 with no wallet. BEP20 is removed from the list and ERC20 is
        // preselected in its place.
        val type = wallet?.protocolType ?: ProtocolType.ERC20
        val list = ProtocolType.enabledValues.toMutableList()
            .apply { if (type == ProtocolType.BEP20) remove(type) }
        navigateTo(
            R.id.walletTypeDialog,
            WalletTypeDialogExtra(
                list,
                (if (type != ProtocolType.BEP20) type else ProtocolType.ERC20)
            )
        )
    }

    override fun clickSecretPhrase() {
        val wallet = walletData.value
        navigateTo(
            R.id.action_editWalletFragment_to_editWalletSecretRecoveryPhraseFragment,
            wallet?.publicKey
        )
    }

    override fun clickBackUpPrivateKey() {
        val wallet = walletData.value
        navigateTo(
            R.id.action_editWalletFragment_to_privateKeyFragment,
            wallet?.publicKey
        )
    }

    override fun setIcon(value: String) {
        loadBlocking { WalletIconUpdater(this, value).update() }
    }

    /** The address actions (copy, explorer) of the wallet's address. */
    override fun clickWalletAddress() {
        navigateTo(R.id.addressActionsDialog, AddressActionsDialogData(walletData.requireValue().publicKey, null))
    }

    override fun clickPasteName() {
        pasteWalletNameEvent.emitIn(viewModelScope, Unit)
    }

    override fun clickPasteId() {
        pasteWalletIdEvent.emitIn(viewModelScope, Unit)
    }

    override fun clickCopyWalletId() {
        sendCopyEvent(
            StringResource(R.string.wallet_id_copied),
            walletId.value
        )
    }

    /** The addresses of the wallet's phrase by index, to move the wallet to another one. */
    override fun clickSelectIndex() {
        loadNotBlocking {
            val wallet = walletData.requireValue()
            // A wallet imported from a private key has no phrase and no other index.
            val seedId = wallet.seedId ?: throw UserFacingException(StringResource(R.string.error_seeds))
            val seed = seedRepository.database.seedsDao.getSeed(seedId)
            navigateTo(
                R.id.action_editWalletFragment_to_editWalletAccountIndexFragment,
                SelectIndexWalletDialogData(seed, wallet.protocolType, wallet.walletIndex ?: 0)
            )
        }
    }

    override fun clickDelete() {
        // The next current wallet is chosen before leaving, so the next screen does not show the
        // removed one. With none left the program starts again (the start clears the stored data
        // and cached values of a program without a wallet and shows the welcome screen).
        loadBlocking {
            if (accountRepository.deleteAccount(walletData.value, cacheUseCase)) navigateBack()
            else nextActivity(SplashActivity::class, isFinishCurrent = true)
        }
    }

    override fun save() {
        loadBlocking { WalletSaver(this).save() }.onSuccess {
            // Leave the screen once the changes are stored
            navigateBack()
        }
    }
}
