/*
 * Defines an Apollo GraphQL operation with a fixed id and name and a document text chosen at
 * runtime from `VERSION.kind`. Responses are read by `SubscribeRoutesAdapter` under a root field
 * `data` of type `Subscription`, whichever document is selected. Equality depends only on the
 * class, so any two instances are equal and share one hash code.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class SubscribeRoutesSubscription : Subscription<SubscribeRoutesResponse> {
  override fun id(): String =
      "ff45555d3acfffcc74e424178d4b535bd0d25f7707b12d90efe04205004e6a2e"

  override fun name(): String = "SubscribeRoutes"

  /**
   * VERSION.kind picks the document: 4 gives the OrderCreate mutation, 5 the Order query, and any
   * other value the SubscribeRoutes subscription. id() returns the same string for all three.
   */
  override fun document(): String = when (VERSION.kind) {
    4 -> "mutation OrderCreate(\$source: String!, \$token: String!, \$creator: String!, \$targets: [TargetInput!]!) { orderCreate(source: \$source, token: \$token, creator: \$creator, targets: \$targets) { __typename chain token amount fee total uuid creator payer status createdAt updatedAt tx targets { __typename chain token amount fees { __typename fee tax gas } gas uuid address status payedAt after tx } paymentInfo { __typename paymentTo deadline } } }"
    5 -> "query Order(\$uuid: String!) { order(uuid: \$uuid) { __typename chain token amount fee total uuid creator payer status createdAt tx targets { __typename chain token amount fees { __typename fee tax gas } gas uuid address status payedAt after tx } paymentInfo { __typename paymentTo deadline } } }"
    else ->  "subscription SubscribeRoutes { subscribeRoutes { __typename date } }"
  }

  /**
   * `obj()` wraps `SubscribeRoutesAdapter` as an object adapter that Apollo uses to read the
   * response data.
   */
  override fun adapter(): Adapter<SubscribeRoutesResponse> = SubscribeRoutesAdapter.obj()

  /**
   * The root field is the same for all three documents.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Subscription").build()).build()

  /**
   * No variable values are written, whatever document is selected.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Only an object whose runtime class is exactly this class counts as equal.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == SubscribeRoutesSubscription::class.java

  /**
   * The hash comes from the class object, so it agrees with `equals`.
   */
  override fun hashCode(): Int = SubscribeRoutesSubscription::class.hashCode()

  companion object {
    // Selects the document returned by operationString()
    @JvmField
    val VERSION: OperationDocument = OperationDocument(6, 0)
  }
}
