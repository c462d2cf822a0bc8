package com.walletconnect

import com.apollographql.apollo3.api.Mutation

/**
 * Data of the OrderDelete mutation.
 */
data class OrderDeleteData(val orderDelete: Boolean) : Mutation.Data
