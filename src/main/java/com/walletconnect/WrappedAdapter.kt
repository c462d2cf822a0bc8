/*
 * Reuses one per-item CallHandler to read and write JSON in three shapes, picking the shape from
 * kind on every produce and accept call. The public read and write helpers do the wrapping;
 * produce and accept delegate to them for kind 1 and for the other kinds.
 */
package com.walletconnect

import com.apollographql.apollo3.api.json.JsonReader.Token

/**
 * Wraps [wrappedAdapter]: kind 0 reads and writes an [Optional], kind 1 a list,
 * any other kind a [PresentValue].
 */
class WrappedAdapter<T : Any>(
    private val wrappedAdapter: CallHandler<T>,
    private val kind: Int
) : CallHandler<Any> {

    fun readValueWrapper(reader: JsonReader, customScalarAdapters: AdapterContext): PresentValue<T> {
        return PresentValue(wrappedAdapter.produce(reader, customScalarAdapters))
    }

    fun readList(reader: JsonReader, customScalarAdapters: AdapterContext): ArrayList<T> {
        // The reader must be at an array start; elements are read until hasNext is false, so an
        // empty array yields an empty list.
        reader.beginArray()
        val list = ArrayList<T>()
        while (reader.hasNext()) {
            list.add(wrappedAdapter.produce(reader, customScalarAdapters))
        }
        reader.endArray()
        return list
    }

    fun writeValueWrapper(writer: JsonWriter, customScalarAdapters: AdapterContext, value: PresentValue<T>) {
        wrappedAdapter.accept(writer, customScalarAdapters, value.value)
    }

    fun writeList(writer: JsonWriter, customScalarAdapters: AdapterContext, value: List<T>) {
        writer.beginArray()
        value.forEach {
            wrappedAdapter.accept(writer, customScalarAdapters, it)
        }
        writer.endArray()
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(writer: JsonWriter, customScalarAdapters: AdapterContext, value: Any) {
        when (kind) {
            0 -> {
                // For kind 0, any value that is not a PresentValue, such as Absent, is written as
                // JSON null.
                if (value is PresentValue<*>) {
                    wrappedAdapter.accept(writer, customScalarAdapters, value.value as T)
                } else {
                    writer.nullValue()
                }
            }

            // Kind 1 and the other kinds cast unchecked, so a value of the wrong shape fails with
            // ClassCastException.
            1 -> writeList(writer, customScalarAdapters, value as List<T>)
            else -> writeValueWrapper(writer, customScalarAdapters, value as PresentValue<T>)
        }
    }

    override fun produce(reader: JsonReader, customScalarAdapters: AdapterContext): Any {
        return when (kind) {
            // For kind 0, a JSON null is consumed with skipValue so the reader moves past it, then
            // Absent is returned.
            0 -> if (reader.peek() == Token.NULL) {
                reader.skipValue()
                Absent
            } else {
                PresentValue(wrappedAdapter.produce(reader, customScalarAdapters))
            }

            1 -> readList(reader, customScalarAdapters)
            else -> readValueWrapper(reader, customScalarAdapters)
        }
    }
}
