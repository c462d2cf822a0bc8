package com.walletconnect

import com.apollographql.apollo3.api.Query

/**
 * Data of the Order query; order is null for an unknown uuid.
 */
data class OrderData(val order: PaymentOrder?) : Query.Data
