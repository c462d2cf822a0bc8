/*
 * Describes the GraphQL order-preview query. serializeVariables writes its three variables as
 * JSON, document() supplies the operation text, and OrderPreviewDataAdapter reads the response
 * into the nested Data classes. Two instances are equal when source, token and targets are all
 * equal, and toString prints those same three values.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

class OrderPreviewQuery(
    val source: String,
    val token: String,
    val targets: List<TargetPreviewInput>,
) : Query<OrderPreviewQuery.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // A variable name is written before each value. Every name must match a dollar-sign variable
    // that the chosen document declares.
    writer.name("source")
    StringAdapter.toJson(writer, customScalarAdapters, source)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, token)
    writer.name("targets")
    // Each target is written as an object through TargetPreviewInputAdapter, inside a JSON list,
    // so an empty targets list is written as an empty array.
    TargetPreviewInputAdapter.obj().list().toJson(writer, customScalarAdapters, targets)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrderPreviewQuery) return false
    if (source != other.source) return false
    if (token != other.token) return false
    if (targets != other.targets) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines the hashes as 31*(31*s + t) + targets. With hashes 1, 2 and 3 this gives
    // 31*(31+2)+3 = 1026, and Int overflow wraps.
    var result = 31 * source.hashCode()
    result = 31 * (result + token.hashCode())
    result = result + targets.hashCode()
    return result
  }

  /**
   * The operation text is chosen by queryVersion.kind. Only the branch declaring $source,
   * $token and $targets fits serializeVariables and Data.
   */
  override fun document(): String = when (queryVersion.kind) {
    4 -> ("query Info { chains { __typename code name kind mode rpc explorer address icon confirmations chainId tax token } tokens { __typename code chain address name symbol isNative icon decimals priceUsd } routes { __typename source target sourceToken targetToken min max fee gasAmount gasFee tax minInput isSwap sameChain } }")
    5 -> ("query OrderPreview(${'$'}source: String!, ${'$'}token: String!, ${'$'}targets: [TargetPreviewInput!]!) { orderPreview(source: ${'$'}source, token: ${'$'}token, targets: ${'$'}targets) { __typename chain token amount fee total targets { __typename chain token amount fees { __typename fee tax gas } gas } } }")
    else -> ("subscription SubscribeOrders { subscribeOrders { __typename date uuid status } }")
  }

  companion object {
    /**
     * The kind of this value chooses which branch document() returns.
     */
    val queryVersion = OperationDocument(5, 0)
  }

  /**
   * The root of the response, which holds only the orderPreview field.
   */
  data class Data(
    val orderPreview: OrderPreview,
  ) : Query.Data {
    /**
     * Amounts are strings in base units; a target's gas is absent when it wants none.
     */
    data class OrderPreview(
      val __typename: String,
      val chain: String,
      val token: String,
      val amount: String,
      val fee: String,
      val total: String,
      val targets: List<Target>,
    ) {
      data class Target(
        val __typename: String,
        val chain: String,
        val token: String,
        val amount: String,
        val fees: Fees,
        val gas: String?,
      ) {
        /**
         * Each target has its own fee breakdown, and its gas part may be absent, as the target's
         * own gas may.
         */
        data class Fees(
          val __typename: String,
          val fee: String,
          val tax: String,
          val gas: String?,
        )
      }
    }
  }

  /**
   * Parsing the response is left entirely to OrderPreviewDataAdapter, wrapped by obj().
   */
  override fun adapter(): Adapter<Data> = OrderPreviewDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * A fixed id that is returned as it is; it is not computed here from document().
   */
  override fun id(): String = "236be81d5b01060ab25e921d39975a4bc23350e0eeb3260e0ee96782da7ff8bb"

  /**
   * Matches the operation name in the OrderPreview branch of document().
   */
  override fun name(): String = "OrderPreview"

  override fun toString(): String =
    "OrderPreviewQuery(source=$source, token=$token, targets=$targets)"
}
