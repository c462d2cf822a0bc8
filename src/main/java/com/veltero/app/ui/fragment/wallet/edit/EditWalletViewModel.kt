package com.veltero.app.ui.fragment.wallet.edit

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogExtra
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.AccountRepository
import com.walletconnect.CreateWalletUseCase
import com.walletconnect.SeedRepository
import com.walletconnect.StringResource
import com.walletconnect.TransactionLinkUseCase
import com.walletconnect.emitIn
import com.walletconnect.navigateTo
import com.walletconnect.stateInIo
import com.walletconnect.stateInWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class EditWalletViewModel(
    private val createWalletUseCase: CreateWalletUseCase,
    private val seedRepository: SeedRepository,
    private val accountRepository: AccountRepository,
    private val walletRepository: WalletRepository,
    private val cacheUseCase: CacheUseCase,
    private val transactionLinkUseCases: TransactionLinkUseCase
) : BaseViewModel(), EditWalletContract.ViewModel {

    /**
     * Follows the wallet id in the arguments; transformLatest drops the previous wallet's flow
     * when the id changes. Holds null until the first row loads.
     */
    override val data: MutableStateFlow<WalletDataEntity?> = arguments.stateInIo<Long>(viewModelScope)
        .transformLatest { emitAll(walletRepository.findFlow(it)) }
        .flowOn(Dispatchers.IO)
        .stateInWith(viewModelScope, null)

    /**
     * Seeded from the stored name and then overwritten directly by changeName.
     */
    override val walletName: MutableStateFlow<String> = data
        .map { it?.name.orEmpty() }
        .stateInWith(viewModelScope, "")
    override val walletId: MutableStateFlow<String> = data
        .map {
            // The "@" prefix is shown even with no id; id "bob" shows as "@bob".
            if (it?.id == null) "@"
            else "@${it.id}"
        }
        .stateInWith(viewModelScope, "")

    /**
     * Starts true, so back saves until the first comparison arrives.
     */
    override val backEnabled: StateFlow<Boolean> = combine(
        data,
        walletName,
        walletId,
    ) { data, name, id -> name != data?.name || id != data?.id }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Stays false until a loaded wallet has a public key.
     */
    override val indexGroupEnabled: StateFlow<Boolean> = data
        .map { it?.publicKey != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override val pasteWalletNameEvent = MutableSharedFlow<Unit>()
    override val pasteWalletIdEvent = MutableSharedFlow<Unit>()

    /**
     * A cancelled run resets idIndex to null; a successful run archives the wallet before
     * returning the result.
     */
    override fun setIndex(index: Int) {
        loadBlocking {
            createWalletUseCase(
                startBlock = {
                    it.copy(idIndex = index)
                },
                cancelBlock = { it.copy(idIndex = null) },
                success = {
                    archiveWallet()
                    it
                }
            )
        }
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

    override fun selectNetwork(network: BalanceNetworkEntity) {
        loadNotBlocking {
            openExplorerUrl(network)
        }
    }

    override fun openAddWallet(type: ProtocolType) {
        loadBlocking {
            // Does nothing while no wallet is loaded.
            val wallet = data.value ?: return@loadBlocking
            navigateTo(
                R.id.action_editWalletFragment_to_createWalletMnemonicFragment,
                CreateWalletMnemonic(
                    groupId = wallet.groupId,
                    protocol = type,
                    primary = false
                )
            )
        }
    }

    override fun clickBack() {
        loadNotBlocking {
            navigateBack()
        }
    }

    override fun clickIcon() {
        navigateTo(R.id.selectEmojiDialog)
    }

    override fun clickAddWallet() {
        val wallet = data.value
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
        val wallet = data.value
        navigateTo(
            R.id.action_editWalletFragment_to_editWalletSecretRecoveryPhraseFragment,
            wallet?.publicKey
        )
    }

    override fun clickBackUpPrivateKey() {
        val wallet = data.value
        navigateTo(
            R.id.action_editWalletFragment_to_privateKeyFragment,
            wallet?.publicKey
        )
    }


    override fun setIcon(value: String) {
        loadBlocking {
            modifyWallet { copy(emojiId = value) }
        }
    }

    override fun clickWalletAddress() {
        launchOnIo {
            val wallet = data.valueNotNull
            val address: String = wallet.publicKey
            val items = transactionLinkUseCases.getUrlAddress(address)
            // No menu opens when the address has no links.
            if (items.isEmpty()) return@launchOnIo

            emitIn(viewModelScope, Open.Menu, items)
        }
    }

    override fun clickPasteName() {
        emitIn(pasteWalletNameEvent, viewModelScope, Unit)
    }

    override fun clickPasteId() {
        emitIn(pasteWalletIdEvent, viewModelScope, Unit)
    }

    override fun clickCopyWalletId() {
        sendCopyEvent(
            StringResource(R.string.wallet_id_copied),
            walletId.value
        )
    }

    override fun clickSelectIndex() {
        launchOnIo {
            val wallet = data.valueNotNull
            // Without a stored private key nothing opens.
            val privateKey = seedRepository.getPrivateKey(wallet) ?: return@launchOnIo
            navigateTo(
                R.id.action_editWalletFragment_to_editWalletAccountIndexFragment,
                privateKey.selectedId
            )
        }
    }

    override fun clickDelete() {
        // The cache is cleared after the account is deleted and before leaving, so the next screen
        // does not show the removed account.
        loadBlocking {
            accountRepository.deleteAccount(viewModelScope)

            cacheUseCase.clear()
            navigateBack()
        }
    }

    override fun save() {
        loadBlocking {
            walletRepository.modifyWalletIndex(
                walletId = data.valueNotNull.id,
                modify = {
                    it.copy(
                        name = walletName.value.trim(),
                        id = walletId.value.trim().removePrefix("@").lowercase()
                    )
                }
            )
        }.onComplete {
            // Leave the screen once the changes are stored
            navigateBack()
        }
    }
}
