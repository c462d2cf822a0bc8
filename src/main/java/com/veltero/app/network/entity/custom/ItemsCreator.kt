/*
 * Builds balance entities from the network and token descriptions. Token builders merge an
 * AvailableTokenEntity with optional TokenInfoEntity metadata and a balance, which is zero or
 * supplied by the caller, and tag the result with network fields. Network builders then take those
 * tokens and total their USD values. Token lists must therefore be built before the network entity
 * that holds them.
 */
package com.veltero.app.network.entity.custom

import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.network.entity.tokeninfo.TokenInfoEntity
import com.veltero.app.protocols.ProtocolType
import java.math.BigDecimal

internal fun createBalanceNetworkEntity(
    networkEntity: AvailableNetworkEntity,
    tokens: List<BalanceTokenEntity>
): BalanceNetworkEntity {
    with(networkEntity) {
        // first throws NoSuchElementException when no token in the list is native, so this
        // overload needs the native token to be among tokens.
        val nativeToken = tokens.first { it.isNative }
        // Sums the USD balances, starting from zero, so an empty list gives 0 and tokens worth
        // 1.50 and 2.25 give 3.75.
        val usdValue = tokens.fold(0.toBigDecimal()) { acc, tokenEntity ->
            acc + tokenEntity.tokenBalanceUSD
        }
        // A null swap1inchNativeEnabled on the network is stored as false.
        return BalanceNetworkEntity(
            id = networkId,
            networkExplorer = networkExplorer,
            type = protocolType,
            salaryId = salaryNetworkId,
            name = networkName,
            imageUrl = networkImageUrl,
            rpcs = networkRpcs,
            chainId = chainId,
            balanceUsd = usdValue,
            nativeToken = nativeToken,
            tokens = tokens,
            swap1inchAddress = swap1inchAddress,
            swap1inchNativeEnabled = swap1inchNativeEnabled ?: false
        )
    }
}

/**
 * Takes the native token separately, and the USD total below covers only tokens. A native token
 * that is not also in that list adds nothing to balanceUsd.
 */
internal fun createBalanceNetworkEntity(
    networkEntity: AvailableNetworkEntity,
    nativeToken: BalanceTokenEntity,
    tokens: List<BalanceTokenEntity>
): BalanceNetworkEntity {
    with(networkEntity) {

        val usdValue = tokens.fold(0.toBigDecimal()) { acc, tokenEntity ->
            acc + tokenEntity.tokenBalanceUSD
        }
        return BalanceNetworkEntity(
            id = networkId,
            networkExplorer = networkExplorer,
            type = protocolType,
            salaryId = salaryNetworkId,
            name = networkName,
            imageUrl = networkImageUrl,
            rpcs = networkRpcs,
            chainId = chainId,
            balanceUsd = usdValue,
            nativeToken = nativeToken,
            tokens = tokens,
            swap1inchAddress = swap1inchAddress,
            swap1inchNativeEnabled = swap1inchNativeEnabled ?: false
        )
    }
}

/**
 * Builds a token with zero balance and zero USD value. The name comes from the token info if it
 * has one, then from the token's own name, then falls back to an empty string. swapEnabled is
 * copied from the token's swap1inchEnabled.
 */
internal fun createBalanceTokenEntity(
    network: AvailableNetworkEntity,
    tokenEntity: AvailableTokenEntity,
    tokenInfoEntity: TokenInfoEntity?
): BalanceTokenEntity = with(network) {
    BalanceTokenEntity(
        symbol = tokenEntity.symbol,
        tokenBalance = BigDecimal.ZERO,
        tokenBalanceUSD = BigDecimal.ZERO,
        name = tokenInfoEntity?.name ?: (tokenEntity.name ?: ""),
        address = tokenEntity.address,
        price = tokenInfoEntity?.price,
        imageUrl = tokenInfoEntity?.logo,
        decimals = tokenEntity.decimals,
        networkId = networkId,
        networkName = networkName,
        networkExplorer = networkExplorer,
        networkImageUrl = networkImageUrl,
        userToken = tokenEntity.userToken,
        swapEnabled = tokenEntity.swap1inchEnabled
    )
}

/**
 * Same mapping as createBalanceTokenEntity, except that the caller supplies the balances and the
 * swap flag. The swap flag replaces the token's own swap1inchEnabled.
 */
internal fun createUserBalanceTokenEntity(
    network: AvailableNetworkEntity,
    tokenEntity: AvailableTokenEntity,
    tokenInfoEntity: TokenInfoEntity?,
    tokenBalance: BigDecimal,
    tokenBalanceUSD: BigDecimal,
    swap1InchEnabled: Boolean
): BalanceTokenEntity = with(network) {
    BalanceTokenEntity(
        symbol = tokenEntity.symbol,
        tokenBalance = tokenBalance,
        tokenBalanceUSD = tokenBalanceUSD,
        name = tokenInfoEntity?.name ?: (tokenEntity.name ?: ""),
        address = tokenEntity.address,
        price = tokenInfoEntity?.price,
        imageUrl = tokenInfoEntity?.logo,
        decimals = tokenEntity.decimals,
        networkId = networkId,
        networkName = networkName,
        networkExplorer = networkExplorer,
        networkImageUrl = networkImageUrl,
        userToken = tokenEntity.userToken,
        swapEnabled = swap1InchEnabled
    )
}

/**
 * Reads network fields from an already built BalanceNetworkEntity (id, name, imageUrl) rather than
 * an AvailableNetworkEntity. It always sets userToken to true, whatever tokenEntity.userToken
 * holds.
 */
internal fun createUserBalanceTokenEntity(
    network: BalanceNetworkEntity,
    tokenEntity: AvailableTokenEntity,
    tokenInfoEntity: TokenInfoEntity?,
    tokenBalance: BigDecimal,
    tokenBalanceUSD: BigDecimal,
    swap1InchEnabled: Boolean
): BalanceTokenEntity = with(network) {
    BalanceTokenEntity(
        symbol = tokenEntity.symbol,
        tokenBalance = tokenBalance,
        tokenBalanceUSD = tokenBalanceUSD,
        name = tokenInfoEntity?.name ?: (tokenEntity.name ?: ""),
        address = tokenEntity.address,
        price = tokenInfoEntity?.price,
        imageUrl = tokenInfoEntity?.logo,
        decimals = tokenEntity.decimals,
        networkId = id,
        networkName = this.name,
        networkExplorer = networkExplorer,
        networkImageUrl = imageUrl,
        userToken = true,
        swapEnabled = swap1InchEnabled
    )
}
