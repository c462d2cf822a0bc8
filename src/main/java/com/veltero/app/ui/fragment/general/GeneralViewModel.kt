/*
 * Builds the general screen's tab state from the cached wallet and balance flows, and turns tab
 * choices into navigation. menu and salaryVisibility follow the cached wallet's protocol type, and
 * salaryEnabled follows whether any balance networks are cached. All three start eagerly in
 * viewModelScope with an empty or false value. Both callbacks update itemSelect first and then
 * call nextFragment, passing general_placeholder and general.
 */
package com.veltero.app.ui.fragment.general

import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class GeneralViewModel(private val cacheUseCase: CacheUseCase) : BaseViewModel(), GeneralContract.ViewModel {
    /**
     * The menu stays empty until a wallet is cached; EVM wallets get the browser and services
     * tabs, TRON and Bitcoin wallets only wallet, market and settings.
     */
    override val menu = cacheUseCase.walletFlow.map {
        when (it?.protocolType) {
            ProtocolType.ERC20 -> listOf(
                R.id.walletMainFragment, R.id.homeMainFragment,
                R.id.mainMenuBrowser, R.id.mainMenuDialog, R.id.settingsMainFragment
            )
            ProtocolType.TRC20, ProtocolType.BEP20 ->
                listOf(R.id.walletMainFragment, R.id.homeMainFragment, R.id.settingsMainFragment)
            null, ProtocolType.UNKNOWN -> emptyList()
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = emptyList())

    /**
     * Starts on the wallet tab, so the guard in onSelectionChanged ignores a first tap on that
     * tab.
     */
    override val itemSelect = MutableStateFlow(R.id.walletMainFragment)

    /**
     * True only for ERC20 wallets; a null wallet gives false.
     */
    override val salaryVisibility = cacheUseCase.walletFlow.map {
        it?.protocolType == ProtocolType.ERC20
    }.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = false)

    override val salaryEnabled = cacheUseCase.balanceNetworksFlow.map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = false)

    override fun onSelectionChanged(itemId: Int) {
        // Re-selecting the current item returns early, so the same destination is not navigated to
        // twice.
        if (itemSelect.value == itemId) return
        itemSelect.value = itemId
        // Only the browser item carries WebData, its start page.
        val browser = if (itemId == R.id.mainMenuBrowser) WebData(
            url = "https://www.google.com/"
        ) else null
        nextFragment(itemId, browser, R.id.general_placeholder, R.id.general)
    }

    override fun setEventBrowser(webData: WebData) {
        // This path has no equality guard, so a browser event navigates even when the browser tab
        // is already selected, and the new WebData still reaches it.
        itemSelect.value = R.id.mainMenuBrowser
        nextFragment(R.id.mainMenuBrowser, webData, R.id.general_placeholder, R.id.general)
    }
}
