package com.walletconnect

import com.apollographql.apollo3.ApolloClient

/**
 * Builds the GraphQL client of the bridge and order service (HTTP for queries and mutations,
 * WebSocket for subscriptions). The sources name no host for it: the settings
 * veltero.url.graphql and veltero.url.graphql.ws give it.
 */
class ConfigModule {
    fun apolloClient(): ApolloClient = ApolloClient.Builder()
        .serverUrl(System.getProperty("veltero.url.graphql", "https://bridge.wallet.example/graphql"))
        .webSocketServerUrl(System.getProperty("veltero.url.graphql.ws", "wss://bridge.wallet.example/graphql"))
        .build()
}
