package com.walletconnect

import com.veltero.app.protocols.ProtocolType

// Утилита для автоматического определения типа кошелька по адресу

/**
 * Определяет тип кошелька (ERC20, TRC20 или BEP20) по формату адреса
 * @receiver адрес для анализа
 * @return ProtocolType или null, если адрес не распознан
 */
fun String.detectProtocol(): ProtocolType? {
    // The first matching pattern wins, so an address matching several patterns gets the earlier
    // type.
    return when {
        CryptoAddressPatterns.evmAddress.matches(this) -> ProtocolType.ERC20
        CryptoAddressPatterns.tronAddress.matches(this) -> ProtocolType.TRC20
        CryptoAddressPatterns.bitcoinAddress.matches(this) -> ProtocolType.BEP20
        else -> null
    }
}

/**
 * Проверяет, соответствует ли адрес указанному типу кошелька
 * @receiver адрес для проверки
 * @param protocolType тип кошелька; если null, проверяются все включённые типы
 * @return true, если адрес соответствует типу
 */
fun String.isValidAddress(protocolType: ProtocolType?): Boolean {
    // Types with no pattern here are always rejected.
    return when (protocolType) {
        ProtocolType.ERC20 -> CryptoAddressPatterns.evmAddress.matches(this)
        ProtocolType.TRC20 -> CryptoAddressPatterns.tronAddress.matches(this)
        ProtocolType.BEP20 -> CryptoAddressPatterns.bitcoinAddress.matches(this)
        // With no type, the address passes if it matches any enabled type. Each check passes a
        // non-null type, so this recursion stops after one level.
        null -> ProtocolType.enabledValues.any { isValidAddress(it) }
        else -> false
    }
}

/**
 * The two checks above as plain calls, the form that ProtocolManager and other callers use.
 */
object ProtocolDetector {
    fun detectProtocol(address: String): ProtocolType? = address.detectProtocol()

    fun isValidAddress(address: String, protocolType: ProtocolType?): Boolean = address.isValidAddress(protocolType)
}
