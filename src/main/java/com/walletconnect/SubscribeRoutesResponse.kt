package com.walletconnect

import com.apollographql.apollo3.api.Subscription

/**
 * Data of the SubscribeRoutes subscription: the time the bridge's routes last changed.
 */
data class SubscribeRoutesResponse(val subscribeRoutes: SubscribeRoutes) : Subscription.Data {
    data class SubscribeRoutes(val __typename: String, val date: Any)
}
