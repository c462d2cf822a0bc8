package com.walletconnect

/**
 * Maps "__typename" and "date" to the indices selectName returns; fromJson handles only 0 and 1.
 */
object DateInfoAdapter : Adapter<DateInfo> {
    val RESPONSE_NAMES = ListUtils.listOf("__typename", "date")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: AdapterContext): DateInfo {
        var _typename: String? = null
        var date: Any? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> date = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required. A missing "__typename" or "date" throws here instead of
        // building a partial DateInfo.
        return DateInfo(_typename!!, date!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: AdapterContext, value: DateInfo) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("date")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.date)
    }
}
