/*
 * Turns the OrderPreview query's JSON reply into OrderPreviewQuery.Data and writes it back in the
 * same shape. Three nested adapters follow the reply's nesting: the preview, each of its targets,
 * and each target's fees. Each reader stores values at the index selectName gives for a field name
 * and builds the object when selectName returns -1, so the order of fields in the JSON does not
 * matter.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.walletconnect.OrderPreviewQuery.Data.OrderPreview
import com.walletconnect.OrderPreviewQuery.Data.OrderPreview.Target
import com.walletconnect.OrderPreviewQuery.Data.OrderPreview.Target.Fees

/**
 * Reads and writes the data of the OrderPreview query.
 */
object OrderPreviewDataAdapter : Adapter<OrderPreviewQuery.Data> {
    private val RESPONSE_NAMES = listOf("orderPreview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderPreviewQuery.Data {
        var orderPreview: OrderPreview? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            orderPreview = OrderPreviewAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // A reply without orderPreview fails here with a NullPointerException.
        return OrderPreviewQuery.Data(orderPreview!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderPreviewQuery.Data) {
        writer.name("orderPreview")
        OrderPreviewAdapter.obj().toJson(writer, customScalarAdapters, value.orderPreview)
    }

    private object OrderPreviewAdapter : Adapter<OrderPreview> {
        /**
         * Positions matter here: fromJson stores each value at its name's index and reads indexes
         * 0 to 6 back in this order, so a name that is added or moved must match the constructor
         * call below.
         */
        private val RESPONSE_NAMES = listOf("__typename", "chain", "token", "amount", "fee", "total", "targets")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderPreview {
            val values = arrayOfNulls<Any>(RESPONSE_NAMES.size)
            while (true) {
                // Index 6, targets, holds a list of objects, and every other index is a required
                // string. For example, a "fee" key gives 4, so its text lands in values[4] and
                // becomes the fifth constructor argument.
                when (val index = reader.selectName(RESPONSE_NAMES)) {
                    6 -> values[6] = TargetAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    -1 -> break
                    else -> values[index] = StringAdapter.fromJson(reader, customScalarAdapters)
                }
            }
            // A missing field leaves null in its slot, and the cast to String or List then throws.
            @Suppress("UNCHECKED_CAST")
            return OrderPreview(
                values[0] as String, values[1] as String, values[2] as String, values[3] as String,
                values[4] as String, values[5] as String, values[6] as List<Target>,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderPreview) {
            // The six string fields are named by their index in RESPONSE_NAMES, which follows the
            // same order as this list.
            listOf(value.__typename, value.chain, value.token, value.amount, value.fee, value.total).forEachIndexed { index, text ->
                writer.name(RESPONSE_NAMES[index])
                StringAdapter.toJson(writer, customScalarAdapters, text)
            }
            writer.name("targets")
            TargetAdapter.obj().list().toJson(writer, customScalarAdapters, value.targets)
        }
    }

    private object TargetAdapter : Adapter<Target> {
        private val RESPONSE_NAMES = listOf("__typename", "chain", "token", "amount", "fees", "gas")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Target {
            val values = arrayOfNulls<Any>(RESPONSE_NAMES.size)
            while (true) {
                when (val index = reader.selectName(RESPONSE_NAMES)) {
                    // fees is a nested object and gas may be null, so each has its own branch; the
                    // other indexes are required strings.
                    4 -> values[4] = FeesAdapter.obj().fromJson(reader, customScalarAdapters)
                    5 -> values[5] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    -1 -> break
                    else -> values[index] = StringAdapter.fromJson(reader, customScalarAdapters)
                }
            }
            // A target without fees fails on the cast to Fees, while a missing gas simply stays
            // null.
            return Target(
                values[0] as String, values[1] as String, values[2] as String, values[3] as String,
                values[4] as Fees, values[5] as String?,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Target) {
            // Only the first four names come from this list; fees and gas follow by name.
            listOf(value.__typename, value.chain, value.token, value.amount).forEachIndexed { index, text ->
                writer.name(RESPONSE_NAMES[index])
                StringAdapter.toJson(writer, customScalarAdapters, text)
            }
            writer.name("fees")
            FeesAdapter.obj().toJson(writer, customScalarAdapters, value.fees)
            writer.name("gas")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.gas)
        }
    }

    private object FeesAdapter : Adapter<Fees> {
        private val RESPONSE_NAMES = listOf("__typename", "fee", "tax", "gas")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Fees {
            // All four fields are read as nullable strings, so a JSON null never fails while
            // reading; only the !! checks below require __typename, fee and tax.
            val values = arrayOfNulls<String>(RESPONSE_NAMES.size)
            while (true) {
                when (val index = reader.selectName(RESPONSE_NAMES)) {
                    -1 -> break
                    else -> values[index] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
            }
            // For example, __typename, fee and tax with no gas give a Fees whose gas is null,
            // while a missing tax makes the !! throw.
            return Fees(values[0]!!, values[1]!!, values[2]!!, values[3])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Fees) {
            listOf(value.__typename, value.fee, value.tax, value.gas).forEachIndexed { index, text ->
                writer.name(RESPONSE_NAMES[index])
                NullableStringAdapter.toJson(writer, customScalarAdapters, text)
            }
        }
    }
}
